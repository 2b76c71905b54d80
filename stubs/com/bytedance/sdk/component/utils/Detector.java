// Stand-in for the ad SDK's motion detector (com.bytedance.sdk.component.utils.Detector): listens to the accelerometer while
// started and tells its listener once a shake passes the threshold.
package com.bytedance.sdk.component.utils;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

public class Detector implements SensorEventListener {
    public interface Listener {
        void onDetected();
    }

    private static final float THRESHOLD = 2.5f * SensorManager.GRAVITY_EARTH;

    private final SensorManager sensorManager;
    private final int type;
    private volatile Listener listener;

    public Detector(Context context, int type, Object options) {
        this.type = type;
        this.sensorManager = context == null ? null : (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public boolean start(int delay) {
        if (sensorManager == null) {
            return false;
        }
        Sensor sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        return sensor != null && sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_UI);
    }

    public void stop(int delay) {
        if (sensorManager != null) {
            sensorManager.unregisterListener(this);
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        float x = event.values[0], y = event.values[1], z = event.values[2];
        if (Math.sqrt(x * x + y * y + z * z) > THRESHOLD) {
            Listener l = listener;
            if (l != null) {
                l.onDetected();
            }
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
