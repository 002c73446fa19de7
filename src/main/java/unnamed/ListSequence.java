/*
 * Sequence over a list whose create returns a ListValueListener over the inherited value.
 */
package unnamed;

import java.util.List;

public class ListSequence extends SequenceBase {

    public ListSequence(List list) {
        super(list);
    }

    @Override
    public ValueListener create() {
        return new ListValueListener(this.value);
    }
}
