package iterators;

import java.util.ArrayList;
import java.util.ListIterator;

/**
 * A ListIterator over a list of its own. A new cursor stands before the first element of an
 * empty list: next/previous throw NoSuchElementException, set/remove throw IllegalStateException
 * until next or previous has returned an element, and add inserts at the cursor.
 */
public class ListCursor<E> implements ListIterator<E> {

    private final ListIterator<E> cursor = new ArrayList<E>().listIterator();

    @Override
    public boolean hasNext() {
        return cursor.hasNext();
    }

    @Override
    public E next() {
        return cursor.next();
    }

    @Override
    public boolean hasPrevious() {
        return cursor.hasPrevious();
    }

    @Override
    public E previous() {
        return cursor.previous();
    }

    @Override
    public int nextIndex() {
        return cursor.nextIndex();
    }

    @Override
    public int previousIndex() {
        return cursor.previousIndex();
    }

    @Override
    public void remove() {
        cursor.remove();
    }

    @Override
    public void set(E e) {
        cursor.set(e);
    }

    @Override
    public void add(E e) {
        cursor.add(e);
    }
}
