/*
 * SensorCollector is a single shared SensorEventListener that captures one accelerometer reading
 * and one magnetic-field reading, averages them into an orientation, and delivers a JSON report to
 * a callback. The constructor looks up the default sensors once, and startListening registers both
 * at game rate. onSensorChanged stores the first reading of each type and calls flushSamples on
 * any later reading. flushSamples either gives up after more than three events, or unregisters and
 * runs a background task. That task stores the orientation, gathers counts and histograms from
 * SensorStatistics, RecordStore and NetworkMonitor2, and calls the callback. The sample lists,
 * listening, uploadPending and sampleCounter are shared between sensor callbacks and that task,
 * and listening returns to false after each cycle so collection can start again.
 */
package com.bytedance.sdk.component.panglearmor.s;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import app.strings.codec.table.lookup.StringTableDecoder;
import com.bytedance.sdk.component.executor.NamedRunnable;
import com.bytedance.sdk.component.executor.TaskExecutor;
import com.bytedance.sdk.component.panglearmor.AppContextProvider;
import com.bytedance.sdk.component.utils.NetworkUtils;
import com.strings.codec.runtime.StringDecoder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Collector for accelerometer and magnetic field sensor data.
 * Singleton pattern ensures only one instance collects data at a time.
 */
public class SensorCollector implements SensorEventListener {

    /**
     * Created lazily by getInstance with double-checked locking; volatile so other threads see the
     * constructed object.
     */
    private static volatile SensorCollector instance;
    /**
     * Read by the background task when it finishes, so the callback in place at that moment gets
     * the result.
     */
    private volatile ResultCallback callback;

    // Upload state flag and sensor sample lists
    private volatile boolean uploadPending = false;
    /**
     * Each list holds at most one reading, because onSensorChanged only adds when the list is
     * empty; index i across the X, Y and Z lists forms one vector.
     */
    private final List<Float> accelX = new ArrayList<>(1);
    private final List<Float> accelY = new ArrayList<>(1);
    private final List<Float> accelZ = new ArrayList<>(1);
    /**
     * These lists receive TYPE_MAGNETIC_FIELD values, which computeMeanOrientation passes to
     * getRotationMatrix as the geomagnetic vector.
     */
    private final List<Float> gyroX = new ArrayList<>(1);
    private final List<Float> gyroY = new ArrayList<>(1);
    private final List<Float> gyroZ = new ArrayList<>(1);

    // Error flag constants
    private final int FLAG_NONE = 0;
    /**
     * Bit values are ORed into errorFlags, so several can be set at once; both sensors missing
     * gives 2 | 0x10 = 0x12.
     */
    private final int FLAG_NO_SENSOR_MANAGER = 1;
    private final int FLAG_ACCEL_MISSING = 2;
    private final int FLAG_GYRO_MISSING = 0x10;
    private final int FLAG_REGISTER_FAILED = 0x20;

    private Sensor accelSensor = null;
    private Sensor gyroSensor = null;
    private long lastUploadTime = 0;
    private volatile boolean listening = false;
    /**
     * Counts every event since the last unregisterSensors, which swaps in a new counter at zero;
     * flushSamples compares it against 3.
     */
    private volatile AtomicInteger sampleCounter = new AtomicInteger(0);
    private volatile int errorFlags = FLAG_NONE;

    /**
     * Interface for callback after data collection.
     */
    public interface ResultCallback {
        void onResult(JSONObject resultData);
    }

    /**
     * Private constructor initializes sensors.
     */
    private SensorCollector() {
        // The SensorManager comes from a service name decoded at runtime; if the lookup yields
        // null, both sensors stay null and startListening reports them missing.
        Context ctx = AppContextProvider.getContext().getApplicationContext();
        SensorManager sensorManager = (SensorManager) ctx.getSystemService(StringTableDecoder.decode(new byte[]{}, 81));
        if (sensorManager != null) {
            try {
                accelSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
                gyroSensor = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
            } catch (Exception ignore) {
                // Ignore sensor initialization errors
            }
        }
    }

    /**
     * Returns singleton instance of SensorCollector.
     */
    public static SensorCollector getInstance() {
        // The outer check avoids locking once the instance exists; the inner check stops two
        // threads that passed the first check from both constructing.
        if (instance == null) {
            synchronized (SensorCollector.class) {
                if (instance == null) {
                    instance = new SensorCollector();
                }
            }
        }
        return instance;
    }

    public void setCallback(ResultCallback cb) {
        callback = cb;
    }

    public boolean isListening() {
        return listening;
    }

    public long getLastUploadTime() {
        return lastUploadTime;
    }

    /**
     * Starts listening to accelerometer and magnetic field sensors.
     * Returns true if listeners were successfully registered.
     */
    public synchronized boolean startListening() {
        // Flags are cleared on every call, so they describe only the latest attempt; an early
        // return while already listening leaves them at zero.
        errorFlags = FLAG_NONE;
        if (listening) {
            return false;
        }
        // Both sensors are required; each missing one adds its own flag, and the method returns
        // false without touching the SensorManager.
        if (accelSensor == null || gyroSensor == null) {
            if (accelSensor == null) {
                errorFlags |= FLAG_ACCEL_MISSING;
            }
            if (gyroSensor == null) {
                errorFlags |= FLAG_GYRO_MISSING;
            }
            return listening;
        }

        listening = false;
        Context ctx = AppContextProvider.getContext().getApplicationContext();
        SensorManager sensorManager = (SensorManager) ctx.getSystemService(StringDecoder.decodeString(new byte[]{}, 149));
        if (sensorManager == null) {
            errorFlags |= FLAG_NO_SENSOR_MANAGER;
            return listening;
        }

        try {
            // Both registrations are attempted before checking either, so a failure on the second
            // still needs the first one undone below.
            boolean accelOk = sensorManager.registerListener(this, accelSensor, SensorManager.SENSOR_DELAY_GAME);
            boolean gyroOk = sensorManager.registerListener(this, gyroSensor, SensorManager.SENSOR_DELAY_GAME);
            if (accelOk && gyroOk) {
                listening = true;
                uploadPending = false;
            } else {
                errorFlags |= FLAG_REGISTER_FAILED;
                // Undoes whichever registration succeeded and resets the event counter, leaving no
                // half-registered state.
                unregisterSensors();
                clearSamples();
            }
        } catch (Exception e) {
            errorFlags |= FLAG_REGISTER_FAILED;
        }

        return listening;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // Counted before the type switch, so events of any type move toward the give-up limit in
        // flushSamples.
        sampleCounter.incrementAndGet();

        switch (event.sensor.getType()) {
            case Sensor.TYPE_ACCELEROMETER:
                // A second accelerometer reading is not stored; it triggers flushSamples, which
                // builds the result if a magnetic reading is also present.
                if (accelX.size() > 0) {
                    flushSamples();
                    break;
                }
                accelX.add(event.values[0]);
                accelY.add(event.values[1]);
                accelZ.add(event.values[2]);
                break;
            case Sensor.TYPE_MAGNETIC_FIELD:
                if (gyroX.size() > 0) {
                    flushSamples();
                    return;
                }
                gyroX.add(event.values[0]);
                gyroY.add(event.values[1]);
                gyroZ.add(event.values[2]);
                break;
            default:
                break;
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
        // Not implemented
    }

    /**
     * Unregisters sensor listeners.
     */
    private void unregisterSensors() {
        sampleCounter = new AtomicInteger(0);
        Context ctx = AppContextProvider.getContext().getApplicationContext();
        SensorManager sensorManager = (SensorManager) ctx.getSystemService(StringDecoder.decodeString(new byte[]{}, 39));
        if (sensorManager != null) {
            if (accelSensor != null) {
                sensorManager.unregisterListener(this, accelSensor);
            }
            if (gyroSensor != null) {
                sensorManager.unregisterListener(this, gyroSensor);
            }
        }
    }

    /**
     * Clears collected sensor samples.
     */
    private void clearSamples() {
        accelX.clear();
        accelY.clear();
        accelZ.clear();
        gyroX.clear();
        gyroY.clear();
        gyroZ.clear();
    }

    /**
     * Once both sensors have a sample, stops listening and builds the result on a background task.
     * Otherwise gives up after more than three events.
     */
    private synchronized void flushSamples() {
        // Nothing is built while a result is already being prepared, or while either sensor still
        // lacks its reading.
        if (uploadPending || accelX.size() <= 0 || gyroX.size() <= 0) {
            // Allows up to three events before giving up. Example: four accelerometer events with
            // no magnetic event store the first reading, then return on counts 2 and 3, and stop
            // listening on count 4.
            if (sampleCounter.get() <= 3) {
                return;
            }
            unregisterSensors();
            clearSamples();
            listening = false;
            return;
        }

        // Set before unregistering, so events still arriving from the sensor thread take the early
        // branch instead of starting a second task.
        uploadPending = true;
        unregisterSensors();

        // The report is built off the sensor callback thread; the lists are read there and cleared
        // only after the callback returns.
        TaskExecutor.execute(new NamedRunnable(StringDecoder.decodeString(new byte[]{}, 25)) {
            @Override
            public void run() {
                JSONObject resultJson;
                try {
                    resultJson = new JSONObject();
                    float[] orientation = SensorStatistics.computeMeanOrientation(accelX, accelY, accelZ, gyroX, gyroY, gyroZ);

                    // Runs before the record queries below, so the record built from this
                    // orientation is already stored when they read records.
                    uploadSensorData(orientation);

                    long now = System.currentTimeMillis();
                    long sampleWindow = SensorConfig.getInstance().getSampleLimit();
                    long reportWindow = SensorConfig.getInstance().getRetryLimit();
                    // Converts the configured milliseconds to whole hours. The default 43200000 ms
                    // gives 12 buckets; anything under one hour rounds down to 0 and is raised to
                    // 1.
                    int bucketHours = (int) (SensorConfig.getInstance().getReportWindow() / 1000 / 60 / 60);
                    if (bucketHours <= 0) {
                        bucketHours = 1;
                    }

                    // With the defaults of 30 and 15, the histograms below get 360/30 = 12 buckets
                    // for the first angle and 360/15 = 24 for the other two.
                    resultJson.put(StringTableDecoder.decode(new byte[]{}, 77), sampleWindow);
                    resultJson.put(StringDecoder.decodeString(new byte[]{}, 126), reportWindow);

                    // Queried with 0 here, and with 10800000 ms (three hours) and 21600000 ms (six
                    // hours) further down; each result set gets the same three histograms.
                    LinkedList<JSONObject> allRecords = RecordStore.getInstance().getRecordsSince(0);
                    resultJson.put(StringDecoder.decodeString(new byte[]{}, 41), Arrays.toString(SensorStatistics.buildHourlyCounts(allRecords, bucketHours)));
                    NetworkMonitor2.getInstance().setMaxHours(bucketHours);
                    resultJson.put(StringDecoder.decodeString(new byte[]{}, 78), Arrays.toString(NetworkMonitor2.getInstance().getHourlyCounts()));
                    resultJson.put(StringTableDecoder.decode(new byte[]{}, 206), Arrays.toString(NetworkMonitor2.getInstance().getRecentCounts()));
                    resultJson.put(StringDecoder.decodeString(new byte[]{}, 218), NetworkMonitor2.getInstance().refreshNetworkType());
                    resultJson.put(StringTableDecoder.decode(new byte[]{}, 98), NetworkMonitor2.getInstance().getSimState());

                    int[][] histograms = SensorStatistics.buildHistograms(allRecords, sampleWindow, reportWindow);
                    resultJson.put(StringTableDecoder.decode(new byte[]{}, 36), Arrays.toString(histograms[0]));
                    resultJson.put(StringDecoder.decodeString(new byte[]{}, 204), Arrays.toString(histograms[1]));
                    resultJson.put(StringDecoder.decodeString(new byte[]{}, 139), Arrays.toString(histograms[2]));

                    LinkedList<JSONObject> last3h = RecordStore.getInstance().getRecordsSince(3 * 60 * 60 * 1000);
                    int[][] hist3h = SensorStatistics.buildHistograms(last3h, sampleWindow, reportWindow);
                    resultJson.put(StringDecoder.decodeString(new byte[]{}, 159), Arrays.toString(hist3h[0]));
                    resultJson.put(StringDecoder.decodeString(new byte[]{}, 214), Arrays.toString(hist3h[1]));
                    resultJson.put(StringTableDecoder.decode(new byte[]{}, 9), Arrays.toString(hist3h[2]));

                    LinkedList<JSONObject> last6h = RecordStore.getInstance().getRecordsSince(6 * 60 * 60 * 1000);
                    int[][] hist6h = SensorStatistics.buildHistograms(last6h, sampleWindow, reportWindow);
                    resultJson.put(StringDecoder.decodeString(new byte[]{}, 207), Arrays.toString(hist6h[0]));
                    resultJson.put(StringDecoder.decodeString(new byte[]{}, 139), Arrays.toString(hist6h[1]));
                    resultJson.put(StringDecoder.decodeString(new byte[]{}, 184), Arrays.toString(hist6h[2]));

                    resultJson.put(StringTableDecoder.decode(new byte[]{}, 237), Arrays.toString(orientation));
                    resultJson.put(StringDecoder.decodeString(new byte[]{}, 106), now);
                } catch (Exception ex) {
                    // Any failure, including the RuntimeException thrown by uploadSensorData,
                    // makes the callback receive null instead of a partial object.
                    resultJson = null;
                }
                if (callback != null) {
                    callback.onResult(resultJson);
                }
                // Runs after the callback whether or not the report succeeded; resetting listening
                // lets startListening register again.
                clearSamples();
                listening = false;
            }
        });
    }

    /**
     * Stores the orientation sample in the record store.
     */
    private void uploadSensorData(float[] data) {
        // Stored before the record is built, so the record's timestamp and getLastUploadTime
        // agree.
        lastUploadTime = System.currentTimeMillis();
        try {
            JSONObject json = new JSONObject();
            json.put(StringTableDecoder.decode(new byte[]{}, 6), getLastUploadTime());
            json.put(StringDecoder.decodeString(new byte[]{}, 188), new JSONArray(data));
            RecordStore.getInstance().addRecord(json, StringTableDecoder.decode(new byte[]{}, 207));
            RecordStore.getInstance().recordNetworkType(NetworkUtils.getNetworkType(AppContextProvider.getContext()));
        } catch (JSONException ex) {
            // Rethrown unchecked so it reaches the catch in the background task, which turns the
            // whole report into null.
            throw new RuntimeException(ex);
        }
    }
}
