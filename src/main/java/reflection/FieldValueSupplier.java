/*
 * Function0 that returns the receiver parameter descriptor given at construction. The kind picks a
 * switch branch, but every branch returns the same value, so kind never changes the result.
 */
package reflection;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.descriptors.ReceiverParameterDescriptor;

public final class FieldValueSupplier implements Function0 {
    public final int kind;
    public final ReceiverParameterDescriptor value;

    public FieldValueSupplier(ReceiverParameterDescriptor value, int i) {
        this.kind = i;
        this.value = value;
    }

    @Override // n7.a_2
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.value;
            default:
                return this.value;
        }
    }
}
