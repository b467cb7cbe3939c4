/*
 * Captures the arguments of one ButtonsKt.ButtonContent call so that the call can be repeated
 * later as a two-argument function. invoke casts its first argument to Composer and ignores the
 * second. Every stored value is forwarded unchanged, apart from the flags.
 */
package app.dialog;

import app.controls.ButtonsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

public final class ButtonContentLambda implements Function2 {
   public final String text;
   public final Modifier modifier;
   public final Function0 onClick;
   public final Painter colors;
   public final NavbarStyling shape;
   public final androidx.compose.foundation.layout.WindowInsets textStyle;
   public final Function3 interactionSource;
   /**
    * Fixed at construction; invoke never writes it back, so each replay starts from the same
    * value.
    */
   public final int changedBits;
   public final int defaultBits;
   public ButtonContentLambda(String text, Modifier modifier, Function0 onClick, Painter colors, NavbarStyling shape, androidx.compose.foundation.layout.WindowInsets textStyle, Function3 interactionSource, int changedBits, int defaultBits) {
      this.text = text;
      this.modifier = modifier;
      this.onClick = onClick;
      this.colors = colors;
      this.shape = shape;
      this.textStyle = textStyle;
      this.interactionSource = interactionSource;
      this.changedBits = changedBits;
      this.defaultBits = defaultBits;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      // The lowest bit of changedBits is set before U0.b_2.A sees it, so 4 becomes 5 and 5 stays
      // 5; defaultBits goes through as stored.
      int flags = U0.b_2.A(this.changedBits | 1);
      ButtonsKt.ButtonContent(this.text, this.modifier, this.onClick, this.colors, this.shape, this.textStyle, this.interactionSource, composer, flags, this.defaultBits);
      return Unit.INSTANCE;
   }
}
