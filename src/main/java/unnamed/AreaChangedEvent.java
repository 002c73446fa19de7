/*
 * Immutable, serializable event carrying one area id. Two events are equal exactly when their ids
 * match, and the hash is the id's integer hash, so events can be used as map keys or deduplicated.
 */
package unnamed;

import java.io.Serializable;

public final class AreaChangedEvent implements Serializable {
    private final int areaId;

    public final int getAreaId() {
        return this.areaId;
    }

    public AreaChangedEvent(int areaId) {
        this.areaId = areaId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof AreaChangedEvent)) {
            return false;
        } else {
            AreaChangedEvent event = (AreaChangedEvent) other;
            // Only the id takes part in equality; for example, two separately created events for
            // area 7 are equal.
            if (this.areaId != event.areaId) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(this.areaId);
    }

    @Override
    public String toString() {
        return "LoadWeatherSuccessEvent(areaId=" + this.areaId + ")";
    }
}
