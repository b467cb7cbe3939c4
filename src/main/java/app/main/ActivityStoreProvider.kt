package app.main

import ai.instance.appbuilder.android.ui.MainActivity

/**
 * Supplies the activity's view model factory (0), view model store (1) or creation extras (any other kind).
 */
class ActivityStoreProvider(
    private val activity: MainActivity,
    private val kind: Int,
) : () -> Any {
    /**
     * Any kind other than 0 or 1, negatives included, yields the creation extras.
     */
    override fun invoke(): Any = when (kind) {
        0 -> activity.defaultViewModelProviderFactory
        1 -> activity.viewModelStore
        else -> activity.defaultViewModelCreationExtras
    }
}
