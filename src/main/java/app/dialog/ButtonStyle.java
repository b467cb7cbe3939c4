/*
 * Declares what a button style supplies: a size Modifier that depends on whether an icon is
 * present, and a TextStyle read through a Composer, plus three shared ButtonVariant constants.
 */
package app.dialog;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

public interface ButtonStyle {
   ButtonVariant Primary = PrimaryButtonVariant.INSTANCE;
   ButtonVariant Secondary = SecondaryButtonVariant.INSTANCE;
   ButtonVariant Plain = PlainButtonVariant.INSTANCE;

   Modifier sizeModifier(boolean hasIcon);

   TextStyle resolveContentColor(Composer composer);
}
