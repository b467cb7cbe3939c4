package scopes

import dagger.hilt.android.ActivityRetainedLifecycle
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl

/** The retained lifecycle of an activity's retained component; it ends when the component's view model is cleared. */
class StateHolder private constructor(private val lifecycle: RetainedLifecycleImpl) : ActivityRetainedLifecycle by lifecycle {
    constructor() : this(RetainedLifecycleImpl())

    fun dispatchOnCleared() = lifecycle.dispatchOnCleared()
}
