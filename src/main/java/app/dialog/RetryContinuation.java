/*
 * Saves the suspended state of awaitSettledSelection between resumptions: the step result, the
 * resume label, and a Rect and a pointer scope kept across suspension.
 */
package app.dialog;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import androidx.compose.ui.input.pointer.AwaitPointerEventScope;
import androidx.compose.ui.geometry.Rect;

public final class RetryContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public Rect requester;
   public AwaitPointerEventScope scope;

   public RetryContinuation(Continuation completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object stepResult) {
      this.result = stepResult;
      // Setting the sign bit marks the label, so the re-entered function can tell that it is
      // resuming with this object rather than starting a fresh call.
      this.label |= Integer.MIN_VALUE;
      return SegmentedButtonKt.awaitSettledSelection(null, null, this);
   }
}
