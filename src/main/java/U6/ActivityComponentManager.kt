package U6

import E1.TaskWrapper
import W6.ComponentProvider
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import app.di.ApplicationComponent
import app.di.FeatureFlags
import app.di.ScopedComponent

/**
 * Hilt's activity component manager. Built from an activity, it builds the activity component over
 * the retained component of [delegate]: the manager of that retained component, whose [delegate] is
 * the activity and which keeps the component in a [RetainedComponentViewModel] of [storeOwner].
 */
class ActivityComponentManager(val delegate: Any, val storeOwner: ViewModelStoreOwner) : ComponentProvider {
    constructor(activity: ComponentActivity) : this(ActivityComponentManager(activity as Any, activity), activity)

    @Volatile
    private var component: Any? = null

    override fun generatedComponent(): Any = component ?: synchronized(this) {
        component ?: createComponent().also { component = it }
    }

    private fun createComponent(): Any {
        val retained = delegate as? ActivityComponentManager
            ?: return createViewModelProvider(storeOwner, delegate as ComponentActivity)[RetainedComponentViewModel::class.java].component
        val scope = retained.generatedComponent() as ScopedComponent
        return FeatureFlags(scope.component, scope)
    }

    companion object {
        /** A provider over [owner]'s store that builds the retained component for [activity]'s application. */
        @JvmStatic
        fun createViewModelProvider(owner: ViewModelStoreOwner, activity: ComponentActivity) =
            ViewModelProvider(owner, object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
                    val application = (activity.application as ComponentProvider).generatedComponent() as ApplicationComponent
                    return RetainedComponentViewModel(ScopedComponent(application), TaskWrapper(extras)) as T
                }
            })
    }
}
