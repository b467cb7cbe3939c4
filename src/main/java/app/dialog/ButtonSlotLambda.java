/*
 * Holds the arguments of one of two composable calls and replays that call as a two-argument
 * function. The constructor that is used sets kind, and content and state are typed Object so that
 * both shapes fit; invoke casts them back to the types that constructor took. In both branches the
 * Composer comes from the first argument, and the second argument is ignored.
 */
package app.dialog;

import app.controls.ButtonsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

public final class ButtonSlotLambda implements Function2 {
   /**
    * Set only by the constructors: 0 for the Function0 and ComposableLambda shape, 1 for the
    * String and TextStyle shape.
    */
   public final int kind;
   public final Object content;
   public final Modifier modifier;
   public final Object state;
   public final int changedBits;
   public final int defaultBits;
   public ButtonSlotLambda(Modifier modifier, Function0 content, ComposableLambda containerContent, int changedBits, int defaultBits) {
      this.kind = 0;
      this.modifier = modifier;
      this.content = content;
      this.state = containerContent;
      this.changedBits = changedBits;
      this.defaultBits = defaultBits;
   }

   public ButtonSlotLambda(String text, Modifier modifier, TextStyle color, int changedBits, int defaultBits) {
      this.kind = 1;
      this.content = text;
      this.modifier = modifier;
      this.state = color;
      this.changedBits = changedBits;
      this.defaultBits = defaultBits;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      switch(this.kind) {
      case 0:
         Composer borderedComposer = (Composer)composerArg;
         int borderedFlags = U0.b_2.A(this.changedBits | 1);
         // These casts hold because only the first constructor sets kind 0; pairing kind 0 with
         // other content types would throw ClassCastException here.
         Borders.BorderedContent(this.modifier, (Function0)this.content, (ComposableLambda)this.state, borderedComposer, borderedFlags, this.defaultBits);
         return Unit.INSTANCE;
      // Reached for kind 1, the only other value a constructor sets; there, content holds the text
      // and state holds the TextStyle.
      default:
         Composer labelComposer = (Composer)composerArg;
         // The same flag rule applies in both branches: changedBits with its low bit set, for
         // example 2 becoming 3, then U0.b_2.A.
         int labelFlags = U0.b_2.A(this.changedBits | 1);
         ButtonsKt.ButtonLabel((String)this.content, this.modifier, (TextStyle)this.state, labelComposer, labelFlags, this.defaultBits);
         return Unit.INSTANCE;
      }
   }
}
