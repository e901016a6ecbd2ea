/*
 * Collects elements in order and freezes them into an ArrayFrozenList.
 */
package collect;

import java.util.ArrayList;

public final class FrozenListBuilder<E> {
    private final ArrayList<E> elements;

    public FrozenListBuilder(int expectedSize) {
        elements = new ArrayList<>(expectedSize);
    }

    public FrozenListBuilder<E> add(E element) {
        elements.add(element);
        return this;
    }

    public ArrayFrozenList<E> build() {
        // Each build copies the elements so far, so later adds do not change lists already built.
        return new ArrayFrozenList<>(elements.toArray());
    }
}
