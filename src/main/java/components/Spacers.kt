@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package components

import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.ui.compose.invokeComposable

@Composable
fun VerticalSpacer(height: Dp) = Spacer(Modifier.height(height))

@Composable
fun HorizontalSpacer(width: Dp) = Spacer(Modifier.width(width))

/** Takes the free space of the Row or Column it is in, and at least [min]. */
@Composable
fun FlexibleSpacer(min: Dp) = Spacer(Modifier.then(LayoutWeightElement(1f, true)).defaultMinSize(min, min))

/** The spacers for code that holds the composer; sizes in dp. */
object Spacers {
    @JvmStatic fun VerticalSpacer(height: Float, composer: Composer, changed: Int) =
        invokeComposable(composer) { VerticalSpacer(height.dp) }

    @JvmStatic fun HorizontalSpacer(width: Float, composer: Composer, changed: Int) =
        invokeComposable(composer) { HorizontalSpacer(width.dp) }

    @JvmStatic fun FlexibleSpacer(min: Float, composer: Composer, changed: Int) =
        invokeComposable(composer) { FlexibleSpacer(min.dp) }
}
