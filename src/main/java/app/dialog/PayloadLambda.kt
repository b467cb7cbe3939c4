package app.dialog

import kotlin.jvm.internal.Ref

/**
 * Behaviour depends on kind. payload is read only when kind is nonzero.
 */
internal class PayloadLambda(
    var payload: Any?,
    private val kind: Int
) : Function3<Any?, Any?, Any?, Any?> {
    override operator fun invoke(p0: Any?, p1: Any?, p2: Any?): Any? {
        return if (kind != 0) {
            // marks that the flow ended with a failure
            (payload as Ref.BooleanRef).element = true
            Unit
        } else {
            // keeps the first of the two values
            p0 as String
        }
    }
}
