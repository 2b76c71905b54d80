/*
 * Holds speed and direction doubles read under the "max" key of WindReport and WindSummary. Only
 * direction has a getter.
 */
package app.weather.model;

import android.support.util.I6573;
import com.google.gson.annotations.SerializedName;

public final class WindMaximum {

    /**
     * Stays 0.0 if "speed" is absent from the JSON.
     */
    @SerializedName("speed")
    private double speed;

    @SerializedName("direction")
    private double direction;

    static {
        // Registers the native implementations of this class's methods.
        I6573.classes2Init0(99);
    }

    public final native double getDirection();

    @Override
    public native boolean equals(Object other);

    @Override
    public native int hashCode();

    @Override
    public native String toString();
}
