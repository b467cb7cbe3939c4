/*
 * Comparator whose behaviour is chosen by kind: 0 orders Methods by name and 1 orders
 * KParameterImpl by name, both through E5.b_2.m, while any other value compares
 * DescriptorVisibility pairs.
 */
package reflection;

import kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibility;
import kotlin.text.Regex;
import java.lang.reflect.Method;
import java.util.Comparator;
import reflection.G_2;
import kotlin.reflect.jvm.internal.KParameterImpl;

public final class MemberComparator implements Comparator {
    public final int kind;

    public MemberComparator(int i) {
        this.kind = i;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        int intValue;
        switch (this.kind) {
            case 0:
                return E5.b_2.m(((Method) obj).getName(), ((Method) obj2).getName());
            case 1:
                return E5.b_2.m(((KParameterImpl) obj).getName(), ((KParameterImpl) obj2).getName());
            default:
                DescriptorVisibility left = (DescriptorVisibility) obj;
                DescriptorVisibility right = (DescriptorVisibility) obj2;
                Regex registry = G_2.a;
                // D7.p_2.b may return null, and that case yields 0, so such visibilities sort as
                // equal. Example: a null comparison between two visibilities keeps their relative
                // order in a stable sort.
                Integer comparison = D7.p_2.b(left, right);
                if (comparison != null) {
                    intValue = comparison.intValue();
                } else {
                    intValue = 0;
                }
                return intValue;
        }
    }
}
