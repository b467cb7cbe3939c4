@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE")

package S0

import androidx.compose.material3.tokens.MotionSchemeKeyTokens
import androidx.compose.material3.tokens.DefaultTextStyle
import androidx.compose.material3.tokens.TypographyTokens
import androidx.compose.ui.text.TextStyle

/** The motion scheme keys the code reads. */
object x {
    @JvmField val FastEffects: MotionSchemeKeyTokens = MotionSchemeKeyTokens.FastEffects
    @JvmField val FastSpatial: MotionSchemeKeyTokens = MotionSchemeKeyTokens.FastSpatial
}

/** The type scale's text styles, in the tokens' alphabetical order. */
object S_2 {
    @JvmField val a: TextStyle = TypographyTokens.BodyLarge
    @JvmField val b: TextStyle = TypographyTokens.BodyMedium
    @JvmField val c: TextStyle = TypographyTokens.BodySmall
    @JvmField val d: TextStyle = TypographyTokens.DisplayLarge
    @JvmField val e: TextStyle = TypographyTokens.DisplayMedium
    @JvmField val f: TextStyle = TypographyTokens.DisplaySmall
    @JvmField val g: TextStyle = TypographyTokens.HeadlineLarge
    @JvmField val h: TextStyle = TypographyTokens.HeadlineMedium
    @JvmField val i: TextStyle = TypographyTokens.HeadlineSmall
    @JvmField val j: TextStyle = TypographyTokens.LabelLarge
    @JvmField val k: TextStyle = TypographyTokens.LabelMedium
    @JvmField val l: TextStyle = TypographyTokens.LabelSmall
    @JvmField val m: TextStyle = TypographyTokens.TitleLarge
    @JvmField val n: TextStyle = TypographyTokens.TitleMedium
    @JvmField val o: TextStyle = TypographyTokens.TitleSmall
}

/** The default text style of the type scale. */
object T_2 {
    @JvmField val a: TextStyle = DefaultTextStyle
}
