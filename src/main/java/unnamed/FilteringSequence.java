/*
 * Lazy sequence that yields only those source elements whose predicate result equals the expected
 * flag, so true keeps matches and false keeps rejects. Each iterator opens its own source iterator
 * and looks ahead one element at a time, holding it until next() hands it out. The static getters
 * let the local iterator class read the private fields.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class FilteringSequence implements Sequence {
    private final boolean expected;
    private final Function1 predicate;
    private final Sequence source;

    public FilteringSequence(Sequence sequence, boolean expected, Function1 predicate) {
        Intrinsics.checkNotNullParameter(sequence, "sequence");
        Intrinsics.checkNotNullParameter(predicate, "predicate");
        this.source = sequence;
        this.expected = expected;
        this.predicate = predicate;
    }

    public static final boolean getExpected(FilteringSequence sequence) {
        return sequence.expected;
    }

    public static final Function1 getPredicate(FilteringSequence sequence) {
        return sequence.predicate;
    }

    public static final Sequence getSource(FilteringSequence sequence) {
        return sequence.source;
    }

    @Override
    public Iterator iterator() {
        final class FilteringIterator implements Iterator, KMappedMarker {
            private Object nextValue;
            private final Iterator sourceIterator;
            // -1: next element not looked up yet, 0: no more elements, 1: nextValue holds the next element
            private int state = -1;

            {
                // The source iterator is taken when the iterator is created, so separate iterators
                // walk the source independently.
                this.sourceIterator = FilteringSequence.getSource(FilteringSequence.this).iterator();
            }

            /**
             * Skips elements until one's predicate result equals expected, or sets state 0 once
             * the source is exhausted. For example, with expected false and an even-number
             * predicate over 1, 2, 3, the first call stops on 1 and the next on 3.
             */
            private final void computeNext() {
                Object next;
                do {
                    if (!this.sourceIterator.hasNext()) {
                        this.state = 0;
                        return;
                    }
                    next = this.sourceIterator.next();
                } while (((Boolean) FilteringSequence.getPredicate(FilteringSequence.this).invoke(next)).booleanValue() != FilteringSequence.getExpected(FilteringSequence.this));
                this.nextValue = next;
                this.state = 1;
            }

            @Override
            public boolean hasNext() {
                if (this.state == -1) {
                    computeNext();
                }
                // Repeated hasNext calls do not advance the source, because state stays 1 until
                // next() consumes the held value.
                return this.state == 1;
            }

            @Override
            public Object next() {
                if (this.state == -1) {
                    computeNext();
                }
                if (this.state == 0) {
                    throw new NoSuchElementException();
                }
                Object obj = this.nextValue;
                // Clearing the slot drops the reference, and resetting state to -1 makes the
                // following call look ahead again.
                this.nextValue = null;
                this.state = -1;
                return obj;
            }

            @Override
            public void remove() {
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
        }
        return new FilteringIterator();
    }
}
