package app.dialog;

import androidx.compose.foundation.layout.d_2;
import app.design.tokens.DesignTokens;
import app.design.tokens.InstanceTypography;

public final class DefaultButtonStyle implements ButtonStyle {
   /**
    * This is the single shared instance. equals treats every DefaultButtonStyle as equal, and the
    * fixed hashCode stays consistent with that.
    */
   public static final DefaultButtonStyle INSTANCE = new DefaultButtonStyle();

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
   public g1.s_2 sizeModifier(boolean hasIcon) {
      g1.p_2 companion = g1.p_2.a;
      g1.s_2 modifier;
      if(hasIcon) {
         modifier = d_2.k(companion, 40);
      } else {
         // Without an icon this passes 48 with Float.NaN as the second value. With an icon it
         // passes 40.
         modifier = d_2.e(companion, 48, Float.NaN);
      }

      return modifier;
   }

   @Override
   public P1.N_2 resolveContentColor(U0.l_2 composer) {
      U0.p_2 composerImpl = (U0.p_2)composer;
      // The two T calls are closed by the two p(false) calls, inner first, so keep them paired.
      // Only this outer key differs between styles.
      composerImpl.T(562693027);
      composerImpl.T(1471906432);
      InstanceTypography t = (InstanceTypography)composerImpl.k(DesignTokens.LocalInstanceTypography);
      composerImpl.p(false);
      P1.N_2 textStyle = DesignTokens.buttonColor(t.body.defaultColor);
      composerImpl.p(false);
      return textStyle;
   }
}
