package app.dialog;

import app.controls.ButtonsKt;

/**
 * Holds every ButtonContent argument so the same call can be repeated later with identical values.
 */
public final class ButtonContentLambda implements n7.n_2 {
   public final String text;
   public final g1.s_2 modifier;
   public final n7.a_2 onClick;
   public final r1.b_2 colors;
   public final NavbarStyling shape;
   public final x0.m0_2 textStyle;
   public final c1.d_2 interactionSource;
   public final int changedBits;
   public final int defaultBits;
   public ButtonContentLambda(String text, g1.s_2 modifier, n7.a_2 onClick, r1.b_2 colors, NavbarStyling shape, x0.m0_2 textStyle, c1.d_2 interactionSource, int changedBits, int defaultBits) {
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
      U0.l_2 composer = (U0.l_2)composerArg;
      // Bit 0 is forced on over the stored bits, so 6 becomes 7. defaultBits is passed unchanged,
      // and changedArg is not read.
      int flags = U0.b_2.A(this.changedBits | 1);
      ButtonsKt.ButtonContent(this.text, this.modifier, this.onClick, this.colors, this.shape, this.textStyle, this.interactionSource, composer, flags, this.defaultBits);
      return a7.C_2.a;
   }
}
