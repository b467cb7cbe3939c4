package I6

import com.mixpanel.android.mpmetrics.MixpanelAPI
import org.json.JSONObject

typealias o_2 = MixpanelAPI

val MixpanelAPI.f: MixpanelAPI.People get() = people

/** The instance the people profile belongs to. */
val MixpanelAPI.People.a: MixpanelAPI
    get() = javaClass.getDeclaredField("this\$0").apply { isAccessible = true }.get(this) as MixpanelAPI

fun MixpanelAPI.People.r(properties: JSONObject) = set(properties)

fun MixpanelAPI.e(): Boolean = hasOptedOutTracking()

fun MixpanelAPI.i(properties: JSONObject, eventName: String) = track(eventName, properties)

fun MixpanelAPI.c() = flush()

/** The identity of the events: [b] is its distinct id. */
val MixpanelAPI.g: MixpanelAPI get() = this

fun MixpanelAPI.b(): String? = distinctId
