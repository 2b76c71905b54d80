/*
 * Stores one date's max, min and avg figures plus a probability, all as doubles. getProbability
 * and getAverage are the native accessors, and the field names differ from the JSON keys they
 * read.
 */
package app.weather.model;

import android.support.util.I6573;
import com.google.gson.annotations.SerializedName;

public final class ProbabilityStats {

    @SerializedName("max")
    private double maximum;

    @SerializedName("min")
    private double minimum;

    @SerializedName("avg")
    private double average;

    /**
     * Defaults to 0.0 when the key is missing.
     */
    @SerializedName("probability")
    private double probability;

    @SerializedName("date")
    private String date;

    static {
        // Registers the native implementations of this class's methods.
        I6573.classes2Init0(33);
    }

    public final native double getProbability();

    public final native double getAverage();

    @Override
    public native boolean equals(Object other);

    @Override
    public native int hashCode();

    @Override
    public native String toString();
}
