/*
 * Singleton default button style whose size Modifier depends on whether an icon is present and
 * whose text style is built from the body typography's defaultColor, read from the composition.
 * equals, hashCode and toString treat every instance alike, so a second instance still compares
 * equal to INSTANCE and prints as "Default".
 */
package app.dialog;

import androidx.compose.foundation.layout.d_2;
import app.design.tokens.DesignTokens;
import app.design.tokens.InstanceTypography;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

public final class DefaultButtonStyle implements ButtonStyle {
   public static final DefaultButtonStyle INSTANCE = new DefaultButtonStyle();

   /**
    * Any DefaultButtonStyle equals any other, which keeps equals consistent with the constant
    * hashCode.
    */
   @Override
   public boolean equals(Object other) {
      boolean same;
      if(this == other) {
         same = true;
      } else if(other instanceof DefaultButtonStyle) {
         same = true;
      } else {
         same = false;
      }

      return same;
   }

   @Override
   public int hashCode() {
      return 442094928;
   }

   @Override
   public String toString() {
      return "Default";
   }

   @Override
   public Modifier sizeModifier(boolean hasIcon) {
      Modifier companion = Modifier.Companion;
      Modifier modifier;
      // With an icon, the Modifier comes from d_2.k with 40; without one, it comes from d_2.e with
      // 48 and Float.NaN.
      if(hasIcon) {
         modifier = d_2.k(companion, 40);
      } else {
         modifier = d_2.e(companion, 48, Float.NaN);
      }

      return modifier;
   }

   @Override
   public TextStyle resolveContentColor(Composer composer) {
      Composer composerImpl = (Composer)composer;
      // The two groups are closed by the two endReplaceGroup calls, inner first, so keep them paired.
      // Only this outer key differs between styles.
      composerImpl.startReplaceGroup(562693027);
      composerImpl.startReplaceGroup(1471906432);
      InstanceTypography t = (InstanceTypography)composerImpl.consume(DesignTokens.LocalInstanceTypography);
      composerImpl.endReplaceGroup();
      // Built after the inner group closes but before the outer one does, so it is still recorded
      // under this style's outer key.
      TextStyle textStyle = DesignTokens.buttonColor(t.body.defaultColor);
      composerImpl.endReplaceGroup();
      return textStyle;
   }
}
