/*
 * Registers and unregisters SensorEventListeners on a lazily obtained SensorManager shared by the
 * whole process. Each register method returns without registering unless a gate is set, its
 * isEnabled is true and its isBlocked is false, so a null gate blocks all registration. Failures
 * are caught and logged, not thrown. The static arrays have lengths 3, 3, 9 and 3, the sizes
 * SensorManager.getRotationMatrix and getOrientation work with.
 */
package com.bytedance.sdk.openadsdk.device;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Vibrator;

import app.protect.strings.codec.runtime.StringDecoder;
import com.guard.text.codec.TextDecoder;

public class SensorRegistry {
    private static SensorManager sensorManager;
    public static final float[] accelerometerValues = new float[3];
    public static final float[] magneticValues = new float[3];
    public static final float[] rotationMatrix = new float[9];
    public static final float[] orientationValues = new float[3];
    /**
     * Must be set through setSensorGate before any registration can succeed.
     */
    public static SensorGate sensorGate = null;

    // Unknown rates fall back to SensorManager.SENSOR_DELAY_UI (2).
    private static int clampSamplingRate(int rate) {
        // Values 0 to 3 are SENSOR_DELAY_FASTEST, GAME, UI and NORMAL. Anything else, including a
        // microsecond period such as 20000, becomes 2.
        if (rate == 0 || rate == 1 || rate == 2 || rate == 3) {
            return rate;
        }
        return 2;
    }

    public static void registerAccelerometerAndMagnetic(Context context, SensorEventListener listener, int samplingPeriod) {
        // Null arguments are ignored silently.
        if (listener == null || context == null) {
            return;
        }
        try {
            // Stops unless a gate is present and enabled.
            if (isSensorBlocked()) {
                return;
            }
            SensorGate gate = sensorGate;
            // The gate must also not report itself blocked.
            if (gate == null || !gate.isBlocked()) {
                SensorManager manager = getSensorManager(context);
                int clampedPeriod = clampSamplingRate(samplingPeriod);
                // One listener is registered for both sensors at the same rate. getDefaultSensor
                // returns null on devices without the sensor, and registerListener then returns
                // false without registering.
                manager.registerListener(listener, manager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), clampedPeriod);
                manager.registerListener(listener, manager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD), clampedPeriod);
            }
        } catch (Throwable e) {
            // Catching Throwable keeps any failure from reaching the caller.
            LogUtils.e(StringDecoder.decodeString(new byte[]{}, 242), StringDecoder.decodeString(new byte[]{}, 253), e);
        }
    }

    public static void registerGyroscope(Context context, SensorEventListener listener, int samplingPeriod) {
        if (listener == null || context == null) {
            return;
        }
        try {
            if (isSensorBlocked()) {
                return;
            }
            SensorGate gate = sensorGate;
            if (gate == null || !gate.isBlocked()) {
                SensorManager manager = getSensorManager(context);
                // Same gating and rate clamping as the other register methods, for the gyroscope.
                manager.registerListener(listener, manager.getDefaultSensor(Sensor.TYPE_GYROSCOPE), clampSamplingRate(samplingPeriod));
            }
        } catch (Throwable e) {
            LogUtils.e(TextDecoder.decode(new byte[]{}, 255), TextDecoder.decode(new byte[]{}, 214), e);
        }
    }

    public static void registerLinearAcceleration(Context context, SensorEventListener listener, int samplingPeriod) {
        if (listener == null || context == null) {
            return;
        }
        try {
            if (isSensorBlocked()) {
                return;
            }
            SensorGate gate = sensorGate;
            if (gate == null || !gate.isBlocked()) {
                SensorManager manager = getSensorManager(context);
                // Same gating and rate clamping, for linear acceleration.
                manager.registerListener(listener, manager.getDefaultSensor(Sensor.TYPE_LINEAR_ACCELERATION), clampSamplingRate(samplingPeriod));
            }
        } catch (Throwable e) {
            LogUtils.e(StringDecoder.decodeString(new byte[]{}, 252), StringDecoder.decodeString(new byte[]{}, 243), e);
        }
    }

    public static void registerAccelerometer(Context context, SensorEventListener listener, int samplingPeriod) {
        if (listener == null || context == null) {
            return;
        }
        try {
            if (isSensorBlocked()) {
                return;
            }
            SensorGate gate = sensorGate;
            if (gate == null || !gate.isBlocked()) {
                SensorManager manager = getSensorManager(context);
                // Same gating and rate clamping, for the accelerometer alone.
                manager.registerListener(listener, manager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), clampSamplingRate(samplingPeriod));
            }
        } catch (Throwable e) {
            LogUtils.e(StringDecoder.decodeString(new byte[]{}, 186), TextDecoder.decode(new byte[]{}, 35), e);
        }
    }

    /**
     * Unlike the sensor methods, this runs without the gate and outside a try, so a null service
     * or a failed cast propagates to the caller.
     */
    public static void vibrate(Context context, long milliseconds) {
        if (context == null) {
            return;
        }
        ((Vibrator) context.getSystemService(TextDecoder.decode(new byte[]{}, 65))).vibrate(milliseconds);
    }

    public static void unregisterSensorListener(Context context, SensorEventListener listener) {
        if (listener == null || context == null) {
            return;
        }
        try {
            // Unregistering by listener alone removes it from every sensor, so one call undoes any
            // mix of the register methods.
            getSensorManager(context).unregisterListener(listener);
        } catch (Throwable e) {
            LogUtils.e(TextDecoder.decode(new byte[]{}, 65), TextDecoder.decode(new byte[]{}, 201), e);
        }
    }

    /**
     * The Context given on the first call determines the cached manager; later contexts are
     * ignored.
     */
    private static SensorManager getSensorManager(Context context) {
        if (sensorManager == null) {
            synchronized (SensorRegistry.class) {
                if (sensorManager == null) {
                    sensorManager = (SensorManager) context.getSystemService(StringDecoder.decodeString(new byte[]{}, 175));
                }
            }
        }
        return sensorManager;
    }

    /**
     * Affects only later registrations; listeners already registered stay registered.
     */
    public static void setSensorGate(SensorGate sensorGate2) {
        sensorGate = sensorGate2;
    }

    private static boolean isSensorBlocked() {
        // Reading the field once into a local keeps a concurrent setSensorGate from changing it
        // between the null check and the call.
        SensorGate gate = sensorGate;
        return gate == null || !gate.isEnabled();
    }
}
