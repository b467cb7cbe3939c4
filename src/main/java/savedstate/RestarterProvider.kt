package savedstate

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.savedstate.SavedStateRegistry

/**
 * Saves the names of the classes to restore, registered under the Restarter key.
 */
internal class RestarterProvider(registry: SavedStateRegistry) :
    SavedStateRegistry.SavedStateProvider {
    /**
     * A set, so each class name is saved only once however often it is added.
     */
    val classesToRestore = mutableSetOf<String>()

    init {
        registry.registerSavedStateProvider("androidx.savedstate.Restarter", this)
    }

    override fun saveState(): Bundle {
        val bundle = bundleOf()
        // Copied into an ArrayList because a Bundle holds string lists only as ArrayList.
        bundle.putStringArrayList("classes_to_restore", ArrayList(classesToRestore.toList()))
        return bundle
    }
}
