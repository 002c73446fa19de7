/*
 * Serializable map entry holding a fixed key and value, either of which may be null. setValue
 * always throws UnsupportedOperationException, so the pair cannot change through this class after
 * construction.
 */
package unnamed;

import java.io.Serializable;

class ImmutableEntry extends BaseMapEntry implements Serializable {
    private static final long serialVersionUID = 0;
    final Object key;
    final Object value;

    ImmutableEntry(Object obj, Object obj2) {
        this.key = obj;
        this.value = obj2;
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final Object setValue(Object obj) {
        throw new UnsupportedOperationException();
    }
}
