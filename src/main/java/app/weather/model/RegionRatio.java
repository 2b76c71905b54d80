/*
 * Reads a pair of doubles from the keys "chn" and "usa". Unlike RegionPair, it declares no
 * getters, only native equals, hashCode and toString.
 */
package app.weather.model;

import android.support.util.I6573;
import com.google.gson.annotations.SerializedName;

public final class RegionRatio {

    /**
     * Left at 0.0 when "chn" is absent.
     */
    @SerializedName("chn")
    private double chinaValue;

    @SerializedName("usa")
    private double usaValue;

    static {
        // Registers the native implementations of this class's methods.
        I6573.classes2Init0(262);
    }

    @Override
    public native boolean equals(Object other);

    @Override
    public native int hashCode();

    @Override
    public native String toString();
}
