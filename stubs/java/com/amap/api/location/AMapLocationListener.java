// Stand-in for AMap's location callback (com.amap.api:location, not served here).
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
