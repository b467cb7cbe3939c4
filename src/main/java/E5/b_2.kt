package E5

/** R8-merged statics: m compares two values, nulls first (kotlin.comparisons.compareValues). */
object b_2 {
    @JvmStatic fun m(a: Comparable<*>?, b: Comparable<*>?): Int = compareValues(a, b)

    /** Asks Play for an in-app review and, once it is granted, shows the review flow over [activity] (ui). */
    @JvmStatic
    fun a0(activity: androidx.activity.ComponentActivity) {
        val manager = com.google.android.play.core.review.ReviewManagerFactory.create(activity)
        manager.requestReviewFlow().addOnSuccessListener { info -> app.dialog.DispatchLambda(11, manager, activity).invoke(info) }
    }

    /** The tabs' navigation host of the main scaffold, starting at the create screen (ui). */
    @JvmStatic
    fun d(navController: androidx.navigation.NavController, composer: androidx.compose.runtime.Composer, changed: Int) =
        app.ui.compose.invokeComposable(composer) {
            androidx.navigation.compose.NavHost(
                navController as androidx.navigation.NavHostController, app.navigation2.CreateWithFocus(false),
                builder = app.navigation.NavGraphBuilderFunc(navController, 3),
            )
        }

    /** The chat list's settings row (app.chat.drawSettingsRow), for callers that hold the composer. */
    @JvmStatic
    fun f(onClick: () -> Any?, modifier: androidx.compose.ui.Modifier?, composer: androidx.compose.runtime.Composer, changed: Int) =
        app.ui.compose.invokeComposable(composer) { app.chat.drawSettingsRow({ onClick() }, modifier ?: androidx.compose.ui.Modifier) }

    /** A text field over [state] (app.dialog.TextField), enabled or not. */
    @JvmStatic
    fun b(
        state: androidx.compose.foundation.text.input.TextFieldState, enabled: Boolean, modifier: androidx.compose.ui.Modifier?,
        composer: androidx.compose.runtime.Composer, changed: Int,
    ) = app.ui.compose.invokeComposable(composer) { app.dialog.TextField(state, modifier ?: androidx.compose.ui.Modifier, enabled = enabled) }

    /** A text field over [state] whose keyboard action runs [onAction]. */
    @JvmStatic
    fun e(
        state: androidx.compose.foundation.text.input.TextFieldState, enabled: Boolean, onAction: () -> Any?,
        composer: androidx.compose.runtime.Composer, changed: Int,
    ) = app.ui.compose.invokeComposable(composer) {
        app.dialog.TextField(state, androidx.compose.ui.Modifier, enabled = enabled, action = { onAction() })
    }
}
