package collect;

import java.util.Iterator;

/** Iterates a frozen list; it cannot change the list. */
public final class FrozenListIterator<E> implements Iterator<E> {
    private final Iterator<E> iterator;

    public FrozenListIterator(Iterator<E> iterator) {
        this.iterator = iterator;
    }

    public boolean hasNext() {
        return iterator.hasNext();
    }

    public E next() {
        return iterator.next();
    }
}
