package O8

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

typealias f0_2 = MutableSharedFlow<*>

fun <T> a0_2(flow: MutableSharedFlow<T>): SharedFlow<T> = flow.asSharedFlow()
