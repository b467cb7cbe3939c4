package reflection;

public final class FieldValueSupplier implements n7.a_2 {
    public final int kind;
    public final G7.x value;

    public FieldValueSupplier(G7.x value, int i) {
        this.kind = i;
        this.value = value;
    }

    @Override // n7.a_2
    public final Object invoke() {
        // Both branches return the same value, so kind has no effect on the result.
        switch (this.kind) {
            case 0:
                return this.value;
            default:
                return this.value;
        }
    }
}
