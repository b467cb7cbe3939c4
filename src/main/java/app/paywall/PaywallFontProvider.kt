/*
 * Maps each paywall typography style to one of two font families. Display, headline and title
 * styles get fonoFontFamily, and body and label styles get mainFontFamily.
 */
package app.paywall

import T1.v_2
import T1.y_2
import com.revenuecat.purchases.ui.revenuecatui.fonts.FontProvider
import com.revenuecat.purchases.ui.revenuecatui.fonts.TypographyType

internal class PaywallFontProvider(
  val mainFontFamily: y_2,
  val fonoFontFamily: y_2,
) : FontProvider {
  override fun getFont(type: TypographyType): v_2 {
    // This when is an expression with no else branch, so it must name every TypographyType value.
    // A value added to that enum would stop it compiling.
    return when (type) {
      TypographyType.DISPLAY_LARGE,
      TypographyType.DISPLAY_MEDIUM,
      TypographyType.DISPLAY_SMALL,
      TypographyType.HEADLINE_LARGE,
      TypographyType.HEADLINE_MEDIUM,
      TypographyType.HEADLINE_SMALL,
      TypographyType.TITLE_LARGE,
      TypographyType.TITLE_MEDIUM,
      TypographyType.TITLE_SMALL,
      -> fonoFontFamily
      TypographyType.BODY_LARGE,
      TypographyType.BODY_MEDIUM,
      TypographyType.BODY_SMALL,
      TypographyType.LABEL_LARGE,
      TypographyType.LABEL_MEDIUM,
      TypographyType.LABEL_SMALL,
      -> mainFontFamily
    }
  }
}
