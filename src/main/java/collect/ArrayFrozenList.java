/*
 * A read-only list over a fixed array; AbstractList makes the mutating methods throw
 * UnsupportedOperationException.
 */
package collect;

public final class ArrayFrozenList<E> extends FrozenList<E> {
    public static final ArrayFrozenList EMPTY = new ArrayFrozenList<>(new Object[0]);
    private final Object[] elements;

    /**
     * Keeps the given array without copying it.
     */
    ArrayFrozenList(Object[] elements) {
        this.elements = elements;
    }

    @Override
    public E get(int index) {
        return (E) elements[index];
    }

    @Override
    public int size() {
        return elements.length;
    }
}
