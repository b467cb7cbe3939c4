/*
 * Resume state for AppUpdateController.checkForUpdate, holding the label and result that let the
 * update check continue after it suspends.
 */
package app.main;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UpdateContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final AppUpdateController this$0;

    public UpdateContinuation(AppUpdateController appUpdateController, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = appUpdateController;
    }

    @Override // g7.a_2
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells checkForUpdate that it is being resumed with this object.
        this.label |= Integer.MIN_VALUE;
        return AppUpdateController.checkForUpdate(this.this$0, null, null, null, this);
    }
}
