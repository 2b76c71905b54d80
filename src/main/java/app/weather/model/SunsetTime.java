/*
 * Wraps one "time" string. It is shaped like SunriseTime but is a distinct type, which SunTimes
 * uses for its "sunset" key.
 */
package app.weather.model;

import android.support.util.I6573;
import com.google.gson.annotations.SerializedName;

public final class SunsetTime {

    @SerializedName("time")
    private String time;

    static {
        // Registers the native implementations of this class's methods.
        I6573.classes2Init0(236);
    }

    public final native String getTime();

    @Override
    public native boolean equals(Object other);

    @Override
    public native int hashCode();

    @Override
    public native String toString();
}
