package app.dialog;

/**
 * Captures all Buttons.TextButton arguments so the call can be repeated with identical values.
 */
public final class StyledButtonLambda implements n7.n_2 {
   public final String text;
   public final n7.a_2 onClick;
   public final g1.s_2 modifier;
   public final ButtonVariant colors;
   public final ButtonStyle style;
   public final boolean enabled;
   public final boolean loading;
   public final boolean focusable;
   public final r1.b_2 typography;
   public final boolean selected;
   public final int changedBits;
   public final int defaultBits;
   public StyledButtonLambda(String text, n7.a_2 onClick, g1.s_2 modifier, ButtonVariant colors, ButtonStyle style, boolean enabled, boolean loading, boolean focusable, r1.b_2 typography, boolean selected, int changedBits, int defaultBits) {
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
      U0.l_2 composer = (U0.l_2)composerArg;
      // Bit 0 is set over changedBits, so 4 becomes 5. defaultBits is passed as stored.
      int flags = U0.b_2.A(this.changedBits | 1);
      // The argument order must match Buttons.TextButton. The four booleans sit side by side, so
      // swapping two of them still compiles.
      Buttons.TextButton(this.text, this.onClick, this.modifier, this.colors, this.style, this.enabled, this.loading, this.focusable, this.typography, this.selected, composer, flags, this.defaultBits);
      return a7.C_2.a;
   }
}
