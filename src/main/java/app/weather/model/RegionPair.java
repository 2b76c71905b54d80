/*
 * Reads a pair of doubles from the keys "usa" and "chn", each with a native getter.
 */
package app.weather.model;

import android.support.util.I6573;
import com.google.gson.annotations.SerializedName;

public final class RegionPair {

    /**
     * Gson matches by key, so the reversed field order in RegionRatio and RegionShare does not
     * change how the same JSON parses.
     */
    @SerializedName("usa")
    private double usaValue;

    @SerializedName("chn")
    private double chinaValue;

    static {
        // Registers the native implementations of this class's methods.
        I6573.classes2Init0(149);
    }

    public final native double getChinaValue();

    public final native double getUsaValue();

    @Override
    public native boolean equals(Object other);

    @Override
    public native int hashCode();

    @Override
    public native String toString();
}
