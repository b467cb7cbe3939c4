/*
 * Stores the arguments of one Buttons.IconButton call and replays that call as a two-argument
 * function. invoke takes the Composer from the first argument, ignores the second, and forwards
 * the callback, modifier, variant, style, both flags, painter, color and text in constructor
 * order.
 */
package app.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.graphics.Color;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

public final class TextButtonLambda implements Function2 {
   public final Function0 onClick;
   public final Modifier modifier;
   public final ButtonVariant colors;
   public final ButtonStyle style;
   public final boolean enabled;
   public final boolean loading;
   public final Painter typography;
   public final Color contentColor;
   public final String text;
   public final int changedBits;
   public final int defaultBits;
   public TextButtonLambda(Function0 onClick, Modifier modifier, ButtonVariant colors, ButtonStyle style, boolean enabled, boolean loading, Painter typography, Color contentColor, String text, int changedBits, int defaultBits) {
      this.onClick = onClick;
      this.modifier = modifier;
      this.colors = colors;
      this.style = style;
      this.enabled = enabled;
      this.loading = loading;
      this.typography = typography;
      this.contentColor = contentColor;
      this.text = text;
      this.changedBits = changedBits;
      this.defaultBits = defaultBits;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      // The lowest bit of changedBits is set, for example 6 becoming 7, before U0.b_2.A;
      // defaultBits is passed unchanged.
      int flags = U0.b_2.A(this.changedBits | 1);
      // The text goes last here, after the color, unlike the Buttons.TextButton replay, where it
      // comes first; enabled and loading are adjacent booleans, so a swap would compile.
      Buttons.IconButton(this.onClick, this.modifier, this.colors, this.style, this.enabled, this.loading, this.typography, this.contentColor, this.text, composer, flags, this.defaultBits);
      return Unit.INSTANCE;
   }
}
