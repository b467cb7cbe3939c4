package app.dialog;

public final class StateCallbackLambda implements n7.a_2 {
   public final SegmentedButtonState state;
   public final int index;
   public StateCallbackLambda(SegmentedButtonState state, int index) {
      this.state = state;
      this.index = index;
   }

   @Override
   public final Object invoke() {
      ((n7.k_2)this.state.selectionState.getValue()).invoke(Integer.valueOf(this.index));
      return Boolean.valueOf(true);
   }
}
