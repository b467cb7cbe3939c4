package app.dialog;

import androidx.compose.foundation.layout.d_2;
import app.design.tokens.DesignTokens;
import app.design.tokens.InstanceTypography;

public final class PillButtonStyle implements ButtonStyle {
   /**
    * This is the single shared instance. equals matches any PillButtonStyle, and the constant
    * hashCode agrees with it.
    */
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
   public g1.s_2 sizeModifier(boolean hasIcon) {
      g1.p_2 companion = g1.p_2.a;
      g1.s_2 modifier;
      if(hasIcon) {
         modifier = d_2.k(companion, 24);
      } else {
         // Without an icon this passes 36. With an icon it passes 24, the smallest of the three
         // styles.
         modifier = d_2.d(companion, 36);
      }

      return modifier;
   }

   @Override
   public P1.N_2 resolveContentColor(U0.l_2 composer) {
      U0.p_2 composerImpl = (U0.p_2)composer;
      // Each T call here is matched by a later p(false), inner first. The inner key is shared with
      // the other styles.
      composerImpl.T(-780697431);
      composerImpl.T(1471906432);
      InstanceTypography t = (InstanceTypography)composerImpl.k(DesignTokens.LocalInstanceTypography);
      composerImpl.p(false);
      // This reads pillColor from the body typography found through LocalInstanceTypography.
      P1.N_2 textStyle = DesignTokens.buttonColor(t.body.pillColor);
      composerImpl.p(false);
      return textStyle;
   }
}
