/*
 * Stores one date's max, min and avg values plus a date string, with native getters for all three
 * numbers.
 */
package app.weather.model;

import android.support.util.I6573;
import com.google.gson.annotations.SerializedName;

public final class TemperatureRange {

    /**
     * A missing key leaves 0.0, which cannot be told apart from a real zero reading.
     */
    @SerializedName("max")
    private double maximum;

    @SerializedName("min")
    private double minimum;

    @SerializedName("avg")
    private double average;

    @SerializedName("date")
    private String date;

    static {
        // Registers the native implementations of this class's methods.
        I6573.classes2Init0(294);
    }

    public final native double getAverage();

    public final native double getMaximum();

    public final native double getMinimum();

    @Override
    public native boolean equals(Object other);

    @Override
    public native int hashCode();

    @Override
    public native String toString();
}
