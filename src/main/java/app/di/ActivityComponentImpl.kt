package app.di

/** The activity component under the names the activity's view-model factory reads it by. */
typealias ActivityComponentImpl = FeatureFlags

fun FeatureFlags.viewModelKeys(): Map<Class<*>, Boolean> = viewModelKeys
val FeatureFlags.appComponent get() = component
val FeatureFlags.retainedComponent get() = scope
