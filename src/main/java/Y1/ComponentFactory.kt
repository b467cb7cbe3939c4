package Y1

import android.content.Context
import app.di.ApplicationComponent
import dagger.hilt.android.internal.managers.ComponentSupplier
import modules.ServiceModule

/**
 * Supplies a new application component for [context]. [kind] is the shrinker's tag for the merged
 * supplier class; 2 is the application component.
 */
class ComponentFactory(private val context: Context, private val kind: Int) : ComponentSupplier {
    override fun get(): Any = ApplicationComponent(ServiceModule(context))
}
