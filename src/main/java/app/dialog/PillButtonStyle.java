/*
 * Singleton pill button style whose size Modifier depends on whether an icon is present and whose
 * text style is built from the body typography's pillColor. All instances are equal, hash to one
 * constant and print as "Pill", so any instance can stand where INSTANCE is expected.
 */
package app.dialog;

import androidx.compose.foundation.layout.d_2;
import app.design.tokens.DesignTokens;
import app.design.tokens.InstanceTypography;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

public final class PillButtonStyle implements ButtonStyle {
   public static final PillButtonStyle INSTANCE = new PillButtonStyle();

   @Override
   public boolean equals(Object other) {
      boolean same;
      if(this == other) {
         same = true;
      } else if(other instanceof PillButtonStyle) {
         same = true;
      } else {
         same = false;
      }

      return same;
   }

   @Override
   public int hashCode() {
      return -932547446;
   }

   @Override
   public String toString() {
      return "Pill";
   }

   @Override
   public Modifier sizeModifier(boolean hasIcon) {
      Modifier companion = Modifier.Companion;
      Modifier modifier;
      // With an icon, the Modifier comes from d_2.k with 24; without one, it comes from d_2.d with
      // the single value 36.
      if(hasIcon) {
         modifier = d_2.k(companion, 24);
      } else {
         modifier = d_2.d(companion, 36);
      }

      return modifier;
   }

   @Override
   public TextStyle resolveContentColor(Composer composer) {
      Composer composerImpl = (Composer)composer;
      // Each group opened here is closed by a later endReplaceGroup, inner first. The inner key is shared with
      // the other styles.
      composerImpl.startReplaceGroup(-780697431);
      composerImpl.startReplaceGroup(1471906432);
      // Read from the composition local inside the inner group, so the result follows whichever
      // InstanceTypography the caller provides.
      InstanceTypography t = (InstanceTypography)composerImpl.consume(DesignTokens.LocalInstanceTypography);
      composerImpl.endReplaceGroup();
      // Compared with the other styles, only this body color and the outer group key differ.
      TextStyle textStyle = DesignTokens.buttonColor(t.body.pillColor);
      composerImpl.endReplaceGroup();
      return textStyle;
   }
}
