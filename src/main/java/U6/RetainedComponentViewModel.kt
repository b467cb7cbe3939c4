package U6

import E1.TaskWrapper
import androidx.lifecycle.ViewModel
import app.di.ScopedComponent
import scopes.StateHolder

/** Keeps an activity's retained component and its extras holder across configuration changes. */
class RetainedComponentViewModel(val component: ScopedComponent, val taskWrapper: TaskWrapper) : ViewModel() {
    override fun onCleared() {
        (component.provider.get() as StateHolder).dispatchOnCleared()
    }
}
