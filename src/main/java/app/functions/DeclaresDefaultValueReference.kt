/*
 * Wraps Parameter.declaresDefaultValue as a one-argument function reference that reports Parameter
 * as owner, with its name and JVM signature; INSTANCE shares one object.
 */
package app.functions

import app.parameters.Parameter
import app.sync.PurchaseRequest
import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Reflection

class DeclaresDefaultValueReference : FunctionReference(1), PurchaseRequest {
    override fun getOwner() = Reflection.getOrCreateKotlinClass(Parameter::class.java)
    override val name get() = "declaresDefaultValue"
    override fun getSignature() = "declaresDefaultValue()Z"

    /**
     * Casts the argument to Parameter, so passing any other type throws ClassCastException.
     */
    override fun invoke(p1: Any?) = (p1 as Parameter).declaresDefaultValue()

    companion object {
        val INSTANCE = DeclaresDefaultValueReference()
    }
}
