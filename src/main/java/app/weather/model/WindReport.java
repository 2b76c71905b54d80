/*
 * Builds one date's wind statistics from nested WindMaximum, WindMinimum and WindAverage objects
 * under max, min and avg. Only the average is exposed, through a native getter.
 */
package app.weather.model;

import android.support.util.I6573;
import com.google.gson.annotations.SerializedName;

public final class WindReport {

    @SerializedName("max")
    private WindMaximum maximum;

    @SerializedName("min")
    private WindMinimum minimum;

    /**
     * Null if "avg" is missing from the JSON.
     */
    @SerializedName("avg")
    private WindAverage average;

    @SerializedName("date")
    private String date;

    static {
        // Registers the native implementations of this class's methods.
        I6573.classes2Init0(325);
    }

    public final native WindAverage getAverage();

    @Override
    public native boolean equals(Object other);

    @Override
    public native int hashCode();

    @Override
    public native String toString();
}
