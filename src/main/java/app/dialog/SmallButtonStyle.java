package app.dialog;

import androidx.compose.foundation.layout.d_2;
import app.design.tokens.DesignTokens;
import app.design.tokens.InstanceTypography;

public final class SmallButtonStyle implements ButtonStyle {
   /**
    * This is the single shared instance. equals matches any SmallButtonStyle, and the constant
    * hashCode agrees with it.
    */
   public static final SmallButtonStyle INSTANCE = new SmallButtonStyle();

   @Override
   public boolean equals(Object other) {
      boolean same;
      if(this == other) {
         same = true;
      } else if(other instanceof SmallButtonStyle) {
         same = true;
      } else {
         same = false;
      }

      return same;
   }

   @Override
   public int hashCode() {
      return 1158679510;
   }

   @Override
   public String toString() {
      return "Small";
   }

   @Override
   public g1.s_2 sizeModifier(boolean hasIcon) {
      g1.p_2 companion = g1.p_2.a;
      g1.s_2 modifier;
      if(hasIcon) {
         modifier = d_2.k(companion, 32);
      } else {
         // Without an icon this passes 40. With an icon it passes 32, between the pill and default
         // sizes.
         modifier = d_2.d(companion, 40);
      }

      return modifier;
   }

   @Override
   public P1.N_2 resolveContentColor(U0.l_2 composer) {
      U0.p_2 composerImpl = (U0.p_2)composer;
      // Each T call here is matched by a later p(false), inner first. The inner key is shared with
      // the other styles.
      composerImpl.T(-1637954519);
      composerImpl.T(1471906432);
      InstanceTypography t = (InstanceTypography)composerImpl.k(DesignTokens.LocalInstanceTypography);
      composerImpl.p(false);
      // This reads smallColor from the body typography found through LocalInstanceTypography.
      P1.N_2 textStyle = DesignTokens.buttonColor(t.body.smallColor);
      composerImpl.p(false);
      return textStyle;
   }
}
