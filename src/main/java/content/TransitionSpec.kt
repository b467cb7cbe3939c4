/*
 * Gives AnimatedContent a cross-fade: the new content fades in while the old fades out.
 */
package content

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith

/** A transition of AnimatedContent; [kind] 12 cross-fades the sheet's pages. */
class TransitionSpec(val kind: Int) : (AnimatedContentTransitionScope<*>) -> ContentTransform {
    /**
     * Returns the same transform whatever kind is, using the default fade specs.
     */
    override fun invoke(scope: AnimatedContentTransitionScope<*>): ContentTransform = fadeIn() togetherWith fadeOut()
}
