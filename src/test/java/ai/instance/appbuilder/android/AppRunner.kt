package ai.instance.appbuilder.android

import ai.instance.appbuilder.android.ui.MainActivity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File

/**
 * Starts the app: `mvn -q test -Dtest=AppRunner -Dsteps="Get started;Email=ann@example.com;..."`.
 * Runs the server replacement (stubs/server) on 127.0.0.1, points the app at it, launches MainActivity in
 * Robolectric, then takes each step in order: `text` clicks the node showing that text, `label=value` types
 * value into the text field showing label. After each step it prints every window's semantics tree and
 * writes target/screenshots/app-<n>.png. `-Duser=email:password` starts signed in (an account of the sign-in
 * stand-in), `-Dapps="Notes,Todo"` gives that account apps on the server replacement, `-DminVersion=2` makes the server require an update.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppRunner {
    @get:Rule(order = 0)
    val server = ServerRule(
        user = System.getProperty("user"),
        apps = System.getProperty("apps").orEmpty().split(',').map { it.trim() }.filter { it.isNotEmpty() },
        minVersion = System.getProperty("minVersion")?.toLong(),
    )

    @get:Rule(order = 1)
    val rule = createAndroidComposeRule<MainActivity>()

    @Test
    fun run() {
        val steps = System.getProperty("steps").orEmpty().split(';').map { it.trim() }.filter { it.isNotEmpty() }
        show(0)
        steps.forEachIndexed { i, step ->
            val label = step.substringBefore('=')
            if (step.contains('=')) {
                rule.fieldUnder(hasText(label, substring = true)).performTextReplacement(step.substringAfter('='))
            } else {
                rule.onAllNodes(hasText(step)).onFirst().performClick()
            }
            show(i + 1)
        }
    }

    private fun show(step: Int) {
        val tree = rule.settle()
        println("=== screen $step ===")
        println(tree)
        val dialog = ShadowDialog.getLatestDialog()
        val view = if (dialog != null && dialog.isShowing) dialog.window!!.decorView else rule.activity.window.decorView
        println("screenshot: " + savePng(view, "app-$step.png").absolutePath)
    }

    private fun savePng(view: View, name: String): File {
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val dir = File(System.getProperty("screenshot.dir") ?: "target/screenshots").apply { mkdirs() }
        return File(dir, name).also { f -> f.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) } }
    }
}
