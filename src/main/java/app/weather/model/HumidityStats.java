/*
 * Stores one date's statistics, with the JSON keys max, min and avg landing in fields named
 * differently. Renaming a field leaves parsing unaffected, while changing an annotation breaks it.
 */
package app.weather.model;

import android.support.util.I6573;
import com.google.gson.annotations.SerializedName;

public final class HumidityStats {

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
        I6573.classes2Init0(278);
    }

    public final native double getAverage();

    @Override
    public native boolean equals(Object other);

    @Override
    public native int hashCode();

    @Override
    public native String toString();
}
