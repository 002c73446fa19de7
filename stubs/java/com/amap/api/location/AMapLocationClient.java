// Stand-in for AMap's location client (com.amap.api:location, not served here). This host has no
// location hardware or AMap service: each startLocation() reports, on the main thread through the
// listener, the location set in the app's assets file location.properties (longitude, latitude,
// aoiName, adCode), or AMap's "no location source" error when that file sets none.
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

public class AMapLocationClient {
    static final String SETTINGS_FILE = "location.properties";
    /** AMap's error for a fix that no source (GPS, Wi-Fi, cell) could give. */
    static final int ERROR_CODE_NO_SOURCE = 13;

    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;
    private boolean started;

    public AMapLocationClient(Context context) {
        this.context = context.getApplicationContext();
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        started = true;
        final AMapLocation location = readLocation();
        // Posts one result per startLocation(); AMap's client, with its default options, keeps
        // reporting every two seconds until stopLocation().
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                AMapLocationListener current = listener;
                if (started && current != null) {
                    current.onLocationChanged(location);
                }
            }
        });
    }

    public void stopLocation() {
        started = false;
    }

    public void onDestroy() {
        started = false;
        listener = null;
    }

    private AMapLocation readLocation() {
        AMapLocation location = new AMapLocation("lbs");
        Properties settings = new Properties();
        try (InputStream in = context.getAssets().open(SETTINGS_FILE)) {
            settings.load(new InputStreamReader(in, StandardCharsets.UTF_8));
        } catch (IOException e) {
            // No settings file: no location is set.
        }
        String longitude = settings.getProperty("longitude", "").trim();
        String latitude = settings.getProperty("latitude", "").trim();
        if (longitude.isEmpty() || latitude.isEmpty()) {
            location.setErrorCode(ERROR_CODE_NO_SOURCE);
            location.setErrorInfo("location failed: no location set in assets/" + SETTINGS_FILE);
            return location;
        }
        location.setLongitude(Double.parseDouble(longitude));
        location.setLatitude(Double.parseDouble(latitude));
        location.setTime(System.currentTimeMillis());
        location.setAoiName(settings.getProperty("aoiName", "").trim());
        location.setAdCode(settings.getProperty("adCode", "").trim());
        return location;
    }
}
