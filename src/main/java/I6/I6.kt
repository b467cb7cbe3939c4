package I6

import com.mixpanel.android.mpmetrics.MixpanelAPI

/** The instance the people profile belongs to. */
val MixpanelAPI.People.a: MixpanelAPI
    get() = javaClass.getDeclaredField("this\$0").apply { isAccessible = true }.get(this) as MixpanelAPI
