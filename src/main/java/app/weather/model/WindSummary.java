/*
 * Uses the same JSON keys and nested types as WindReport, so the same object parses into either
 * class. It exposes the maximum and the average through native getters.
 */
package app.weather.model;

import android.support.util.I6573;
import com.google.gson.annotations.SerializedName;

public final class WindSummary {

    @SerializedName("date")
    private String date;

    @SerializedName("max")
    private WindMaximum maximum;

    /**
     * Null when the "min" key is absent.
     */
    @SerializedName("min")
    private WindMinimum minimum;

    @SerializedName("avg")
    private WindAverage average;

    static {
        // Registers the native implementations of this class's methods.
        I6573.classes2Init0(153);
    }

    public final native WindMaximum getMaximum();

    public final native WindAverage getAverage();

    @Override
    public native boolean equals(Object other);

    @Override
    public native int hashCode();

    @Override
    public native String toString();
}
