package mixpanel.analytics

import I6.o_2
import android.content.Context
import android.content.pm.PackageManager
import android.util.Log
import org.json.JSONException
import org.json.JSONObject
import w1.c_2

class MixpanelWrapper(context: Context) {

    val mixpanelApi: o_2 = o_2.getInstance(context, "YOUR_MIXPANEL_TOKEN", false)

    fun identify(distinctId: String) {
        mixpanelApi.identify(distinctId)
    }
}
