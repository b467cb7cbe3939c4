package O8

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

typealias f0_2 = kotlinx.coroutines.flow.Flow<*>

fun <T> a0_2(flow: MutableSharedFlow<T>): SharedFlow<T> = flow.asSharedFlow()

/** Any other flow is collected as it is (BottomBarContentFunc's back-stack entry flow). */
fun <T> a0_2(flow: kotlinx.coroutines.flow.Flow<T>): kotlinx.coroutines.flow.Flow<T> = flow
