/*
 * Event describing a place being added or refreshed: an optional location, an area id, a required
 * status and an optional list of ids. Equality and hashing cover all four fields. A second
 * constructor substitutes defaults for arguments flagged in a bitmask, so callers can leave any of
 * them out.
 */
package unnamed;

import com.amap.api.location.AMapLocation;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PlaceAddEvent {
    private AMapLocation aMapLocation;
    private int areaId;
    /**
     * Never null, because the constructor checks it; hashCode relies on this when it calls
     * status.hashCode without a guard.
     */
    private PlaceAddType status;
    private List idList;

    public final PlaceAddType getStatus() {
        return this.status;
    }

    public final List<Integer> getIdList() {
        return this.idList;
    }

    public final AMapLocation getAMapLocation() {
        return this.aMapLocation;
    }

    public PlaceAddEvent(AMapLocation aMapLocation, int areaId, PlaceAddType status, List idList) {
        // Only the status is null-checked; the location and the id list may be null.
        Intrinsics.checkNotNullParameter(status, "status");
        this.aMapLocation = aMapLocation;
        this.areaId = areaId;
        this.status = status;
        this.idList = idList;
    }

    // Fills in the defaults for every argument flagged in mask.
    public PlaceAddEvent(AMapLocation aMapLocation, int areaId, PlaceAddType status, List idList, int mask, DefaultConstructorMarker marker) {
        // Each bit selects one default: 1 gives a null location, 2 gives area id 0, 4 gives
        // REFRESH and 8 gives a null list. For example, mask 12 keeps the location and area id but
        // uses REFRESH and a null list.
        this((mask & 1) != 0 ? null : aMapLocation, (mask & 2) != 0 ? 0 : areaId,
                (mask & 4) != 0 ? PlaceAddType.REFRESH : status, (mask & 8) != 0 ? null : idList);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PlaceAddEvent)) {
            return false;
        } else {
            PlaceAddEvent event = (PlaceAddEvent) other;
            if (!Intrinsics.areEqual(this.aMapLocation, event.aMapLocation)) {
                return false;
            } else if (this.areaId != event.areaId) {
                return false;
            } else if (this.status != event.status) {
                return false;
            } else if (!Intrinsics.areEqual(this.idList, event.idList)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public int hashCode() {
        // Combines the fields in declaration order with multiplier 31, where a null location or
        // null list contributes 0, which keeps the hash consistent with equals.
        int result = (this.aMapLocation == null ? 0 : this.aMapLocation.hashCode()) * 31;
        return ((result + Integer.hashCode(this.areaId)) * 31 + this.status.hashCode()) * 31 + (this.idList == null ? 0 : this.idList.hashCode());
    }

    @Override
    public String toString() {
        AMapLocation location = this.aMapLocation;
        int area = this.areaId;
        PlaceAddType type = this.status;
        List ids = this.idList;
        return "WeatherDataRefreshEvent(aMapLocation=" + location + ", areaId=" + area + ", status=" + type + ", idList=" + ids + ")";
    }
}
