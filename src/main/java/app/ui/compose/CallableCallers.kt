package app.ui.compose

import java.lang.reflect.Member
import kotlin.reflect.KCallable

/** A kotlin-reflect caller: the Java member it calls. */
class CallableCaller(private val caller: Any) {
    val member: Member? get() = caller.javaClass.getMethod("getMember").apply { isAccessible = true }.invoke(caller) as Member?
}

/** A callable implementation's caller and default caller (internal to kotlin-reflect), read by reflection. */
internal val KCallable<*>.caller: CallableCaller? get() = callerOf("getCaller")
internal val KCallable<*>.defaultCaller: CallableCaller? get() = callerOf("getDefaultCaller")

private fun KCallable<*>.callerOf(getter: String): CallableCaller? =
    javaClass.getMethod(getter).apply { isAccessible = true }.invoke(this)?.let(::CallableCaller)
