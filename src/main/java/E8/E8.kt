package E8

typealias l_2 = MatchGroupCollection
typealias o_2 = Regex

fun MatchGroupCollection.d(index: Int): MatchGroup? = get(index)

fun Regex.a(input: String): MatchResult? = find(input)

object q_2 {
    fun g1(string: String, delimiter: String): String = string.substringAfter(delimiter)
}

object r_2 {
    @JvmStatic fun n0(string: String): String = string.trimIndent()

    /** The network alert with its confirm and dismiss actions (ComposeLambda kind 2). */
    @JvmStatic fun d(onConfirm: () -> Any?, onDismiss: () -> Any?, composer: androidx.compose.runtime.Composer, changed: Int) =
        app.dialog.ConfirmationDialogWithStrings({ onConfirm() }, { onDismiss() }, composer, changed)

    /** The create screen of the CreateInstance route (app.login.LoginScreen). */
    @JvmStatic fun a(
        initialPrompt: String, onCreated: (Any?) -> Any?, onBack: () -> Any?, viewModel: app.speech.ui.InstanceViewModel?,
        modifier: androidx.compose.ui.Modifier?, composer: androidx.compose.runtime.Composer, changed: Int,
    ) = app.login.LoginScreen(initialPrompt, onCreated, onBack, viewModel, modifier, composer, changed)

    /** A markdown code block's text (com.mikepenz MarkdownCode, private in the library: its accessor). */
    @JvmStatic fun f(code: String, style: androidx.compose.ui.text.TextStyle, composer: androidx.compose.runtime.Composer, changed: Int) {
        Class.forName("com.mikepenz.markdown.compose.elements.MarkdownCodeKt").getMethod(
            "access\$MarkdownCode", String::class.java, androidx.compose.ui.text.TextStyle::class.java,
            androidx.compose.runtime.Composer::class.java, Int::class.java, Int::class.java,
        ).invoke(null, code, style, composer, changed, 0)
    }

    /** A fenced markdown code block (com.mikepenz MarkdownCodeFence) drawn by [block]. */
    @JvmStatic fun h(
        content: String, node: org.intellij.markdown.ast.ASTNode, style: androidx.compose.ui.text.TextStyle,
        block: Function5<*, *, *, *, *, *>, composer: androidx.compose.runtime.Composer, changed: Int,
    ) = app.ui.compose.invokeComposable(composer) {
        com.mikepenz.markdown.compose.elements.MarkdownCodeFence(
            content, node, style, app.compose.composableAs(block),
        )
    }

    /** An indented markdown code block (com.mikepenz MarkdownCodeBlock) drawn by [block]. */
    @JvmStatic fun i(
        content: String, node: org.intellij.markdown.ast.ASTNode, style: androidx.compose.ui.text.TextStyle,
        block: androidx.compose.runtime.internal.ComposableLambda, composer: androidx.compose.runtime.Composer, changed: Int,
    ) = app.ui.compose.invokeComposable(composer) {
        com.mikepenz.markdown.compose.elements.MarkdownCodeBlock(
            content, node, style, app.compose.composableAs(block),
        )
    }
}
