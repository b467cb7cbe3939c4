@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE")

package navigation

import androidx.navigation.internal.NavBackStackEntryImpl

typealias NavBackStackEntry = androidx.navigation.NavBackStackEntry

/** The entry's state: its registry, lifecycle and default view model factory. */
val androidx.navigation.NavBackStackEntry.state: NavBackStackEntryImpl
    get() = androidx.navigation.NavBackStackEntry::class.java.getDeclaredField("impl")
        .apply { isAccessible = true }.get(this) as NavBackStackEntryImpl
