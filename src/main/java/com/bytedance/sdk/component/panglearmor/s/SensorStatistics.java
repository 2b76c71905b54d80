package com.bytedance.sdk.component.panglearmor.s;

import android.hardware.SensorManager;

import androidx.annotation.NonNull;

import java.util.LinkedList;
import java.util.List;

import app.strings.codec.table.lookup.StringTableDecoder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Utility class for computing sensor statistics.
 * Includes methods for calculating mean orientation, histograms, and hourly counts.
 */
public class SensorStatistics {

    /**
     * Calculates the mean orientation from accelerometer and magnetic field samples.
     *
     * @param ax accelerometer X values
     * @param ay accelerometer Y values
     * @param az accelerometer Z values
     * @param gx magnetic field X values
     * @param gy magnetic field Y values
     * @param gz magnetic field Z values
     * @return float array with mean azimuth, pitch, and roll in degrees
     */
    public static float[] computeMeanOrientation(
            List<Float> ax,
            List<Float> ay,
            List<Float> az,
            List<Float> gx,
            List<Float> gy,
            List<Float> gz
    ) {
        int sampleCount = Math.min(ax.size(), gx.size());
        float sumX = 0f;
        float sumY = 0f;
        float sumZ = 0f;

        for (int i = 0; i < sampleCount; i++) {
            Float axi = ax.get(i);
            Float ayi = ay.get(i);
            Float azi = az.get(i);
            Float gxi = gx.get(i);
            Float gyi = gy.get(i);
            Float gzi = gz.get(i);

            if (axi == null || ayi == null || azi == null
                    || gxi == null || gyi == null || gzi == null) {
                break;
            }

            float[] accVals = new float[]{axi, ayi, azi};
            float[] gyroVals = new float[]{gxi, gyi, gzi};

            float[] rotationMatrix = new float[9];
            float[] orientation = new float[3];

            SensorManager.getRotationMatrix(rotationMatrix, null, accVals, gyroVals);
            SensorManager.getOrientation(rotationMatrix, orientation);

            sumX += ((float) Math.toDegrees(orientation[0]) + 360f) % 360f;
            sumY += ((float) Math.toDegrees(orientation[1]) + 360f) % 360f;
            sumZ += ((float) Math.toDegrees(orientation[2]) + 360f) % 360f;
        }

        if (sampleCount == 0) {
            return new float[]{0, 0, 0};
        }

        return new float[]{sumX / sampleCount, sumY / sampleCount, sumZ / sampleCount};
    }

    /**
     * Builds histograms of orientation angles from records.
     *
     * @param records List of JSON records containing three-element angle arrays
     * @param tiltLimit Bucket size for the first component
     * @param motionLimit Bucket size for the second and third components
     * @return 2D int array with one histogram per component
     */
    @NonNull
    public static int[][] buildHistograms(List<JSONObject> records, long tiltLimit, long motionLimit) throws JSONException {
        int total = records.size();

        // Initialize component arrays
        double[] axComp = new double[total];
        double[] ayComp = new double[total];
        double[] azComp = new double[total];

        for (int i = 0; i < total; i++) {
            JSONObject obj = records.get(i);
            JSONArray comp = obj.optJSONArray(StringTableDecoder.decode(new byte[]{}, 123));
            if (comp != null && comp.length() == 3) {
                axComp[i] = comp.getDouble(0);
                ayComp[i] = comp.getDouble(1);
                azComp[i] = comp.getDouble(2);
            }
        }

        return new int[][]{
                buildHistogram(axComp, tiltLimit),
                buildHistogram(ayComp, motionLimit),
                buildHistogram(azComp, motionLimit)
        };
    }

    /**
     * Builds a histogram for a single data array with a given limit.
     *
     * @param data  Array of values
     * @param limit Bucket size
     * @return int array with histogram counts
     */
    @NonNull
    public static int[] buildHistogram(double[] data, long limit) {
        if (limit <= 0 || limit > 360) {
            return new int[0];
        }

        int buckets = (int) (360 / limit);
        int[] histogram = new int[buckets];

        for (double value : data) {
            int bucketIndex = (int) (value / limit);
            histogram[bucketIndex]++;
        }

        return histogram;
    }

    /**
     * Builds an array of counts of records per hour, counted back from the latest record.
     *
     * @param records LinkedList of JSON records with timestamps
     * @param maxHours Maximum number of hours to track
     * @return int array with hourly counts
     */
    @NonNull
    public static int[] buildHourlyCounts(LinkedList<JSONObject> records, int maxHours) {
        int[] counts = new int[maxHours];
        if (records.size() <= 0) {
            return counts;
        }

        long latestTimestamp = records.getLast()
                .optLong(StringTableDecoder.decode(new byte[]{}, 101));
        long latestHour = latestTimestamp / 1000 / 60 / 60;

        for (JSONObject record : records) {
            long recordTimestamp = record.optLong(StringTableDecoder.decode(new byte[]{}, 16));
            long recordHour = recordTimestamp / 1000 / 60 / 60;
            int hourDiff = (int) (latestHour - recordHour);
            if (hourDiff >= 0 && hourDiff < maxHours) {
                counts[hourDiff]++;
            }
        }

        return counts;
    }
}
