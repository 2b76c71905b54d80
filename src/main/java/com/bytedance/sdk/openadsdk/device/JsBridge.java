/*
 * Routes named requests from JavaScript callers to a table of handlers that each return a JSON
 * reply, and streams motion-sensor readings back to the host as events. The constructor takes the
 * host's Context, holds the host only through a WeakReference, and fills the handler map once.
 * Most handlers look up the host again at call time and reply with -1 under a status key when it
 * has been collected; otherwise they put 1 there. Sensor start handlers pass one of four listeners
 * to SensorRegistry with an interval read from params. Stop handlers and registerSensors remove
 * those listeners, and each listener sends its readings through the host's sendEvent.
 */
package com.bytedance.sdk.openadsdk.device;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import app.strings.runtime.StringDecoder.StringDecoder.StringDecoder;
import com.protect.strings.codec.StringCipher;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * All instance state is set while the constructor runs. The listeners are anonymous inner objects,
 * so each can reach getHost on its enclosing bridge. The same listener object must be handed to
 * SensorRegistry both to register it and to remove it, which is why the listeners are held in
 * fields rather than created per call.
 */
public class JsBridge {
    /**
     * Taken from the host once and held strongly. Sensor registration and vibration use this
     * Context rather than the host, so they still run after the weak host reference has been
     * cleared.
     */
    private Context context;
    /**
     * Weak so that the bridge does not keep the host alive. When the host is garbage collected,
     * get() returns null, and every host-dependent path below then takes its -1 or silent-return
     * branch.
     */
    private WeakReference<EventTracker> hostRef;
    /**
     * Maps a method name to its handler. It is written only by registerHandlers, and
     * getHandlerNames exposes its live key set. If two registrations produce equal names,
     * HashMap.put keeps only the later handler under that name.
     */
    private Map<String, MethodHandler> handlers = new HashMap<>();

    /**
     * Sends raw accelerometer readings in m/s², which on Android include gravity. A phone lying
     * flat reports roughly 0, 0, 9.81. Each callback becomes one event, so the rate is set only by
     * the interval used when the listener was registered.
     */
    private SensorEventListener accelerometerListener = new SensorEventListener() {
        @Override
        public void onSensorChanged(SensorEvent event) {
            // Drops events from any other sensor type, so a registration that routes extra sensors
            // to this listener cannot produce events with the wrong meaning.
            if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
                EventTracker host = JsBridge.this.getHost();
                // A collected host only stops the events. The listener stays registered with
                // SensorRegistry until a stop handler or registerSensors removes it.
                if (host == null) {
                    return;
                }
                // Android reports indices 0, 1 and 2 as the device's x, y and z axes, and the code
                // copies them in that order.
                float[] values = event.values;
                float x = values[0];
                float y = values[1];
                float z = values[2];
                // Any failure while building the JSON or inside sendEvent is swallowed, so an
                // exception never escapes into the sensor callback and the listener keeps
                // receiving later readings.
                try {
                    JSONObject object = new JSONObject();
                    object.put(StringDecoder.decodeString(new byte[]{}, 119), x);
                    object.put(StringCipher.decode(new byte[]{}, 206), y);
                    object.put(StringCipher.decode(new byte[]{}, 213), z);
                    host.sendEvent(StringCipher.decode(new byte[]{}, 171), object);
                } catch (Throwable th) {
                }
            }
        }

        // Accuracy changes are ignored, so the events carry only values and no accuracy level.
        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {
        }
    };

    /**
     * Sends linear acceleration, which is acceleration with gravity removed. A phone at rest reads
     * about 0, 0, 0 here, while the accelerometer listener would report about 9.81 on the upward
     * axis.
     */
    private SensorEventListener linearAccelerationListener = new SensorEventListener() {
        @Override
        public void onSensorChanged(SensorEvent event) {
            // Accepts only linear acceleration events; other types sent to this listener produce
            // nothing.
            if (event.sensor.getType() == Sensor.TYPE_LINEAR_ACCELERATION) {
                EventTracker host = JsBridge.this.getHost();
                if (host == null) {
                    return;
                }
                float[] values = event.values;
                float x = values[0];
                float y = values[1];
                float z = values[2];
                // Failures are swallowed for the same reason as in the accelerometer listener: the
                // callback must not throw.
                try {
                    JSONObject object = new JSONObject();
                    object.put(StringDecoder.decodeString(new byte[]{}, 36), x);
                    object.put(StringDecoder.decodeString(new byte[]{}, 135), y);
                    object.put(StringCipher.decode(new byte[]{}, 59), z);
                    host.sendEvent(StringCipher.decode(new byte[]{}, 71), object);
                } catch (Throwable th) {
                }
            }
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {
        }
    };

    /**
     * Sends gyroscope readings. Android reports them in radians per second, and each axis is
     * converted before it is sent.
     */
    private SensorEventListener gyroscopeListener = new SensorEventListener() {
        @Override
        public void onSensorChanged(SensorEvent event) {
            // Only gyroscope events are converted and sent.
            if (event.sensor.getType() == Sensor.TYPE_GYROSCOPE) {
                EventTracker host = JsBridge.this.getHost();
                if (host == null) {
                    return;
                }

                // Angular speeds are reported in degrees instead of radians.
                float x = (float) Math.toDegrees(event.values[0]);
                float y = (float) Math.toDegrees(event.values[1]);
                float z = (float) Math.toDegrees(event.values[2]);

                // Example: values[0] = 1.5708 rad/s becomes x ≈ 90.0. The cast back to float keeps
                // about seven significant digits.
                try {
                    JSONObject object = new JSONObject();
                    object.put(StringDecoder.decodeString(new byte[]{}, 127), x);
                    object.put(StringDecoder.decodeString(new byte[]{}, 71), y);
                    object.put(StringCipher.decode(new byte[]{}, 63), z);
                    host.sendEvent(StringDecoder.decodeString(new byte[]{}, 15), object);
                } catch (Throwable th) {
                }
            }
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {
        }
    };

    /**
     * Receives both accelerometer and magnetic field events through one registration. It stores
     * each reading in SensorRegistry's static arrays and recomputes orientation from the latest
     * pair on every event. Until both sensors have reported, the computation uses whatever those
     * shared arrays held before.
     */
    private SensorEventListener orientationListener = new SensorEventListener() {
        @Override
        public void onSensorChanged(SensorEvent event) {
            // Each event refreshes only the array of the sensor that fired. The orientation is
            // still recomputed afterwards, even for an event of another type.
            if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
                // The copy length comes from the registry's array, not from event.values, so the
                // stored vector always has the registry's fixed size.
                System.arraycopy(event.values, 0, SensorRegistry.accelerometerValues, 0, SensorRegistry.accelerometerValues.length);
            } else if (event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
                System.arraycopy(event.values, 0, SensorRegistry.magneticValues, 0, SensorRegistry.magneticValues.length);
            }

            // Orientation is derived from the latest accelerometer and magnetic field readings.
            final float[] R = SensorRegistry.rotationMatrix;
            // The boolean result of getRotationMatrix is not checked. When the two vectors cannot
            // give a rotation, for example in free fall, Android leaves R unchanged, so the
            // previous matrix is used again.
            SensorManager.getRotationMatrix(R, null, SensorRegistry.accelerometerValues, SensorRegistry.magneticValues);
            final float[] values = SensorRegistry.orientationValues;
            // Writes azimuth, pitch and roll in radians into values[0..2]. Example: a phone lying
            // flat with its top toward magnetic north gives about 0, 0, 0. These values are sent
            // without converting them to degrees.
            SensorManager.getOrientation(R, values);

            // The shared arrays are updated before the host is checked, so the registry's state
            // keeps advancing even when no host remains to receive events.
            EventTracker host = JsBridge.this.getHost();
            if (host == null) {
                return;
            }

            float x = values[0];
            float y = values[1];
            float z = values[2];
            // Build or send failures are swallowed so the sensor callback never throws.
            try {
                JSONObject object = new JSONObject();
                object.put(StringCipher.decode(new byte[]{}, 93), x);
                object.put(StringDecoder.decodeString(new byte[]{}, 16), y);
                object.put(StringCipher.decode(new byte[]{}, 45), z);
                host.sendEvent(StringCipher.decode(new byte[]{}, 153), object);
            } catch (Throwable th) {
            }
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {
        }
    };

    /**
     * The eventTracker must not be null, because getContext is called on it right away. Handlers
     * are registered last, so the whole table exists before dispatch can be called.
     */
    public JsBridge(EventTracker eventTracker) {
        context = eventTracker.getContext();
        hostRef = new WeakReference<>(eventTracker);
        registerHandlers();
    }

    /**
     * Returns null in two cases: the host has been collected, or the host returns no SensorGate.
     * Every caller treats both cases the same way, with a -1 reply.
     */
    private SensorGate resolveTarget() {
        EventTracker host = JsBridge.this.getHost();
        if (host == null) {
            return null;
        }
        return host.getSensorGate();
    }

    /**
     * Registers every handler under a name produced at runtime by StringCipher.decode or
     * StringDecoder.decodeString. No handler reads the host now; each one reads it when it is
     * invoked.
     */
    private void registerHandlers() {
        // Returns the host's own features object with the success key added, which changes that
        // host object in place. It builds a fresh -1 reply when the host returns no features and
        // another -1 reply when the host is gone.
        handlers.put(StringCipher.decode(new byte[]{}, 171), new MethodHandler() {
            @Override
            public JSONObject handle(JSONObject params) throws Throwable {
                EventTracker host = JsBridge.this.getHost();
                if (host != null) {
                    JSONObject object = host.getFeatures();
                    if (object != null) {
                        object.put(StringDecoder.decodeString(new byte[]{}, 21), 1);
                    } else {
                        object = new JSONObject();
                        object.put(StringCipher.decode(new byte[]{}, 169), -1);
                    }
                    return object;
                }
                JSONObject object = new JSONObject();
                object.put(StringCipher.decode(new byte[]{}, 120), -1);
                return object;
            }
        });
        // Builds a description reply. It starts with constant fields and the list of every
        // registered handler name, then adds host identity fields when a host exists. Extra params
        // are written last, so an extra key that matches an earlier field replaces that field.
        handlers.put(StringDecoder.decodeString(new byte[]{}, 216), new MethodHandler() {
            @Override
            public JSONObject handle(JSONObject params) throws Throwable {
                JSONObject object = new JSONObject();
                object.put(StringDecoder.decodeString(new byte[]{}, 233), 1);
                object.put(StringDecoder.decodeString(new byte[]{}, 21), StringDecoder.decodeString(new byte[]{}, 43));
                object.put(StringCipher.decode(new byte[]{}, 136), StringCipher.decode(new byte[]{}, 100));
                JSONArray array = new JSONArray();
                // Iterates the HashMap key set, so the array's order is not defined. The list also
                // contains this handler's own name.
                for (String j : getHandlerNames()) {
                    array.put(j);
                }
                object.put(StringDecoder.decodeString(new byte[]{}, 177), array);
                EventTracker host = JsBridge.this.getHost();
                if (host != null) {
                    object.put(StringCipher.decode(new byte[]{}, 169), host.getAppName());
                    object.put(StringDecoder.decodeString(new byte[]{}, 143), host.getAppVersion());
                    object.put(StringDecoder.decodeString(new byte[]{}, 69), host.getSdkVersion());
                    object.put(StringDecoder.decodeString(new byte[]{}, 169), host.getPackageName());
                    object.put(StringDecoder.decodeString(new byte[]{}, 122), host.getDeviceModel());
                    // Each entry of the host's extra map becomes a top-level field of the reply.
                    // JSONObject.put with a null value removes that key instead of storing a null.
                    Map<String, String> extraMap = host.getExtraParams();
                    for (String key : extraMap.keySet()) {
                        object.put(key, extraMap.get(key));
                    }
                }
                return object;
            }
        });
        // Returns only constant fields, so it answers even when no host is present.
        handlers.put(StringDecoder.decodeString(new byte[]{}, 72), new MethodHandler() {
            @Override
            public JSONObject handle(JSONObject params) throws Throwable {
                JSONObject object = new JSONObject();
                object.put(StringCipher.decode(new byte[]{}, 29), 1);
                object.put(StringDecoder.decodeString(new byte[]{}, 195), StringCipher.decode(new byte[]{}, 72));
                object.put(StringDecoder.decodeString(new byte[]{}, 46), StringCipher.decode(new byte[]{}, 153));
                object.put(StringDecoder.decodeString(new byte[]{}, 118), StringCipher.decode(new byte[]{}, 73));
                return object;
            }
        });
        // Reports only whether resolveTarget found a SensorGate. It makes no call on the gate
        // itself. The handlers registered from the 949 line onward follow the same pattern.
        handlers.put(StringCipher.decode(new byte[]{}, 132), new MethodHandler() {
            @Override
            public JSONObject handle(JSONObject params) throws Throwable {
                SensorGate sensorGate = resolveTarget();
                JSONObject object = new JSONObject();
                if (sensorGate == null) {
                    object.put(StringCipher.decode(new byte[]{}, 104), -1);
                    return object;
                }
                object.put(StringDecoder.decodeString(new byte[]{}, 17), 1);
                return object;
            }
        });
        handlers.put(StringDecoder.decodeString(new byte[]{}, 58), new MethodHandler() {
            @Override
            public JSONObject handle(JSONObject params) throws Throwable {
                SensorGate sensorGate = resolveTarget();
                JSONObject object = new JSONObject();
                if (sensorGate == null) {
                    object.put(StringDecoder.decodeString(new byte[]{}, 22), -1);
                    return object;
                }
                object.put(StringDecoder.decodeString(new byte[]{}, 159), 1);
                return object;
            }
        });
        // Adds the host's page info to the reply. If getPageInfo returns null, JSONObject.put
        // removes the key, so the reply then carries only the status field.
        handlers.put(StringDecoder.decodeString(new byte[]{}, 53), new MethodHandler() {
            @Override
            public JSONObject handle(JSONObject params) throws Throwable {
                EventTracker host = JsBridge.this.getHost();
                if (host == null) {
                    JSONObject object = new JSONObject();
                    object.put(StringCipher.decode(new byte[]{}, 158), -1);
                    return object;
                }
                JSONObject object = new JSONObject();
                object.put(StringDecoder.decodeString(new byte[]{}, 39), 1);
                object.put(StringDecoder.decodeString(new byte[]{}, 72), host.getPageInfo());
                return object;
            }
        });
        handlers.put(StringCipher.decode(new byte[]{}, 159), new MethodHandler() {
            @Override
            public JSONObject handle(JSONObject params) throws Throwable {
                EventTracker host = JsBridge.this.getHost();
                if (host == null) {
                    JSONObject object = new JSONObject();
                    object.put(StringDecoder.decodeString(new byte[]{}, 22), -1);
                    return object;
                }
                JSONObject object = new JSONObject();
                object.put(StringCipher.decode(new byte[]{}, 96), 1);
                object.put(StringDecoder.decodeString(new byte[]{}, 234), host.getNetworkInfo());
                return object;
            }
        });
        // Returns the host's own material object after adding the status key. If the host returns
        // null, the put throws, and dispatch turns that into a logged null reply.
        handlers.put(StringCipher.decode(new byte[]{}, 195), new MethodHandler() {
            @Override
            public JSONObject handle(JSONObject params) throws Throwable {
                EventTracker host = JsBridge.this.getHost();
                if (host == null) {
                    JSONObject object = new JSONObject();
                    object.put(StringDecoder.decodeString(new byte[]{}, 53), -1);
                    return object;
                }
                JSONObject object = host.getMaterialInfo();
                object.put(StringCipher.decode(new byte[]{}, 180), 1);
                return object;
            }
        });
        // Starts accelerometer events. Unlike most handlers, it catches its own failures and
        // replies with -1 plus t.toString(), so a registration error reaches the caller as a
        // message instead of as a null from dispatch.
        handlers.put(StringCipher.decode(new byte[]{}, 201), new MethodHandler() {
            @Override
            public JSONObject handle(JSONObject params) throws Throwable {
                JSONObject object = new JSONObject();
                try {
                    // optInt falls back to 2 when the key is missing or cannot be read as a
                    // number, and a null params also gives 2. Example: {} yields 2, while a value
                    // of "5" yields 5. The value is passed on unchanged to SensorRegistry.
                    int interval = params != null ? params.optInt(StringDecoder.decodeString(new byte[]{}, 63), 2) : 2;
                    SensorRegistry.registerAccelerometer(context, JsBridge.this.accelerometerListener, interval);
                    object.put(StringDecoder.decodeString(new byte[]{}, 26), 1);
                    return object;
                } catch (Throwable t) {
                    LogUtils.error(StringCipher.decode(new byte[]{}, 82), StringDecoder.decodeString(new byte[]{}, 51), t);
                    object.put(StringDecoder.decodeString(new byte[]{}, 253), -1);
                    object.put(StringCipher.decode(new byte[]{}, 199), t.toString());
                    return object;
                }
            }
        });
        // Removes the same accelerometerListener instance that the start handler registered. A
        // different instance would not match the existing registration.
        handlers.put(StringCipher.decode(new byte[]{}, 82), new MethodHandler() {
            @Override
            public JSONObject handle(JSONObject params) throws Throwable {
                JSONObject object = new JSONObject();
                try {
                    SensorRegistry.unregisterSensorListener(context, JsBridge.this.accelerometerListener);
                    object.put(StringDecoder.decodeString(new byte[]{}, 138), 1);
                    return object;
                } catch (Throwable t) {
                    LogUtils.error(StringCipher.decode(new byte[]{}, 239), StringDecoder.decodeString(new byte[]{}, 103), t);
                    object.put(StringDecoder.decodeString(new byte[]{}, 14), -1);
                    object.put(StringDecoder.decodeString(new byte[]{}, 95), t.toString());
                    return object;
                }
            }
        });
        // Starts gyroscope events. The interval default, the error reply and the self-contained
        // catch are the same as in the accelerometer start handler.
        handlers.put(StringCipher.decode(new byte[]{}, 149), new MethodHandler() {
            @Override
            public JSONObject handle(JSONObject params) throws Throwable {
                JSONObject object = new JSONObject();
                try {
                    int interval = params != null ? params.optInt(StringDecoder.decodeString(new byte[]{}, 39), 2) : 2;
                    SensorRegistry.registerGyroscope(context, JsBridge.this.gyroscopeListener, interval);
                    object.put(StringCipher.decode(new byte[]{}, 90), 1);
                    return object;
                } catch (Throwable t) {
                    LogUtils.error(StringCipher.decode(new byte[]{}, 170), StringDecoder.decodeString(new byte[]{}, 78), t);
                    object.put(StringDecoder.decodeString(new byte[]{}, 180), -1);
                    object.put(StringDecoder.decodeString(new byte[]{}, 244), t.toString());
                    return object;
                }
            }
        });
        // Removes gyroscopeListener. Calling it when nothing is registered still replies 1 unless
        // SensorRegistry throws.
        handlers.put(StringCipher.decode(new byte[]{}, 180), new MethodHandler() {
            @Override
            public JSONObject handle(JSONObject params) throws Throwable {
                JSONObject object = new JSONObject();
                try {
                    SensorRegistry.unregisterSensorListener(context, JsBridge.this.gyroscopeListener);
                    object.put(StringDecoder.decodeString(new byte[]{}, 133), 1);
                    return object;
                } catch (Throwable t) {
                    LogUtils.error(StringDecoder.decodeString(new byte[]{}, 100), StringCipher.decode(new byte[]{}, 44), t);
                    object.put(StringDecoder.decodeString(new byte[]{}, 71), -1);
                    object.put(StringCipher.decode(new byte[]{}, 150), t.toString());
                    return object;
                }
            }
        });
        // Starts linear acceleration events with linearAccelerationListener. Its interval and
        // error handling are the same as in the other start handlers.
        handlers.put(StringDecoder.decodeString(new byte[]{}, 55), new MethodHandler() {
            @Override
            public JSONObject handle(JSONObject params) throws Throwable {
                JSONObject object = new JSONObject();
                try {
                    int interval = params != null ? params.optInt(StringCipher.decode(new byte[]{}, 246), 2) : 2;
                    SensorRegistry.registerLinearAcceleration(context, JsBridge.this.linearAccelerationListener, interval);
                    object.put(StringDecoder.decodeString(new byte[]{}, 2), 1);
                    return object;
                } catch (Throwable t) {
                    LogUtils.error(StringDecoder.decodeString(new byte[]{}, 13), StringDecoder.decodeString(new byte[]{}, 94), t);
                    object.put(StringDecoder.decodeString(new byte[]{}, 8), -1);
                    object.put(StringDecoder.decodeString(new byte[]{}, 175), t.toString());
                    return object;
                }
            }
        });
        handlers.put(StringDecoder.decodeString(new byte[]{}, 163), new MethodHandler() {
            @Override
            public JSONObject handle(JSONObject params) throws Throwable {
                JSONObject object = new JSONObject();
                try {
                    SensorRegistry.unregisterSensorListener(context, JsBridge.this.linearAccelerationListener);
                    object.put(StringDecoder.decodeString(new byte[]{}, 173), 1);
                    return object;
                } catch (Throwable t) {
                    LogUtils.error(StringCipher.decode(new byte[]{}, 180), StringCipher.decode(new byte[]{}, 34), t);
                    object.put(StringDecoder.decodeString(new byte[]{}, 203), -1);
                    object.put(StringCipher.decode(new byte[]{}, 143), t.toString());
                    return object;
                }
            }
        });
        // One call registers orientationListener for both the accelerometer and the magnetic
        // field, because the orientation listener needs both readings to compute a rotation.
        handlers.put(StringDecoder.decodeString(new byte[]{}, 99), new MethodHandler() {
            @Override
            public JSONObject handle(JSONObject params) throws Throwable {
                JSONObject object = new JSONObject();
                try {
                    int interval = params != null ? params.optInt(StringDecoder.decodeString(new byte[]{}, 89), 2) : 2;
                    SensorRegistry.registerAccelerometerAndMagnetic(context, JsBridge.this.orientationListener, interval);
                    object.put(StringDecoder.decodeString(new byte[]{}, 158), 1);
                    return object;
                } catch (Throwable t) {
                    LogUtils.error(StringDecoder.decodeString(new byte[]{}, 73), StringDecoder.decodeString(new byte[]{}, 119), t);
                    object.put(StringCipher.decode(new byte[]{}, 18), -1);
                    object.put(StringDecoder.decodeString(new byte[]{}, 102), t.toString());
                    return object;
                }
            }
        });
        // A single unregister removes orientationListener from every sensor it was attached to,
        // which stops both inputs to the orientation computation.
        handlers.put(StringCipher.decode(new byte[]{}, 8), new MethodHandler() {
            @Override
            public JSONObject handle(JSONObject params) throws Throwable {
                JSONObject object = new JSONObject();
                try {
                    SensorRegistry.unregisterSensorListener(context, JsBridge.this.orientationListener);
                    object.put(StringCipher.decode(new byte[]{}, 92), 1);
                    return object;
                } catch (Throwable t) {
                    LogUtils.error(StringDecoder.decodeString(new byte[]{}, 161), StringCipher.decode(new byte[]{}, 14), t);
                    object.put(StringDecoder.decodeString(new byte[]{}, 145), -1);
                    object.put(StringDecoder.decodeString(new byte[]{}, 160), t.toString());
                    return object;
                }
            }
        });
        // Vibrates for 300 ms through SensorRegistry using the stored Context. It works without a
        // host.
        handlers.put(StringDecoder.decodeString(new byte[]{}, 56), new MethodHandler() {
            @Override
            public JSONObject handle(JSONObject params) throws Throwable {
                JSONObject object = new JSONObject();
                try {
                    SensorRegistry.vibrate(context, 300L);
                    object.put(StringCipher.decode(new byte[]{}, 51), 1);
                    return object;
                } catch (Throwable th) {
                    LogUtils.error(StringCipher.decode(new byte[]{}, 191), StringCipher.decode(new byte[]{}, 128), th);
                    object.put(StringCipher.decode(new byte[]{}, 0), -1);
                    object.put(StringCipher.decode(new byte[]{}, 222), th.toString());
                    return object;
                }
            }
        });
        // Vibrates for a shorter 150 ms pulse; otherwise it behaves like the 300 ms handler.
        handlers.put(StringDecoder.decodeString(new byte[]{}, 120), new MethodHandler() {
            @Override
            public JSONObject handle(JSONObject params) throws Throwable {
                JSONObject object = new JSONObject();
                try {
                    SensorRegistry.vibrate(context, 150L);
                    object.put(StringCipher.decode(new byte[]{}, 181), 1);
                    return object;
                } catch (Throwable th) {
                    LogUtils.error(StringDecoder.decodeString(new byte[]{}, 196), StringCipher.decode(new byte[]{}, 106), th);
                    object.put(StringCipher.decode(new byte[]{}, 90), -1);
                    object.put(StringDecoder.decodeString(new byte[]{}, 92), th.toString());
                    return object;
                }
            }
        });
        // When a host exists, the fresh object is replaced by the host's ad info, which then
        // receives the status key. A null from getAdInfo makes that put throw, and dispatch
        // returns null.
        handlers.put(StringDecoder.decodeString(new byte[]{}, 228), new MethodHandler() {
            @Override
            public JSONObject handle(JSONObject params) throws Throwable {
                EventTracker host = JsBridge.this.getHost();
                JSONObject object = new JSONObject();
                if (host != null) {
                    object = host.getAdInfo();
                    object.put(StringDecoder.decodeString(new byte[]{}, 25), 1);
                } else {
                    object.put(StringCipher.decode(new byte[]{}, 112), -1);
                }

                return object;
            }
        });
        // Asks the host to close and replies 1 as soon as close returns. Failures thrown by close
        // reach dispatch's catch.
        handlers.put(StringDecoder.decodeString(new byte[]{}, 28), new MethodHandler() {
            @Override
            public JSONObject handle(JSONObject params) throws Throwable {
                EventTracker host = JsBridge.this.getHost();
                JSONObject object = new JSONObject();
                if (host != null) {
                    host.close();
                    object.put(StringCipher.decode(new byte[]{}, 161), 1);
                } else {
                    object.put(StringCipher.decode(new byte[]{}, 128), -1);
                }
                return object;
            }
        });
        // Always replies with an empty object. It has no status key and does not consult the host.
        handlers.put(StringCipher.decode(new byte[]{}, 198), new MethodHandler() {
            @Override
            public JSONObject handle(JSONObject params) throws Throwable {
                JSONObject object = new JSONObject();
                return object;
            }
        });
        // Requires both a host and params. optString falls back to null when the key is absent,
        // and optJSONObject returns null when the key is missing or is not an object, so
        // trackEvent may receive nulls.
        handlers.put(StringDecoder.decodeString(new byte[]{}, 149), new MethodHandler() {
            @Override
            public JSONObject handle(JSONObject params) throws Throwable {
                EventTracker host = JsBridge.this.getHost();
                JSONObject object = new JSONObject();
                if (host != null && params != null) {
                    host.trackEvent(params.optString(StringDecoder.decodeString(new byte[]{}, 171), null), params.optJSONObject(StringCipher.decode(new byte[]{}, 23)));
                    object.put(StringDecoder.decodeString(new byte[]{}, 174), 1);
                } else {
                    object.put(StringCipher.decode(new byte[]{}, 170), -1);
                }
                return object;
            }
        });
        // Only checks whether a host exists and replies 1 or -1. It performs no action on the
        // host. Several later handlers follow this same pattern.
        handlers.put(StringCipher.decode(new byte[]{}, 221), new MethodHandler() {
            @Override
            public JSONObject handle(JSONObject params) throws Throwable {
                EventTracker host = JsBridge.this.getHost();
                JSONObject object = new JSONObject();
                if (host == null) {
                    object.put(StringDecoder.decodeString(new byte[]{}, 132), -1);
                    return object;
                }
                object.put(StringDecoder.decodeString(new byte[]{}, 204), 1);
                return object;
            }
        });
        handlers.put(StringCipher.decode(new byte[]{}, 241), new MethodHandler() {
            @Override
            public JSONObject handle(JSONObject params) throws Throwable {
                EventTracker host = JsBridge.this.getHost();
                JSONObject object = new JSONObject();
                if (host == null) {
                    object.put(StringCipher.decode(new byte[]{}, 251), -1);
                    return object;
                }
                object.put(StringDecoder.decodeString(new byte[]{}, 162), 1);
                return object;
            }
        });
        handlers.put(StringCipher.decode(new byte[]{}, 139), new MethodHandler() {
            @Override
            public JSONObject handle(JSONObject params) throws Throwable {
                EventTracker host = JsBridge.this.getHost();
                JSONObject object = new JSONObject();
                if (host == null) {
                    object.put(StringCipher.decode(new byte[]{}, 40), -1);
                    return object;
                }
                object.put(StringDecoder.decodeString(new byte[]{}, 212), 1);
                return object;
            }
        });
        // Returns the host's play-state object with the status key added in place.
        handlers.put(StringDecoder.decodeString(new byte[]{}, 116), new MethodHandler() {
            @Override
            public JSONObject handle(JSONObject params) throws Throwable {
                EventTracker host = JsBridge.this.getHost();
                JSONObject object = new JSONObject();
                if (host == null) {
                    object.put(StringDecoder.decodeString(new byte[]{}, 231), -1);
                    return object;
                }
                object = host.getPlayState();
                object.put(StringDecoder.decodeString(new byte[]{}, 247), 1);
                return object;
            }
        });
        handlers.put(StringDecoder.decodeString(new byte[]{}, 104), new MethodHandler() {
            @Override
            public JSONObject handle(JSONObject params) throws Throwable {
                EventTracker host = JsBridge.this.getHost();
                JSONObject object = new JSONObject();
                if (host == null) {
                    object.put(StringCipher.decode(new byte[]{}, 65), -1);
                    return object;
                }
                host.skip();
                object.put(StringCipher.decode(new byte[]{}, 212), 1);
                return object;
            }
        });
        // Passes params to host.open without checking them, so a null params goes straight through
        // to the host.
        handlers.put(StringCipher.decode(new byte[]{}, 72), new MethodHandler() {
            @Override
            public JSONObject handle(JSONObject params) throws Throwable {
                EventTracker host = JsBridge.this.getHost();
                JSONObject object = new JSONObject();
                if (host == null) {
                    object.put(StringDecoder.decodeString(new byte[]{}, 39), -1);
                    return object;
                }
                host.open(params);
                object.put(StringDecoder.decodeString(new byte[]{}, 97), 1);
                return object;
            }
        });
        // Returns the host's user-info object with the status key added, which changes the host's
        // object in place.
        handlers.put(StringCipher.decode(new byte[]{}, 41), new MethodHandler() {
            @Override
            public JSONObject handle(JSONObject params) throws Throwable {
                EventTracker host = JsBridge.this.getHost();
                JSONObject object = new JSONObject();
                if (host == null) {
                    object.put(StringCipher.decode(new byte[]{}, 116), -1);
                    return object;
                }
                object = host.getUserInfo();
                object.put(StringDecoder.decodeString(new byte[]{}, 26), 1);
                return object;
            }
        });
        // Returns the host's download-state object with the status key added.
        handlers.put(StringCipher.decode(new byte[]{}, 175), new MethodHandler() {
            @Override
            public JSONObject handle(JSONObject params) throws Throwable {
                EventTracker host = JsBridge.this.getHost();
                JSONObject object = new JSONObject();
                if (host == null) {
                    object.put(StringDecoder.decodeString(new byte[]{}, 27), -1);
                    return object;
                }
                object = host.getDownloadState();
                object.put(StringCipher.decode(new byte[]{}, 195), 1);
                return object;
            }
        });
        // The status depends on the reply's content rather than on host presence.
        // JSONObject.isNull is true when the key is absent or holds JSON null, which gives -1;
        // otherwise the status is 1. The host's object is returned in both cases.
        handlers.put(StringDecoder.decodeString(new byte[]{}, 232), new MethodHandler() {
            @Override
            public JSONObject handle(JSONObject params) throws Throwable {
                EventTracker host = JsBridge.this.getHost();
                JSONObject object = new JSONObject();
                if (host == null) {
                    object.put(StringCipher.decode(new byte[]{}, 58), -1);
                    return object;
                }
                object = host.getAppState();
                if (object.isNull(StringDecoder.decodeString(new byte[]{}, 179))) {
                    object.put(StringCipher.decode(new byte[]{}, 180), -1);
                } else {
                    object.put(StringCipher.decode(new byte[]{}, 171), 1);
                }
                return object;
            }
        });
        // Hands params unchanged to host.download, then replies 1.
        handlers.put(StringDecoder.decodeString(new byte[]{}, 56), new MethodHandler() {
            @Override
            public JSONObject handle(JSONObject params) throws Throwable {
                EventTracker host = JsBridge.this.getHost();
                JSONObject object = new JSONObject();
                if (host == null) {
                    object.put(StringCipher.decode(new byte[]{}, 158), -1);
                    return object;
                }
                host.download(params);
                object.put(StringCipher.decode(new byte[]{}, 249), 1);
                return object;
            }
        });
        // Hands params unchanged to host.click, then replies 1.
        handlers.put(StringCipher.decode(new byte[]{}, 139), new MethodHandler() {
            @Override
            public JSONObject handle(JSONObject params) throws Throwable {
                EventTracker host = JsBridge.this.getHost();
                JSONObject object = new JSONObject();
                if (host == null) {
                    object.put(StringDecoder.decodeString(new byte[]{}, 121), -1);
                    return object;
                }
                host.click(params);
                object.put(StringDecoder.decodeString(new byte[]{}, 215), 1);
                return object;
            }
        });
        // Forwards params to host.show. The next handler forwards them in the same way to
        // host.hide.
        handlers.put(StringCipher.decode(new byte[]{}, 179), new MethodHandler() {
            @Override
            public JSONObject handle(JSONObject params) throws Throwable {
                EventTracker host = JsBridge.this.getHost();
                JSONObject object = new JSONObject();
                if (host == null) {
                    object.put(StringDecoder.decodeString(new byte[]{}, 36), -1);
                    return object;
                }
                host.show(params);
                object.put(StringDecoder.decodeString(new byte[]{}, 65), 1);
                return object;
            }
        });
        handlers.put(StringCipher.decode(new byte[]{}, 171), new MethodHandler() {
            @Override
            public JSONObject handle(JSONObject params) throws Throwable {
                EventTracker host = JsBridge.this.getHost();
                JSONObject object = new JSONObject();
                if (host == null) {
                    object.put(StringCipher.decode(new byte[]{}, 29), -1);
                    return object;
                }
                host.hide(params);
                object.put(StringCipher.decode(new byte[]{}, 21), 1);
                return object;
            }
        });
        // Returns the host's settings object with the status key added in place.
        handlers.put(StringDecoder.decodeString(new byte[]{}, 117), new MethodHandler() {
            @Override
            public JSONObject handle(JSONObject params) throws Throwable {
                EventTracker host = JsBridge.this.getHost();
                JSONObject object = new JSONObject();
                if (host == null) {
                    object.put(StringDecoder.decodeString(new byte[]{}, 171), -1);
                    return object;
                }
                object = host.getSettings();
                object.put(StringCipher.decode(new byte[]{}, 62), 1);
                return object;
            }
        });
        // Pauses the host. The later handlers for resume, mute, unmute, replay, dismiss and
        // refresh follow the same pattern, with no params passed.
        handlers.put(StringCipher.decode(new byte[]{}, 193), new MethodHandler() {
            @Override
            public JSONObject handle(JSONObject params) throws Throwable {
                EventTracker host = JsBridge.this.getHost();
                JSONObject object = new JSONObject();
                if (host == null) {
                    object.put(StringDecoder.decodeString(new byte[]{}, 10), -1);
                    return object;
                }
                host.pause();
                object.put(StringDecoder.decodeString(new byte[]{}, 213), 1);
                return object;
            }
        });
        // Forwards params to host.report; a null params is passed through unchanged.
        handlers.put(StringCipher.decode(new byte[]{}, 156), new MethodHandler() {
            @Override
            public JSONObject handle(JSONObject params) throws Throwable {
                EventTracker host = JsBridge.this.getHost();
                JSONObject object = new JSONObject();
                if (host == null) {
                    object.put(StringDecoder.decodeString(new byte[]{}, 246), -1);
                    return object;
                }
                host.report(params);
                object.put(StringDecoder.decodeString(new byte[]{}, 63), 1);
                return object;
            }
        });
        handlers.put(StringDecoder.decodeString(new byte[]{}, 78), new MethodHandler() {
            @Override
            public JSONObject handle(JSONObject params) throws Throwable {
                EventTracker host = JsBridge.this.getHost();
                JSONObject object = new JSONObject();
                if (host == null) {
                    object.put(StringDecoder.decodeString(new byte[]{}, 76), -1);
                    return object;
                }
                host.resume();
                object.put(StringCipher.decode(new byte[]{}, 51), 1);
                return object;
            }
        });
        handlers.put(StringDecoder.decodeString(new byte[]{}, 178), new MethodHandler() {
            @Override
            public JSONObject handle(JSONObject params) throws Throwable {
                EventTracker host = JsBridge.this.getHost();
                JSONObject object = new JSONObject();
                if (host == null) {
                    object.put(StringCipher.decode(new byte[]{}, 17), -1);
                    return object;
                }
                host.mute();
                object.put(StringDecoder.decodeString(new byte[]{}, 130), 1);
                return object;
            }
        });
        handlers.put(StringCipher.decode(new byte[]{}, 236), new MethodHandler() {
            @Override
            public JSONObject handle(JSONObject params) throws Throwable {
                EventTracker host = JsBridge.this.getHost();
                JSONObject object = new JSONObject();
                if (host == null) {
                    object.put(StringCipher.decode(new byte[]{}, 71), -1);
                    return object;
                }
                host.unmute();
                object.put(StringCipher.decode(new byte[]{}, 111), 1);
                return object;
            }
        });
        handlers.put(StringDecoder.decodeString(new byte[]{}, 254), new MethodHandler() {
            @Override
            public JSONObject handle(JSONObject params) throws Throwable {
                EventTracker host = JsBridge.this.getHost();
                JSONObject object = new JSONObject();
                if (host == null) {
                    object.put(StringCipher.decode(new byte[]{}, 234), -1);
                    return object;
                }
                host.replay();
                object.put(StringDecoder.decodeString(new byte[]{}, 90), 1);
                return object;
            }
        });
        handlers.put(StringCipher.decode(new byte[]{}, 61), new MethodHandler() {
            @Override
            public JSONObject handle(JSONObject params) throws Throwable {
                EventTracker host = JsBridge.this.getHost();
                JSONObject object = new JSONObject();
                if (host == null) {
                    object.put(StringCipher.decode(new byte[]{}, 91), -1);
                    return object;
                }
                object.put(StringDecoder.decodeString(new byte[]{}, 172), 1);
                return object;
            }
        });
        // Forwards params to host.setState, then replies 1 once the call returns.
        handlers.put(StringDecoder.decodeString(new byte[]{}, 125), new MethodHandler() {
            @Override
            public JSONObject handle(JSONObject params) throws Throwable {
                EventTracker host = JsBridge.this.getHost();
                JSONObject object = new JSONObject();
                if (host == null) {
                    object.put(StringCipher.decode(new byte[]{}, 61), -1);
                    return object;
                }
                host.setState(params);
                object.put(StringCipher.decode(new byte[]{}, 78), 1);
                return object;
            }
        });
        handlers.put(StringDecoder.decodeString(new byte[]{}, 43), new MethodHandler() {
            @Override
            public JSONObject handle(JSONObject params) throws Throwable {
                EventTracker host = JsBridge.this.getHost();
                JSONObject object = new JSONObject();
                if (host == null) {
                    object.put(StringDecoder.decodeString(new byte[]{}, 76), -1);
                    return object;
                }
                object.put(StringDecoder.decodeString(new byte[]{}, 181), 1);
                return object;
            }
        });
        handlers.put(StringCipher.decode(new byte[]{}, 178), new MethodHandler() {
            @Override
            public JSONObject handle(JSONObject params) throws Throwable {
                EventTracker host = JsBridge.this.getHost();
                JSONObject object = new JSONObject();
                if (host == null) {
                    object.put(StringCipher.decode(new byte[]{}, 5), -1);
                    return object;
                }
                host.dismiss();
                object.put(StringCipher.decode(new byte[]{}, 141), 1);
                return object;
            }
        });
        handlers.put(StringCipher.decode(new byte[]{}, 70), new MethodHandler() {
            @Override
            public JSONObject handle(JSONObject params) throws Throwable {
                EventTracker host = JsBridge.this.getHost();
                JSONObject object = new JSONObject();
                if (host == null) {
                    object.put(StringDecoder.decodeString(new byte[]{}, 24), -1);
                    return object;
                }
                host.refresh();
                object.put(StringDecoder.decodeString(new byte[]{}, 207), 1);
                return object;
            }
        });
        // Forwards params to host.update, then replies 1 once the call returns.
        handlers.put(StringCipher.decode(new byte[]{}, 146), new MethodHandler() {
            @Override
            public JSONObject handle(JSONObject params) throws Throwable {
                EventTracker host = JsBridge.this.getHost();
                JSONObject object = new JSONObject();
                if (host == null) {
                    object.put(StringCipher.decode(new byte[]{}, 97), -1);
                    return object;
                }
                host.update(params);
                object.put(StringCipher.decode(new byte[]{}, 153), 1);
                return object;
            }
        });
        handlers.put(StringDecoder.decodeString(new byte[]{}, 188), new MethodHandler() {
            @Override
            public JSONObject handle(JSONObject params) throws Throwable {
                EventTracker host = JsBridge.this.getHost();
                JSONObject object = new JSONObject();
                if (host == null) {
                    object.put(StringDecoder.decodeString(new byte[]{}, 222), -1);
                    return object;
                }
                object.put(StringCipher.decode(new byte[]{}, 220), 1);
                return object;
            }
        });
        handlers.put(StringDecoder.decodeString(new byte[]{}, 239), new MethodHandler() {
            @Override
            public JSONObject handle(JSONObject params) throws Throwable {
                EventTracker host = JsBridge.this.getHost();
                JSONObject object = new JSONObject();
                if (host == null) {
                    object.put(StringDecoder.decodeString(new byte[]{}, 41), -1);
                    return object;
                }
                object.put(StringDecoder.decodeString(new byte[]{}, 165), 1);
                return object;
            }
        });
        handlers.put(StringDecoder.decodeString(new byte[]{}, 147), new MethodHandler() {
            @Override
            public JSONObject handle(JSONObject params) throws Throwable {
                EventTracker host = JsBridge.this.getHost();
                JSONObject object = new JSONObject();
                if (host == null) {
                    object.put(StringCipher.decode(new byte[]{}, 207), -1);
                    return object;
                }
                object.put(StringDecoder.decodeString(new byte[]{}, 85), 1);
                return object;
            }
        });
        handlers.put(StringDecoder.decodeString(new byte[]{}, 30), new MethodHandler() {
            @Override
            public JSONObject handle(JSONObject params) throws Throwable {
                EventTracker host = JsBridge.this.getHost();
                JSONObject object = new JSONObject();
                if (host == null) {
                    object.put(StringCipher.decode(new byte[]{}, 237), -1);
                    return object;
                }
                object.put(StringDecoder.decodeString(new byte[]{}, 16), 1);
                return object;
            }
        });
        // Lets the host compute a reply from params and adds the status key to that reply. A null
        // reply from host.query ends in dispatch's catch and a null result.
        handlers.put(StringCipher.decode(new byte[]{}, 213), new MethodHandler() {
            @Override
            public JSONObject handle(JSONObject params) throws Throwable {
                EventTracker host = JsBridge.this.getHost();
                JSONObject object = new JSONObject();
                if (host == null) {
                    object.put(StringCipher.decode(new byte[]{}, 106), -1);
                    return object;
                }
                object = host.query(params);
                object.put(StringDecoder.decodeString(new byte[]{}, 23), 1);
                return object;
            }
        });
        // Does the same with host.request: the host's returned object is the reply, and only the
        // status key is added here.
        handlers.put(StringCipher.decode(new byte[]{}, 241), new MethodHandler() {
            @Override
            public JSONObject handle(JSONObject params) throws Throwable {
                EventTracker host = JsBridge.this.getHost();
                JSONObject object = new JSONObject();
                if (host == null) {
                    object.put(StringCipher.decode(new byte[]{}, 172), -1);
                    return object;
                }
                object = host.request(params);
                object.put(StringDecoder.decodeString(new byte[]{}, 174), 1);
                return object;
            }
        });
        // Probes for a SensorGate and replies 1 or -1. The probes that follow behave the same way.
        handlers.put(StringDecoder.decodeString(new byte[]{}, 14), new MethodHandler() {
            @Override
            public JSONObject handle(JSONObject params) throws Throwable {
                SensorGate sensorGate = resolveTarget();
                JSONObject object = new JSONObject();
                if (sensorGate == null) {
                    object.put(StringCipher.decode(new byte[]{}, 166), -1);
                    return object;
                }
                object.put(StringCipher.decode(new byte[]{}, 93), 1);
                return object;
            }
        });
        handlers.put(StringDecoder.decodeString(new byte[]{}, 243), new MethodHandler() {
            @Override
            public JSONObject handle(JSONObject params) throws Throwable {
                SensorGate sensorGate = resolveTarget();
                JSONObject object = new JSONObject();
                if (sensorGate == null) {
                    object.put(StringCipher.decode(new byte[]{}, 44), -1);
                    return object;
                }
                object.put(StringCipher.decode(new byte[]{}, 85), 1);
                return object;
            }
        });
        handlers.put(StringCipher.decode(new byte[]{}, 248), new MethodHandler() {
            @Override
            public JSONObject handle(JSONObject params) throws Throwable {
                SensorGate sensorGate = resolveTarget();
                JSONObject object = new JSONObject();
                if (sensorGate == null) {
                    object.put(StringDecoder.decodeString(new byte[]{}, 108), -1);
                    return object;
                }
                object.put(StringDecoder.decodeString(new byte[]{}, 156), 1);
                return object;
            }
        });
        handlers.put(StringCipher.decode(new byte[]{}, 242), new MethodHandler() {
            @Override
            public JSONObject handle(JSONObject params) throws Throwable {
                SensorGate sensorGate = resolveTarget();
                JSONObject object = new JSONObject();
                if (sensorGate == null) {
                    object.put(StringDecoder.decodeString(new byte[]{}, 115), -1);
                    return object;
                }
                object.put(StringCipher.decode(new byte[]{}, 207), 1);
                return object;
            }
        });
        handlers.put(StringCipher.decode(new byte[]{}, 248), new MethodHandler() {
            @Override
            public JSONObject handle(JSONObject params) throws Throwable {
                SensorGate sensorGate = resolveTarget();
                JSONObject object = new JSONObject();
                if (sensorGate == null) {
                    object.put(StringCipher.decode(new byte[]{}, 64), -1);
                    return object;
                }
                object.put(StringCipher.decode(new byte[]{}, 249), 1);
                return object;
            }
        });
    }

    /**
     * The null check on hostRef covers the period before the constructor assigns it. After that,
     * the value is null only once the host has been collected.
     */
    private EventTracker getHost() {
        if (hostRef == null) {
            return null;
        }
        return hostRef.get();
    }

    /**
     * Removes all four listeners from SensorRegistry, which also covers both sensors behind
     * orientationListener. After this call, no sensor events reach the host until a start handler
     * runs again.
     */
    public void registerSensors() {
        SensorRegistry.unregisterSensorListener(context, accelerometerListener);
        SensorRegistry.unregisterSensorListener(context, gyroscopeListener);
        SensorRegistry.unregisterSensorListener(context, linearAccelerationListener);
        SensorRegistry.unregisterSensorListener(context, orientationListener);
    }

    /**
     * Returns the HashMap's live key set rather than a copy. Changes to the map show up in the
     * set, and removing a name through the set also removes its handler.
     */
    public Set<String> getHandlerNames() {
        return handlers.keySet();
    }


    /**
     * Has three outcomes. An unknown name gives a -1 reply. A known name gives whatever the
     * handler returns, which may itself be a -1 reply. Anything the handler throws is logged and
     * turned into null, so callers must accept a null reply. Example: a material request whose
     * host returns null ends as null here.
     */
    public JSONObject dispatch(String method, JSONObject params) {
        try {
            MethodHandler handler = handlers.get(method);
            if (handler == null) {
                JSONObject object = new JSONObject();
                // A null method name also reaches this branch, because HashMap.get(null) finds
                // nothing unless a null key was stored.
                object.put(StringDecoder.decodeString(new byte[]{}, 157), -1);
                return object;
            }
            return handler.handle(params);
        } catch (Throwable t) {
            LogUtils.error(StringDecoder.decodeString(new byte[]{}, 101), StringDecoder.decodeString(new byte[]{}, 177), t);
            return null;
        }
    }

    /**
     * The contract for one named operation. params may be null, and several handlers test for
     * that. Handlers may throw, and dispatch catches the exception and returns null.
     */
    public interface MethodHandler {
        JSONObject handle(JSONObject params) throws Throwable;
    }

}
