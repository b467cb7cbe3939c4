/*
 * Captures the arguments of one RiveAnimationKt.RiveAnimation call, including the artboard name,
 * autoplay, fit, alignment, loop and state callback, and replays that call as a two-argument
 * function. invoke uses the Composer passed first and ignores the second argument.
 */
package app.dialog;

import app.rive.runtime.kotlin.core.Alignment;
import app.rive.runtime.kotlin.core.Fit;
import app.rive.runtime.kotlin.core.Loop;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class RiveArtboardLambda implements Function2 {
   public final Modifier modifier;
   public final int index;
   public final String artboardName;
   public final boolean autoplay;
   public final Fit fit;
   public final Alignment alignment;
   public final Loop loop;
   public final Function1 onStateChanged;
   public final int changedBits;
   public final int defaultBits;
   public RiveArtboardLambda(Modifier modifier, int index, String artboardName, boolean autoplay, Fit fit, Alignment alignment, Loop loop, Function1 onStateChanged, int changedBits, int defaultBits) {
      this.modifier = modifier;
      this.index = index;
      this.artboardName = artboardName;
      this.autoplay = autoplay;
      this.fit = fit;
      this.alignment = alignment;
      this.loop = loop;
      this.onStateChanged = onStateChanged;
      this.changedBits = changedBits;
      this.defaultBits = defaultBits;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      // The lowest bit of changedBits is set, so 8 becomes 9, before U0.b_2.A; defaultBits passes
      // through unchanged.
      int flags = U0.b_2.A(this.changedBits | 1);
      // The stored values go out in constructor order, with index second, so a reordering on
      // either side must be matched here.
      RiveAnimationKt.RiveAnimation(this.modifier, this.index, this.artboardName, this.autoplay, this.fit, this.alignment, this.loop, this.onStateChanged, composer, flags, this.defaultBits);
      return Unit.INSTANCE;
   }
}
