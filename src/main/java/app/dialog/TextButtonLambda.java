package app.dialog;

/**
 * Despite its name, this class repeats Buttons.IconButton, not a text button.
 */
public final class TextButtonLambda implements n7.n_2 {
   public final n7.a_2 onClick;
   public final g1.s_2 modifier;
   public final ButtonVariant colors;
   public final ButtonStyle style;
   public final boolean enabled;
   public final boolean loading;
   public final r1.b_2 typography;
   public final n1.r_2 contentColor;
   public final String text;
   public final int changedBits;
   public final int defaultBits;
   public TextButtonLambda(n7.a_2 onClick, g1.s_2 modifier, ButtonVariant colors, ButtonStyle style, boolean enabled, boolean loading, r1.b_2 typography, n1.r_2 contentColor, String text, int changedBits, int defaultBits) {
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
      U0.l_2 composer = (U0.l_2)composerArg;
      // Bit 0 is set over changedBits, so 8 becomes 9. defaultBits is passed unchanged.
      int flags = U0.b_2.A(this.changedBits | 1);
      // The argument order must match Buttons.IconButton. enabled and loading are adjacent
      // booleans, so swapping them still compiles.
      Buttons.IconButton(this.onClick, this.modifier, this.colors, this.style, this.enabled, this.loading, this.typography, this.contentColor, this.text, composer, flags, this.defaultBits);
      return a7.C_2.a;
   }
}
