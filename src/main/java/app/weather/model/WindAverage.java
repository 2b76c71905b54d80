/*
 * Holds a speed and direction pair, both doubles, which WindReport and WindSummary use for their
 * "avg" key. Each value has a native getter.
 */
package app.weather.model;

import android.support.util.I6573;
import com.google.gson.annotations.SerializedName;

public final class WindAverage {

    @SerializedName("speed")
    private double speed;

    /**
     * Defaults to 0.0 when the key is missing.
     */
    @SerializedName("direction")
    private double direction;

    static {
        // Registers the native implementations of this class's methods.
        I6573.classes2Init0(72);
    }

    public final native double getDirection();

    public final native double getSpeed();

    @Override
    public native boolean equals(Object other);

    @Override
    public native int hashCode();

    @Override
    public native String toString();
}
