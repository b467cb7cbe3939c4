/*
 * Adapts a Function0 callback into a no-argument function whose result depends on kind: Unit,
 * true, or a float limited to 0..1.
 */
package app.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClickCallbackLambda implements Function0 {
   /**
    * With 0, a null callback is tolerated. With 1 to 3 the callback is called without a check, so
    * it must be non-null, and 2 and 3 answer true.
    */
   public final int kind;
   public final Function0 callback;
   public ClickCallbackLambda(Function0 callback, int kind) {
      this.kind = kind;
      this.callback = callback;
   }

   @Override
   public final Object invoke() {
      Object result;
      switch(this.kind) {
      case 0:
         if(this.callback != null) {
            this.callback.invoke();
         }

         result = Unit.INSTANCE;
         break;
      case 1:
         this.callback.invoke();
         result = Unit.INSTANCE;
         break;
      case 2:
         this.callback.invoke();
         result = Boolean.valueOf(true);
         break;
      case 3:
         this.callback.invoke();
         result = Boolean.valueOf(true);
         break;
      // Any kind above 3 lands here, where the callback must return a Number, or the cast throws.
      default:
         // clamps the supplied value to the range 0..1
         float raw = ((Number)this.callback.invoke()).floatValue();
         float clamped = raw;
         // A raw value of -0.5 becomes 0, 1.3 becomes 1 and 0.4 is kept; NaN fails both
         // comparisons and is returned as NaN.
         if(raw < 0.0F) {
            clamped = 0.0F;
         }

         if(clamped > 1.0F) {
            clamped = 1.0F;
         }

         result = Float.valueOf(clamped);
      }

      return result;
   }
}
