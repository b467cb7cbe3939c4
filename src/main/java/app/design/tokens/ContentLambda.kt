/*
 * Wraps a composable lambda in a layout chosen by an integer. Values 1 to 4 use a plain Box, 0
 * uses ContentContainer, and any other value uses a Box tagged with layoutId "Container" that
 * passes its minimum constraints on to the content.
 */
package app.design.tokens

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layoutId
import app.ui.components.ContentContainer

class ContentLambda(
    private val content: @Composable () -> Unit,
    private val one: Int,
) {

    // Places the content in the wrapper selected by [one]
    @Composable
    operator fun invoke() {
        when (one) {

            4 -> Box { content() }

            3 -> Box { content() }

            2 -> Box { content() }

            1 -> Box { content() }

            0 -> ContentContainer(content = content)

            else -> Box(Modifier.layoutId("Container"), propagateMinConstraints = true) { content() }
        }
    }
}
