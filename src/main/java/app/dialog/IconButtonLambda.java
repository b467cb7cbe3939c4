package app.dialog;

/**
 * Despite its name, this class repeats Buttons.ButtonContainer with the captured arguments.
 */
public final class IconButtonLambda implements n7.n_2 {
   public final n7.a_2 onClick;
   public final g1.s_2 modifier;
   public final ButtonVariant colors;
   public final g1.s_2 iconModifier;
   public final boolean enabled;
   public final boolean loading;
   public final boolean focusable;
   public final boolean selected;
   public final c1.d_2 interactionSource;
   public final int changedBits;
   public final int defaultBits;
   public IconButtonLambda(n7.a_2 onClick, g1.s_2 modifier, ButtonVariant colors, g1.s_2 iconModifier, boolean enabled, boolean loading, boolean focusable, boolean selected, c1.d_2 interactionSource, int changedBits, int defaultBits) {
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
      U0.l_2 composer = (U0.l_2)composerArg;
      // Bit 0 is set over changedBits, so 2 becomes 3. defaultBits is passed as stored, and
      // changedArg is not read.
      int flags = U0.b_2.A(this.changedBits | 1);
      // The argument order must match Buttons.ButtonContainer. Both modifiers share a type, as do
      // the four booleans, so a swap still compiles.
      Buttons.ButtonContainer(this.onClick, this.modifier, this.colors, this.iconModifier, this.enabled, this.loading, this.focusable, this.selected, this.interactionSource, composer, flags, this.defaultBits);
      return a7.C_2.a;
   }
}
