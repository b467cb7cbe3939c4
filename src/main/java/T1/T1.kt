/*
 * Short names for Compose's font family and font-list family types.
 */
package T1

import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontListFontFamily

typealias v_2 = FontFamily
typealias y_2 = FontListFontFamily
