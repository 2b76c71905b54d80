/*
 * Holds speed and direction doubles for the "min" key of WindReport and WindSummary. It declares
 * no getters, only the native Object overrides.
 */
package app.weather.model;

import android.support.util.I6573;
import com.google.gson.annotations.SerializedName;

public final class WindMinimum {

    @SerializedName("speed")
    private double speed;

    /**
     * Stays 0.0 when the key is missing.
     */
    @SerializedName("direction")
    private double direction;

    static {
        // Registers the native implementations of this class's methods.
        I6573.classes2Init0(167);
    }

    @Override
    public native boolean equals(Object other);

    @Override
    public native int hashCode();

    @Override
    public native String toString();
}
