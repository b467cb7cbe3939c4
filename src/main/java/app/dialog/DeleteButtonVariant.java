package app.dialog;

import app.design.theme.AppTheme;
import app.design.tokens.Accent;
import app.design.tokens.Content;

public final class DeleteButtonVariant implements ButtonVariant {
   /**
    * This is the single shared instance. equals matches any DeleteButtonVariant, and the fixed
    * hashCode stays consistent with that.
    */
   public static final DeleteButtonVariant INSTANCE = new DeleteButtonVariant();

   @Override
   public boolean equals(Object other) {
      boolean same;
      if(this == other) {
         same = true;
      } else if(other instanceof DeleteButtonVariant) {
         same = true;
      } else {
         same = false;
      }

      return same;
   }

   @Override
   public int hashCode() {
      return 1371297635;
   }

   @Override
   public String toString() {
      return "Delete";
   }

   @Override
   public P0.u colors(U0.l_2 composer) {
      U0.p_2 composerImpl = (U0.p_2)composer;
      composerImpl.T(-2135963940);
      x0.X_2 buttonDefaults = P0.v_2.a;
      // The theme is read four times. Enabled and disabled containers both get
      // accent.defaultColor, so only the content color differs: inverse when enabled, disabled
      // otherwise.
      Accent accent = AppTheme.current(composerImpl).accent;
      Content content = AppTheme.current(composerImpl).content;
      Accent disabledAccent = AppTheme.current(composerImpl).accent;
      Content disabledContent = AppTheme.current(composerImpl).content;
      P0.u colors = P0.v_2.a(accent.defaultColor, content.inverse, disabledAccent.defaultColor, disabledContent.disabled, composerImpl, 0);
      composerImpl.p(false);
      return colors;
   }

   @Override
   public long color(U0.p_2 composer) {
      // T is paired with the p(false) below. The returned color is the constant n1.r_2.l, whatever
      // the theme.
      composer.T(690656265);
      long color = n1.r_2.l;
      composer.p(false);
      return color;
   }

   @Override
   public g1.s_2 icon(U0.p_2 composer) {
      e7.f_2.B(composer);
      return g1.p_2.a;
   }
}
