package contract;

import androidx.activity.result.contract.ActivityResultContract;

/** An activity-result contract as app.activityresult's registry copy uses it (parseResult). */
public abstract class ResultContract extends ActivityResultContract<Object, Object> {
}
