/*
 * Reads a pair of doubles from "chn" and "usa", field for field the same as RegionRatio. Only
 * native equals, hashCode and toString are declared.
 */
package app.weather.model;

import android.support.util.I6573;
import com.google.gson.annotations.SerializedName;

public final class RegionShare {

    @SerializedName("chn")
    private double chinaValue;

    /**
     * Stays 0.0 if the key is missing.
     */
    @SerializedName("usa")
    private double usaValue;

    static {
        // Registers the native implementations of this class's methods.
        I6573.classes2Init0(64);
    }

    @Override
    public native boolean equals(Object other);

    @Override
    public native int hashCode();

    @Override
    public native String toString();
}
