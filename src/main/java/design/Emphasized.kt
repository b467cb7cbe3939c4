/*
 * Lets a text style be emphasized through the design tokens' transform.
 */
package design

import androidx.compose.ui.text.TextStyle
import app.design.tokens.TextStyles

fun TextStyle.emphasized() = TextStyles.emphasized(this)
