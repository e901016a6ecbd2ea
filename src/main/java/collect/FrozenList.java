/*
 * Base of the read-only random-access lists.
 */
package collect;

public abstract class FrozenList<E> extends java.util.AbstractList<E> implements java.util.RandomAccess {
    public static <E> FrozenList<E> copyOf(java.util.Collection<? extends E> values) {
        // An existing FrozenList is returned as is; any other collection is copied into an array
        // snapshot.
        return values instanceof FrozenList ? (FrozenList<E>) values : new ArrayFrozenList<>(values.toArray());
    }
}
