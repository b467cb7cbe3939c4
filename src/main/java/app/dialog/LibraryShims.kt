package app.dialog

import androidx.compose.ui.draw.BuildDrawCacheParams

/** The cache parameters' layout direction under its getter's name. */
internal fun BuildDrawCacheParams.getLayoutDirection() = layoutDirection

/** Modifier.then under its shrunk name. */
internal fun androidx.compose.ui.Modifier.D0(other: androidx.compose.ui.Modifier) = then(other)

/** The handler Play's review manager answers on (private in the library). */
internal val com.google.android.play.core.review.zzd.c: android.os.Handler
    get() = javaClass.getDeclaredField("zzb").apply { isAccessible = true }.get(this) as android.os.Handler

/** The context a WebView factory builds its view with. */
internal val com.multiplatform.webview.web.WebViewFactoryParam.a get() = context
