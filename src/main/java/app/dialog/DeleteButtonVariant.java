/*
 * Singleton ButtonVariant that supplies ButtonColors drawn from the current AppTheme, a fixed long
 * color and a Modifier. All instances are equal, share one hashCode and print as "Delete". Both
 * color methods open a replace group with their own key and close it before they return.
 */
package app.dialog;

import app.design.theme.AppTheme;
import app.design.tokens.Accent;
import app.design.tokens.Content;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class DeleteButtonVariant implements ButtonVariant {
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
   public androidx.compose.material3.ButtonColors colors(Composer composer) {
      Composer composerImpl = (Composer)composer;
      // The matching endReplaceGroup runs only after the colors are built, so every AppTheme read
      // falls inside this group.
      composerImpl.startReplaceGroup(-2135963940);
      androidx.compose.foundation.layout.PaddingValues buttonDefaults = androidx.compose.material3.ButtonDefaults.INSTANCE.getContentPadding();
      Accent accent = AppTheme.current(composerImpl).accent;
      Content content = AppTheme.current(composerImpl).content;
      Accent disabledAccent = AppTheme.current(composerImpl).accent;
      Content disabledContent = AppTheme.current(composerImpl).content;
      // The arguments are, in order: the accent defaultColor, the inverse content color, the
      // accent defaultColor again and the disabled content color, then this Composer and 0.
      androidx.compose.material3.ButtonColors colors = P0.v_2.a(accent.defaultColor, content.inverse, disabledAccent.defaultColor, disabledContent.disabled, composerImpl, 0);
      composerImpl.endReplaceGroup();
      return colors;
   }

   @Override
   public long color(Composer composer) {
      // The group is closed by the endReplaceGroup below. The color is the constant n1.r_2.l, whatever
      // the theme.
      composer.startReplaceGroup(690656265);
      long color = n1.jvm.r_2.l;
      composer.endReplaceGroup();
      return color;
   }

   @Override
   public Modifier icon(Composer composer) {
      // e7.f_2.B runs against the composer first; whatever it does, the Modifier returned is the
      // bare Modifier.Companion.
      e7.f_2.B(composer);
      return Modifier.Companion;
   }
}
