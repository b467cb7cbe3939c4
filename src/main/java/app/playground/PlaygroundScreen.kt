/*
 * Builds the playground screen: a toolbar row with share, URL, refresh and open-in-browser
 * controls above a WebView that loads the given URL with extra headers. The refresh button and
 * every emission of refreshPreview share one reload action on the WebView navigator. File-chooser
 * requests from the page go through a remembered state slot, are launched for a result, and the
 * result is passed back to the chrome client. A touch listener on the WebView tells the parent
 * when it may scroll horizontally.
 */
package app.playground

import android.content.Intent
import android.webkit.ConsoleMessage
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.components.ButtonSize
import app.dialog.ButtonStyle
import app.components.IconButton
import app.theme.AppTheme
import app.tokens.LocalAppColors
import com.multiplatform.webview.web.LoadingState
import com.multiplatform.webview.web.PlatformWebViewParams
import com.multiplatform.webview.web.WebView
import com.multiplatform.webview.web.rememberWebViewNavigator
import com.multiplatform.webview.web.rememberWebViewState
import kotlinx.coroutines.flow.SharedFlow

// Extra HTTP headers sent with every playground page request
val platformHeaders = mapOf("Platform" to "AndroidExampleApp", "x-mimo-platform" to "instance.so")

/**
 * hasContent decides whether the WebView takes back presses, and onNewConsoleMessage is passed on
 * to the web view client for each console message.
 */
@Composable
fun PlaygroundContent(
    url: String,
    onShareClick: (String) -> Unit,
    onNewConsoleMessage: (ConsoleMessage?) -> Boolean,
    onOpenInBrowserClick: () -> Unit,
    setParentHorizontalScrollingEnabled: (Boolean) -> Unit,
    hasContent: Boolean,
    refreshPreview: SharedFlow<Unit>,
    modifier: Modifier,
) {
    // The red background is visible only where the toolbar and the weighted box leave the column
    // uncovered.
    Column(modifier = modifier.fillMaxSize().background(Color.Red)) {
        val webViewState = rememberWebViewState(url = url, additionalHttpHeaders = platformHeaders)
        val webViewNavigator = rememberWebViewNavigator()
        // This lambda is shared, so a toolbar tap and a refreshPreview emission both reload the
        // current page the same way.
        val refreshPlayground = { webViewNavigator.reload() }

        SharePlaygroundButtons(
            onShareClick = { onShareClick(url) },
            onRefreshClick = refreshPlayground,
            onOpenInBrowserClick = onOpenInBrowserClick,
            url = url,
            modifier = Modifier.fillMaxWidth(),
        )

        // These settings are written to the state's settings object on every recomposition, before
        // the WebView below is built. JavaScript is on, and file and file-URL access are off.
        webViewState.webSettings.apply {
            androidWebSettings.allowFileAccess = false
            androidWebSettings.useWideViewPort = true
            isJavaScriptEnabled = true
            allowFileAccessFromFileURLs = false
        }

        // weight(1f) gives the web area all the height left after the toolbar row.
        Box(modifier = Modifier.weight(1f)) {
            // This client is not remembered, so a new one with a fresh console callback is made on
            // each recomposition.
            val webViewClient = PlaygroundWebViewClient()
            webViewClient.onNewConsoleMessage = onNewConsoleMessage

            // Intent requested by the page (e.g. a file chooser), launched for a result below
            val chooserIntent = remember { mutableStateOf<Intent?>(null) }
            // The chrome client is remembered so the launcher's result callback and the WebView
            // keep using the same instance across recompositions.
            val chromeClient = remember { PlaygroundChromeClient { intent -> chooserIntent.value = intent } }
            val launcher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                chromeClient.onFileChooserResult(result)
            }
            // The effect is keyed on the pending intent. It launches the intent once and then
            // clears the slot to null, so a later request for an equal intent still changes the
            // key and launches again.
            LaunchedEffect(chooserIntent.value) {
                val intent = chooserIntent.value ?: return@LaunchedEffect
                launcher.launch(intent)
                chooserIntent.value = null
            }

            // The navigator passed here is the one that refreshPlayground reloads through.
            WebView(
                state = webViewState,
                modifier = Modifier.fillMaxSize(),
                captureBackPresses = hasContent,
                navigator = webViewNavigator,
                platformWebViewParams = PlatformWebViewParams(webViewClient, chromeClient),
                onCreated = { webView ->
                    webView.setOnTouchListener(WebViewScrollTouchListener(webView, setParentHorizontalScrollingEnabled))
                },
            )
            // The bar sits over the top edge of the WebView inside the Box and stays visible in
            // every loading state except Finished.
            if (webViewState.loadingState !is LoadingState.Finished) {
                LinearProgressIndicator(
                    modifier = Modifier.fillMaxWidth().align(Alignment.TopCenter),
                    color = LocalAppColors.current.accent.primary,
                    trackColor = Color.Transparent,
                    strokeCap = StrokeCap.Round,
                )
            }
        }

        // Keyed on Unit, this collector starts once, runs while the column is in composition, and
        // is cancelled when it leaves.
        LaunchedEffect(Unit) {
            refreshPreview.collect { refreshPlayground() }
        }
    }
}

/**
 * The URL pill takes the space between the fixed-size share and open-in-browser buttons.
 */
@Composable
fun SharePlaygroundButtons(
    onShareClick: () -> Unit,
    onRefreshClick: () -> Unit,
    onOpenInBrowserClick: () -> Unit,
    url: String,
    modifier: Modifier,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(AppTheme.colors.background.primary)
            .padding(
                horizontal = AppTheme.dimensions.spacing.large,
                vertical = AppTheme.dimensions.spacing.medium,
            ),
        horizontalArrangement = Arrangement.spacedBy(AppTheme.dimensions.spacing.large),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The share button calls onShareClick; the caller already binds the current URL.
        IconButton(
            onClick = onShareClick,
            style = ButtonStyle.Plain,
            size = ButtonSize.Medium,
            painter = painterResource(2131230900),
            tint = AppTheme.colors.content.primary,
            contentDescription = "Share Playground",
        )

        // weight(1f) lets the pill take all the width left between the two outer buttons.
        Row(
            modifier = Modifier
                .weight(1f)
                .background(AppTheme.colors.background.secondary, RoundedCornerShape(10.dp))
                .border(1.5.dp, AppTheme.colors.border.primary, RoundedCornerShape(10.dp))
                .padding(
                    horizontal = AppTheme.dimensions.spacing.large,
                    vertical = AppTheme.dimensions.spacing.small,
                ),
            horizontalArrangement = Arrangement.spacedBy(AppTheme.dimensions.spacing.medium),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // MiddleEllipsis on one line keeps both the start and end of a long URL visible.
            Text(
                text = url,
                modifier = Modifier.weight(1f),
                color = AppTheme.colors.content.primary,
                overflow = TextOverflow.MiddleEllipsis,
                softWrap = false,
                maxLines = 1,
                style = AppTheme.typography.body.small,
            )

            // Refresh sits inside the pill, next to the URL it reloads.
            IconButton(
                onClick = onRefreshClick,
                style = ButtonStyle.Plain,
                size = ButtonSize.Medium,
                painter = painterResource(2131230897),
                tint = AppTheme.colors.content.primary,
                contentDescription = "Refresh Playground",
            )
        }

        // This button only calls the caller's callback; no URL is passed here.
        IconButton(
            onClick = onOpenInBrowserClick,
            style = ButtonStyle.Plain,
            size = ButtonSize.Medium,
            painter = painterResource(2131230889),
            tint = AppTheme.colors.content.primary,
            contentDescription = "Open in browser",
        )
    }
}
