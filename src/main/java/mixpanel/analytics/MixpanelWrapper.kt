/*
 * Builds one MixpanelAPI instance from a context and exposes it, along with an identify
 * pass-through, to the analytics tracker.
 */
package mixpanel.analytics

import com.mixpanel.android.mpmetrics.MixpanelAPI
import android.content.Context
import android.content.pm.PackageManager
import android.util.Log
import org.json.JSONException
import org.json.JSONObject
import w1.c_2

class MixpanelWrapper(context: Context) {

    val mixpanelApi: MixpanelAPI = MixpanelAPI.getInstance(context, "YOUR_MIXPANEL_TOKEN", false)

    fun identify(distinctId: String) {
        mixpanelApi.identify(distinctId)
    }
}
