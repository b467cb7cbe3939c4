/*
 * Short name for the coroutines select instance of any type.
 */
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package T8

import kotlinx.coroutines.selects.SelectInstance

typealias h_2 = SelectInstance<*>
