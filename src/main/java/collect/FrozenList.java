package collect;

import java.util.AbstractList;
import java.util.Collection;
import java.util.Collections;
import java.util.RandomAccess;

/** An immutable list. */
public abstract class FrozenList<E> extends AbstractList<E> implements RandomAccess {
    public static final FrozenListIterator EMPTY_ITERATOR = new FrozenListIterator<>(Collections.emptyListIterator());

    public static <E> FrozenList<E> copyOf(Collection<? extends E> values) {
        return values instanceof FrozenList ? (FrozenList<E>) values : new ArrayFrozenList<>(values.toArray());
    }
}
