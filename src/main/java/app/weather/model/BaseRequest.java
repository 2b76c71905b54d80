/*
 * Holds one dated statistic read by Gson: min, max and avg numbers plus a date string. Only the
 * average has an accessor, and every method here is native.
 */
package app.weather.model;

import android.support.util.I6573;
import com.google.gson.annotations.SerializedName;

public final class BaseRequest {

    /**
     * An absent key leaves the double at 0.0.
     */
    @SerializedName("min")
    private double min;

    @SerializedName("max")
    private double max;

    @SerializedName("avg")
    private double avg;

    @SerializedName("date")
    private String date;

    static {
        // Registers the native implementations of this class's methods.
        I6573.classes2Init0(186);
    }

    public final native double getAvg();

    @Override
    public native boolean equals(Object other);

    @Override
    public native int hashCode();

    @Override
    public native String toString();
}
