/*
 * Sends user identity, profile properties and events to both Firebase Analytics and Mixpanel.
 * setPeopleProperty and track are the two write paths, and each writes to both services. The login
 * and signup flows identify the user in Mixpanel, then set name, email and id as people
 * properties, then track an event. Signup first sends a Mixpanel alias event that links the
 * earlier distinct id to the user id.
 */
package mixpanel.analytics

import com.mixpanel.android.mpmetrics.MixpanelAPI
import timber.log.Timber
import android.os.Bundle
import app.analytics.EventSource
import app.analytics.LoginEvent
import app.analytics.PeopleProperty
import app.analytics.SignupEvent
import app.analytics.TrackedEvent
import app.user.UserResult
import com.google.firebase.analytics.FirebaseAnalytics
import firebase.FirebaseWrapper
import org.json.JSONException
import org.json.JSONObject
import w1.c_2
import I6.a

class AnalyticsTracker(
    private val mixpanel: MixpanelWrapper,
    private val firebase: FirebaseWrapper,
) {
    fun setEmail(email: String?) {
        // A null or empty email is logged and dropped, so no people property is written for it.
        if (email.isNullOrEmpty()) {
            Timber.d("Cannot set email, because email is null")
            return
        }

        setPeopleProperty(PeopleProperty.Email, email)
        Timber.d("setEmail: $email")
    }

    fun setName(name: String) {
        if (name.isEmpty()) {
            Timber.d("Cannot set name, because name is null")
            return
        }

        setPeopleProperty(PeopleProperty.Name, name)
        Timber.d("setName: $name")
    }

    fun setPeopleProperty(property: PeopleProperty, value: String) {
        val key = property.key
        Timber.d("setPeopleProperty: $key with value: $value")
        (firebase.analytics as FirebaseAnalytics).a.zzP(null, key, value.toString(), false)
        val people = mixpanel.mixpanelApi.people
        // The Mixpanel write is skipped when tracking is opted out, but the Firebase write above
        // runs either way. A JSONException from building the object is caught here and does not
        // reach the caller.
        if (!(people.a as MixpanelAPI).hasOptedOutTracking()) {
            try {
                people.set(JSONObject().put(key, value))
            } catch (e: JSONException) {
                c_2.z("MixpanelAPI.API", "set", e)
            }
        }
    }

    fun track(analytics: TrackedEvent) {
        val mixpanelProperties = JSONObject()
        // Later properties with a duplicate key replace earlier ones, because JSONObject.put
        // overwrites.
        for (property in analytics.properties) {
            mixpanelProperties.put(property.key, property.value)
        }
        val name = analytics.name
        // Firebase takes the same properties as a Bundle
        val bundle = Bundle()
        val keys = mixpanelProperties.keys()
        while (keys.hasNext()) {
            val key = keys.next()
            // Int, Double and Long keep their numeric type in the Bundle. Any other value, a
            // Boolean for example, is stored as its string form, so true becomes "true".
            when (val value = mixpanelProperties.get(key)) {
                is Int -> bundle.putInt(key, value)
                is Double -> bundle.putDouble(key, value)
                is Long -> bundle.putLong(key, value)
                else -> bundle.putString(key, value.toString())
            }
        }
        (firebase.analytics as FirebaseAnalytics).a.zzy(name, bundle)
        // Mixpanel receives the same event name and the same JSONObject that fed the Bundle.
        mixpanel.mixpanelApi.track(analytics.name, mixpanelProperties)
        Timber.i("Track event: ${analytics.name}, properties: $mixpanelProperties")
    }

    fun userLogin(user: UserResult, source: EventSource) {
        // A null id skips every step, the login event included, and only logs an error.
        user.id?.let {
            mixpanel.identify(it)
            setName(user.name)
            setEmail(user.email)
            setPeopleProperty(PeopleProperty.Id, it)
            track(LoginEvent(source))
        } ?: Timber.e("userLogin - cannot set an alias for a null userId")
    }

    fun setAliasWithFirebase(user: UserResult, source: EventSource) {
        user.id?.let {
            // Setup mixpanel - alias ids and then identify
            val api = mixpanel.mixpanelApi
            // The distinct id is read before aliasing; the user id is identified below.
            val distinctId = api.distinctId
            if (!api.hasOptedOutTracking()) {
                val original = distinctId ?: api.distinctId
                // When the ids already match, no alias event is sent, but identify and signup
                // tracking below still run.
                if (it == original) {
                    c_2.Z(
                        "MixpanelAPI.API",
                        "Attempted to alias identical distinct_ids $it. Alias message will not be sent.",
                    )
                } else {
                    try {
                        val aliasProperties = JSONObject()
                        aliasProperties.put("alias", it)
                        aliasProperties.put("distinct_id", original)
                        // The alias event pairs the new user id with the earlier distinct id, and
                        // the flush right after sends the queued events at once.
                        api.track("\$create_alias", aliasProperties)
                    } catch (e: JSONException) {
                        c_2.z("MixpanelAPI.API", "Failed to alias", e)
                    }
                    api.flush()
                }
            }
            // Identify runs only after the alias step, so the distinct id read above is still the
            // one from before sign-up.
            mixpanel.identify(it)

            // Save the user attributes and track the event
            setName(user.name)
            setEmail(user.email)
            setPeopleProperty(PeopleProperty.Id, it)
            track(SignupEvent(source))
        } ?: Timber.e("setAliasWithFirebase - cannot set an alias for a null userId")
    }
}
