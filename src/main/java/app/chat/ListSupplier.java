package app.chat;

import java.util.List;
import kotlin.jvm.functions.Function0;

/**
 * Supplies the list's size, a value of its first element, or its iterator, depending on kind.
 */
public final class ListSupplier implements Function0 {
	public final int kind;
	public final List items;

	public ListSupplier(int kind, List content) {
		this.kind = kind;
		this.items = content;
	}

	@Override
	public final Object invoke() {
		int kind = this.kind;
		switch (kind) {
			case 0:
				return items.size();
			case 1:
				// Kinds 1 and 2 both read the first element, so they throw on an empty list.
				return ((kotlin.reflect.KType) items.get(0)).getClassifier();
			case 2:
				return ((kotlin.reflect.KType) items.get(0)).getClassifier();
			default:
				// Any kind other than 0 to 2 returns an iterator.
				return items.iterator();
		}
	}
}
