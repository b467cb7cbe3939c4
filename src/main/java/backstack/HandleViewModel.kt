@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package backstack

/** The view model that holds a back-stack entry's SavedStateHandle. */
typealias HandleViewModel = androidx.navigation.internal.NavBackStackEntryImpl.SavedStateViewModel
