/*
 * Lays out the shared frame of the authentication screens as one scrolling column on the primary
 * background: a full-width plain back button, the title in the emphasized medium title style, then
 * the caller's content, separated by large spacers.
 */
package app.login

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import app.dialog.PlainButtonVariant
import app.dialog.TextButton
import spacing.VerticalSpacer
import theme.AppTheme
import theme.emphasized

/** The frame of the onboarding, sign-up and login screens: back, a title, then [content]. */
@Composable
fun AuthPage(
    title: String,
    onBack: () -> Unit,
    modifier: Modifier = Modifier,
    content: @Composable ColumnScope.() -> Unit,
) {
    // The background comes before verticalScroll, so it covers the whole screen; the padding comes
    // after it, so the padding scrolls along with the content.
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(AppTheme.colors.background.primary, RectangleShape)
            .verticalScroll(rememberScrollState())
            .padding(AppTheme.dimens.spacing.medium),
    ) {
        TextButton(text = "Back", onClick = onBack, colors = PlainButtonVariant, fillWidth = true)
        VerticalSpacer(AppTheme.dimens.spacing.large)
        Text(
            text = title,
            color = AppTheme.colors.content.primary,
            style = emphasized(AppTheme.typography.title.medium),
        )
        VerticalSpacer(AppTheme.dimens.spacing.large)
        // Content runs in this ColumnScope, so callers' children stack directly under the title's
        // spacer.
        content()
    }
}
