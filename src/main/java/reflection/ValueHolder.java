/*
 * Plain mutable pair of items and value; the no-argument constructor leaves both null.
 */
package reflection;

import java.util.ArrayList;

public class ValueHolder {
    public Object items;
    public Object value;

    public ValueHolder(ArrayList items, Object value) {
        this.items = items;
        this.value = value;
    }

    public ValueHolder() {
    }
}
