package unnamed;

/**
 * Extends the raw Comparable, so compareTo takes any Object.
 */
public interface IndexedSortedSet extends Comparable {
   int size();

   GbTRZGt getOwner();

   int indexFor(int index);

   c8zBTw getSegment(int index);

   int indexOf(JeWVIACjZ type);

   boolean contains(JeWVIACjZ type);

   JeWVIACjZ getAt(int index);
}
