package collect;

import java.util.ListIterator;

public final class FrozenListIterator<E> implements ListIterator<E> {
    private final ListIterator<E> iterator;

    public FrozenListIterator(ListIterator<E> iterator) {
        this.iterator = iterator;
    }

    public boolean hasNext() { return iterator.hasNext(); }
    public E next() { return iterator.next(); }
    public boolean hasPrevious() { return iterator.hasPrevious(); }
    public E previous() { return iterator.previous(); }
    public int nextIndex() { return iterator.nextIndex(); }
    public int previousIndex() { return iterator.previousIndex(); }
    public void remove() { throw new UnsupportedOperationException(); }
    public void set(E e) { throw new UnsupportedOperationException(); }
    public void add(E e) { throw new UnsupportedOperationException(); }
}
