/*
 * Stores the arguments of one Buttons.TextButton call and replays that call as a two-argument
 * function. invoke takes the Composer from the first argument, ignores the second, and forwards
 * the text, click callback, modifier, variant, style, flags and painter as stored.
 */
package app.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

public final class StyledButtonLambda implements Function2 {
   public final String text;
   public final Function0 onClick;
   public final Modifier modifier;
   public final ButtonVariant colors;
   public final ButtonStyle style;
   public final boolean enabled;
   public final boolean loading;
   public final boolean focusable;
   public final Painter typography;
   public final boolean selected;
   public final int changedBits;
   public final int defaultBits;
   public StyledButtonLambda(String text, Function0 onClick, Modifier modifier, ButtonVariant colors, ButtonStyle style, boolean enabled, boolean loading, boolean focusable, Painter typography, boolean selected, int changedBits, int defaultBits) {
      this.text = text;
      this.onClick = onClick;
      this.modifier = modifier;
      this.colors = colors;
      this.style = style;
      this.enabled = enabled;
      this.loading = loading;
      this.focusable = focusable;
      this.typography = typography;
      this.selected = selected;
      this.changedBits = changedBits;
      this.defaultBits = defaultBits;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      // The lowest bit of changedBits is set, for example 4 becoming 5, before U0.b_2.A;
      // defaultBits is passed unchanged.
      int flags = U0.b_2.A(this.changedBits | 1);
      // The argument order must match TextButton exactly. Four booleans sit close together, with
      // the painter between the third and fourth, so a swap would still compile.
      Buttons.TextButton(this.text, this.onClick, this.modifier, this.colors, this.style, this.enabled, this.loading, this.focusable, this.typography, this.selected, composer, flags, this.defaultBits);
      return Unit.INSTANCE;
   }
}
