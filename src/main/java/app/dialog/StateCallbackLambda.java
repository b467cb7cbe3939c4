/*
 * When invoked, selects its stored index through a SegmentedButtonState and returns true.
 */
package app.dialog;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class StateCallbackLambda implements Function0 {
   public final SegmentedButtonState state;
   public final int index;
   public StateCallbackLambda(SegmentedButtonState state, int index) {
      this.state = state;
      this.index = index;
   }

   @Override
   public final Object invoke() {
      ((Function1)this.state.selectionState.getValue()).invoke(Integer.valueOf(this.index));
      return Boolean.valueOf(true);
   }
}
