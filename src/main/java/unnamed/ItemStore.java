/*
 * Interface for an indexed item collection with whole, chunked and ranged reads, plus insertion,
 * index lookup and range replacement that return an int.
 */
package unnamed;

import java.util.List;

public interface ItemStore {
    List getAll();

    List getChunk(int index);

    boolean isClosed();

    boolean isEmpty();

    int insert(int index, Object item);

    List getRange(int start, int end);

    int indexOf(Object item);

    int replaceRange(int start, int end, Object newItem);
}
