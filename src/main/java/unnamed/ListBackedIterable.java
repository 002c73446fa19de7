package unnamed;

import java.util.List;

/**
 * Iterates a list by creating a new ListBackedIterator over the stored list on each call.
 */
public class ListBackedIterable extends AbstractListIterable {
    public ListBackedIterable(List list) {
        super(list);
    }

    @Override
    public ValueListener iterator() {
        return new ListBackedIterator(this.list);
    }
}
