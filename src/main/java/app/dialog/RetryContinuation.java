package app.dialog;

public final class RetryContinuation extends g7.c_2 {
   public Object result;
   public int label;
   public m1.c_2 requester;
   public y1.b_2 scope;

   public RetryContinuation(e7.c_2 completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object stepResult) {
      this.result = stepResult;
      // This sets the sign bit and keeps the low bits, so label 1 becomes 0x80000001, before
      // awaitSettledSelection is re-entered with this object.
      this.label |= Integer.MIN_VALUE;
      return SegmentedButtonKt.awaitSettledSelection(null, null, this);
   }
}
