/*
 * Stores the eleven arguments of one Buttons.ButtonContainer call and replays that call as a
 * two-argument function. invoke takes the Composer from the first argument, ignores the second,
 * and passes each stored value in the same position it held in the constructor.
 */
package app.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class IconButtonLambda implements Function2 {
   public final Function0 onClick;
   public final Modifier modifier;
   public final ButtonVariant colors;
   public final Modifier iconModifier;
   public final boolean enabled;
   public final boolean loading;
   public final boolean focusable;
   public final boolean selected;
   public final ComposableLambda interactionSource;
   public final int changedBits;
   public final int defaultBits;
   public IconButtonLambda(Function0 onClick, Modifier modifier, ButtonVariant colors, Modifier iconModifier, boolean enabled, boolean loading, boolean focusable, boolean selected, ComposableLambda interactionSource, int changedBits, int defaultBits) {
      this.onClick = onClick;
      this.modifier = modifier;
      this.colors = colors;
      this.iconModifier = iconModifier;
      this.enabled = enabled;
      this.loading = loading;
      this.focusable = focusable;
      this.selected = selected;
      this.interactionSource = interactionSource;
      this.changedBits = changedBits;
      this.defaultBits = defaultBits;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      // The lowest bit of changedBits is set, so 2 becomes 3, before U0.b_2.A; defaultBits travels
      // as stored.
      int flags = U0.b_2.A(this.changedBits | 1);
      // The argument order must match ButtonContainer exactly. Neighbouring parameters share
      // types, two Modifiers and four booleans, so a swap would still compile but would pass the
      // wrong values.
      Buttons.ButtonContainer(this.onClick, this.modifier, this.colors, this.iconModifier, this.enabled, this.loading, this.focusable, this.selected, this.interactionSource, composer, flags, this.defaultBits);
      return Unit.INSTANCE;
   }
}
