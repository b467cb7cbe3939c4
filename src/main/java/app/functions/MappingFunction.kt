/*
 * Acts as a one-argument function: arity 0 unwraps an Element, any other arity maps a Declaration,
 * and INSTANCE uses 0.
 */
package app.functions

import app.descriptors.Declaration
import app.descriptors.Element
import app.sync.PurchaseRequest

class MappingFunction(private val arity: Int) : PurchaseRequest {
    override fun invoke(p1: Any?): Any? = when (arity) {
        0 -> (p1 as Element).unwrap()
        else -> mapDeclaration(p1 as Declaration)
    }

    companion object {
        val INSTANCE = MappingFunction(0)
    }
}
