/*
 * Turns raw accelerometer and magnetometer readings into a heading. start registers this object
 * with both sensors at game rate. onSensorChanged keeps the latest three values of each sensor in
 * gravity and geomagnetic. Once both are filled, it derives a rotation matrix and its azimuth for
 * the listener. stop unregisters the object from every sensor at once.
 */
package unnamed;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/**
 * The compass heading from the accelerometer and the magnetic field sensor: the listener gets the
 * azimuth in degrees (0 north, 90 east, up to 360) after each reading once both sensors have
 * reported. start/stop may be called repeatedly.
 */
public final class CompassSensor implements SensorEventListener {

    public interface Listener {
        void onRotationChanged(float azimuth);
    }

    private final SensorManager sensorManager;
    private final float[] gravity = new float[3];
    private final float[] geomagnetic = new float[3];
    /**
     * Both stay false until the first reading of their sensor, so a device lacking either sensor
     * never reaches the listener.
     */
    private boolean hasGravity;
    private boolean hasGeomagnetic;
    private Listener listener;

    public CompassSensor(Context context) {
        this.sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void start() {
        if (sensorManager == null) {
            return;
        }
        // Unregistering first keeps a repeated start from registering this listener twice.
        stop();
        Sensor accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        Sensor magnetometer = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
        if (accelerometer != null) {
            sensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_GAME);
        }
        if (magnetometer != null) {
            sensorManager.registerListener(this, magnetometer, SensorManager.SENSOR_DELAY_GAME);
        }
    }

    public void stop() {
        if (sensorManager != null) {
            sensorManager.unregisterListener(this);
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        int type = event.sensor.getType();
        if (type == Sensor.TYPE_ACCELEROMETER) {
            System.arraycopy(event.values, 0, gravity, 0, 3);
            hasGravity = true;
        } else if (type == Sensor.TYPE_MAGNETIC_FIELD) {
            System.arraycopy(event.values, 0, geomagnetic, 0, 3);
            hasGeomagnetic = true;
        }
        if (!hasGravity || !hasGeomagnetic) {
            return;
        }
        float[] rotation = new float[9];
        // The matrix cannot be built when the readings fix no orientation, for example near free
        // fall, and that reading is dropped.
        if (!SensorManager.getRotationMatrix(rotation, null, gravity, geomagnetic)) {
            return;
        }
        float[] orientation = new float[3];
        SensorManager.getOrientation(rotation, orientation);
        float azimuth = (float) Math.toDegrees(orientation[0]);
        // After conversion, the azimuth is between -180 and 180, so -90 (west) becomes 270.
        if (azimuth < 0) {
            azimuth += 360f;
        }
        // The field is read once, so a listener cleared between the check and the call is never
        // called as null.
        Listener current = listener;
        if (current != null) {
            current.onRotationChanged(azimuth);
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
