/*
 * Supplies two fixed lazy-list item bodies for the instances screen: a header with an animation
 * and a title whose brand name is tinted, and a tip paragraph shown above the rows. Both are
 * lambdas with a LazyItemScope receiver, so a builder passes them straight to LazyListScope.item.
 * They read spacing, colors and type from SequenceUtils each time they compose.
 */
package app.instances.ui

import ai.instance.appbuilder.android.R
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.design.tokens.toTextStyle
import app.dialog.RiveAnimation
import app.rive.runtime.kotlin.core.Fit
import app.ui.common.ViewUtils
import app.ui.util.SequenceUtils

/**
 * Fixed item contents of the instances list.
 */
internal class InstanceItemContent private constructor() {

    /**
     * The private constructor leaves the companion as the only way to reach these bodies.
     */
    companion object {
        val HAT_ITEM: @Composable LazyItemScope.() -> Unit = {
            ViewUtils.spacer(60.dp)
            RiveAnimation(
                modifier = Modifier.height(108.dp),
                resourceId = R.raw.oracle_hat,
                artboardName = "instance hat and wand",
                fit = Fit.FIT_HEIGHT
            )
            ViewUtils.spacer(SequenceUtils.dimens().spacing.large)
            val text = stringResource(R.string.instances_empty_title)
            val searchString = stringResource(R.string.brand_name)
            // Remember the index computation
            val (start, end) = remember(text, searchString) {
                // Both indexes point into text, and end is exclusive: a brand name that starts at
                // index 8 and is 5 characters long gives the span 8 to 13. Keying remember on both
                // strings reruns this only when either string changes.
                text.indexOf(searchString) to text.indexOf(searchString) + searchString.length
            }
            // The brand name inside the title gets the brand color
            val annotatedString = buildAnnotatedString {
                append(text)
                // Only the brand span gets the brand color; the rest of the text takes
                // content.primary from the Text call below.
                addStyle(
                    SpanStyle(
                        color = SequenceUtils.colors().content.brand
                    ),
                    start,
                    end
                )
            }
            val style = SequenceUtils.typography().styles.title.toTextStyle()
            val content = SequenceUtils.colors().content
            Text(
                text = annotatedString,
                modifier = Modifier.fillMaxWidth(0.5f),
                color = content.primary,
                textAlign = TextAlign.Center,
                style = style
            )
            ViewUtils.spacer(SequenceUtils.dimens().spacing.large)
        }

        /**
         * A body-styled tip that fills the full width with medium padding on both sides, unlike
         * the centered half-width title.
         */
        val TEXT_ITEM: @Composable LazyItemScope.() -> Unit = {
            ViewUtils.spacer(SequenceUtils.dimens().spacing.large)
            val text = stringResource(R.string.instances_empty_tip)
            val style = SequenceUtils.typography().styles.body.toTextStyle()
            val content = SequenceUtils.colors().content
            Text(
                text = text,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = SequenceUtils.dimens().spacing.medium),
                color = content.primary,
                style = style
            )
            ViewUtils.spacer(SequenceUtils.dimens().spacing.small)
        }
    }
}
