/*
 * Pairs two ProtoNameWrapper values; b() reports only the first one's cached name, so the second
 * never affects what b() returns.
 */
package reflection;

public final class NameComparisonKey extends j8.b_2 {
    public final ProtoNameWrapper first;
    public final ProtoNameWrapper second;

    public NameComparisonKey(ProtoNameWrapper protoNameWrapper, ProtoNameWrapper protoNameWrapper2) {
        this.first = protoNameWrapper;
        this.second = protoNameWrapper2;
    }

    @Override // j8.b_2
    public final String b() {
        return this.first.name;
    }
}
