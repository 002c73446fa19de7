/*
 * Splits a list of PairEntry objects once, at construction, into two parallel lists of first
 * values and second values, keeping the given list reference as well.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class PairLists {
    private final List firsts;
    private final List items;
    private final List seconds;

    public PairLists(List list) {
        this.items = list;
        // Both lists are presized and filled in index order, so firsts.get(i) and seconds.get(i)
        // come from items.get(i). Every element must be a PairEntry, or the cast throws.
        this.firsts = new ArrayList(list.size());
        this.seconds = new ArrayList(list.size());
        for (int i = 0; i < list.size(); i++) {
            this.firsts.add(((PairEntry) list.get(i)).getFirst().getValue());
            this.seconds.add(((PairEntry) list.get(i)).getSecond().getValue());
        }
    }

    public List getFirsts() {
        return this.firsts;
    }

    public List getItems() {
        return this.items;
    }

    public List getSeconds() {
        return this.seconds;
    }
}
