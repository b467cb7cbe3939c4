package T7

import androidx.lifecycle.SavedStateHandle
import app.di.ActivityComponent
import app.di.ApplicationComponent
import app.di.ScopedComponent
import dagger.hilt.android.ViewModelLifecycle
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder

/**
 * Builds a view-model component for one view model's saved state. [kind] is the shrinker's tag for
 * the merged builder class; 13 is the view-model component builder.
 */
class ComponentBuilder(
    private val kind: Int,
    private val appComponent: ApplicationComponent,
    private val retainedComponent: ScopedComponent,
) : ViewModelComponentBuilder {
    private var savedStateHandle: SavedStateHandle? = null

    override fun savedStateHandle(handle: SavedStateHandle): ViewModelComponentBuilder = apply { savedStateHandle = handle }

    override fun viewModelLifecycle(lifecycle: ViewModelLifecycle): ViewModelComponentBuilder = this

    override fun build(): ViewModelComponent =
        ActivityComponent(appComponent, retainedComponent, checkNotNull(savedStateHandle) { "SavedStateHandle must be set" })
}
