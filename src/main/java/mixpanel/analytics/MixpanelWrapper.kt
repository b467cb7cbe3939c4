package mixpanel.analytics

import I6.o_2
import Q4.i_2
import android.content.Context
import android.content.pm.PackageManager
import android.util.Log
import org.json.JSONException
import org.json.JSONObject
import w1.c_2

class MixpanelWrapper(context: Context) {

    val mixpanelApi: o_2

    init {
        // Look up or create the shared Mixpanel instance for this application context
        val instanceMap = o_2.k
        // All work on the shared map is locked, so concurrent constructions cannot create two
        // instances for the same token and context.
        mixpanelApi = synchronized(instanceMap) {
            val applicationContext = context.applicationContext
            // Filled only on first use, then passed to every instance created later.
            if (o_2.m == null) {
                o_2.m = o_2.l.m(context, "com.mixpanel.android.mpmetrics.ReferralInfo", null)
            }
            // Instances are keyed by token and then by application context, so different Activity
            // contexts share one instance.
            var instances = instanceMap["YOUR_MIXPANEL_TOKEN"] as MutableMap<Context, o_2>?
            if (instances == null) {
                instances = HashMap()
                instanceMap["YOUR_MIXPANEL_TOKEN"] = instances
            }
            var instance = instances[applicationContext]
            // Without the INTERNET permission, or with a null packageManager or packageName, no
            // instance is created. The block then yields null and the !! makes the constructor
            // throw NullPointerException.
            if (instance == null) {
                val packageManager = applicationContext.packageManager
                val packageName = applicationContext.packageName
                if (packageManager != null && packageName != null) {
                    if (packageManager.checkPermission("android.permission.INTERNET", packageName) != PackageManager.PERMISSION_GRANTED) {
                        c_2.Z(
                            "MixpanelAPI.ConfigurationChecker",
                            "Package does not have permission android.permission.INTERNET - Mixpanel will not work at all!",
                        )
                        if (c_2.W(4)) {
                            Log.i(
                                "MixpanelAPI.ConfigurationChecker",
                                "You can fix this by adding the following to your AndroidManifest.xml file:\n<uses-permission android:name=\"android.permission.INTERNET\" />",
                            )
                        }
                    } else {
                        instance = o_2(applicationContext, o_2.m)
                        o_2.f(context, instance)
                        instances[applicationContext] = instance
                    }
                } else {
                    c_2.Z(
                        "MixpanelAPI.ConfigurationChecker",
                        "Can't check configuration when using a Context with null packageManager or packageName",
                    )
                }
            }
            // This runs on every construction, including when a cached instance is returned.
            o_2.b(context)
            instance
        }!!
    }

    fun identify(distinctId: String) {
        val api = mixpanelApi
        // When e() is true the whole call is a no-op, including the final i_2.i.
        if (api.e()) {
            return
        }
        val identity = api.g
        synchronized(identity) {
            val currentDistinctId = api.g.b()
            // Passing the current id skips the identity updates and the $identify event but still
            // reaches i_2.i below.
            if (distinctId != currentDistinctId) {
                // The return leaves identify entirely, so i_2.i is skipped for rejected ids.
                if (distinctId.startsWith("\$device:")) {
                    c_2.y("MixpanelAPI.API", "Can't identify with '\$device:' distinct_id.")
                    return
                }
                val eventsIdentity = api.g
                synchronized(eventsIdentity) {
                    if (!eventsIdentity.i) {
                        eventsIdentity.d()
                    }
                    eventsIdentity.j = distinctId
                    eventsIdentity.k()
                }
                // Keep the previous id as the anonymous id, if none is stored yet
                val anonIdentity = api.g
                synchronized(anonIdentity) {
                    if (!anonIdentity.i) {
                        anonIdentity.d()
                    }
                    // Only the first id change stores the previous id; later changes keep that
                    // oldest value.
                    if (anonIdentity.m == null) {
                        anonIdentity.m = currentDistinctId
                        anonIdentity.n = true
                        anonIdentity.k()
                    }
                }
                val userIdentity = api.g
                synchronized(userIdentity) {
                    if (!userIdentity.i) {
                        userIdentity.d()
                    }
                    userIdentity.k = true
                    userIdentity.k()
                }
                try {
                    val identifyProperties = JSONObject()
                    identifyProperties.put("\$anon_distinct_id", currentDistinctId)
                    api.i(identifyProperties, "\$identify")
                } catch (e: JSONException) {
                    c_2.y("MixpanelAPI.API", "Could not track \$identify event")
                }
            }
            i_2.i(api.f, distinctId)
        }
    }
}
