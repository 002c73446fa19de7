/*
 * Orders objects by applying a key function to each and comparing the two keys with another
 * ordering. Equality, hash code and text form all derive from that same pair.
 */
package unnamed;

import java.io.Serializable;

final class ResultOfComparator extends Comparator2 implements Serializable {
    final Function keyFunction;
    final Comparator2 ordering;
    private static final long serialVersionUID = 0;

    ResultOfComparator(Function keyFunction, Comparator2 ordering) {
        this.keyFunction = (Function) Guard.checkNotNull(keyFunction);
        this.ordering = (Comparator2) Guard.checkNotNull(ordering);
    }

    public int compare(Object left, Object right) {
        // The key function runs once per argument on every compare, so a costly key is recomputed
        // for each comparison a sort makes.
        return this.ordering.compare(this.keyFunction.apply(left), this.keyFunction.apply(right));
    }

    public boolean equals(Object object) {
        if (object == this) return true;
        if (!(object instanceof ResultOfComparator)) return false;
        ResultOfComparator that = (ResultOfComparator) object;
        return this.keyFunction.equals(that.keyFunction) && this.ordering.equals(that.ordering);
    }

    public int hashCode() {
        return HashCodes.of(this.keyFunction, this.ordering);
    }

    public String toString() {
        return this.ordering + ".onResultOf(" + this.keyFunction + ")";
    }
}
