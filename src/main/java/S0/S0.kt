/*
 * Makes two Material 3 motion scheme keys from an internal package readable as static fields.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE")

package S0

import androidx.compose.material3.tokens.MotionSchemeKeyTokens

/** The motion scheme keys the code reads. */
object x {
    @JvmField val FastEffects: MotionSchemeKeyTokens = MotionSchemeKeyTokens.FastEffects
    @JvmField val FastSpatial: MotionSchemeKeyTokens = MotionSchemeKeyTokens.FastSpatial
}
