package app.dialog;

import app.controls.ButtonsKt;

/**
 * One class serves two calls. kind records which constructor ran, and content and state hold
 * different types for each kind.
 */
public final class ButtonSlotLambda implements n7.n_2 {
   public final int kind;
   public final Object content;
   public final g1.s_2 modifier;
   public final Object state;
   public final int changedBits;
   public final int defaultBits;
   /**
    * Sets kind 0, where content is an n7.a_2 and state is a c1.d_2.
    */
   public ButtonSlotLambda(g1.s_2 modifier, n7.a_2 content, c1.d_2 containerContent, int changedBits, int defaultBits) {
      this.kind = 0;
      this.modifier = modifier;
      this.content = content;
      this.state = containerContent;
      this.changedBits = changedBits;
      this.defaultBits = defaultBits;
   }

   /**
    * Sets kind 1, where content is the label text and state is the color.
    */
   public ButtonSlotLambda(String text, g1.s_2 modifier, P1.N_2 color, int changedBits, int defaultBits) {
      this.kind = 1;
      this.content = text;
      this.modifier = modifier;
      this.state = color;
      this.changedBits = changedBits;
      this.defaultBits = defaultBits;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      // The casts below depend on the pairing set in the constructors. Any kind other than 0 takes
      // the label path.
      switch(this.kind) {
      case 0:
         U0.l_2 borderedComposer = (U0.l_2)composerArg;
         int borderedFlags = U0.b_2.A(this.changedBits | 1);
         Borders.BorderedContent(this.modifier, (n7.a_2)this.content, (c1.d_2)this.state, borderedComposer, borderedFlags, this.defaultBits);
         return a7.C_2.a;
      default:
         U0.l_2 labelComposer = (U0.l_2)composerArg;
         int labelFlags = U0.b_2.A(this.changedBits | 1);
         ButtonsKt.ButtonLabel((String)this.content, this.modifier, (P1.N_2)this.state, labelComposer, labelFlags, this.defaultBits);
         return a7.C_2.a;
      }
   }
}
