/*
 * Pairs an integer "primary" code with a nested WeatherDetail that Gson reads from "daily".
 * getDaily exposes the nested object through a native method.
 */
package app.weather.model;

import android.support.util.I6573;
import com.google.gson.annotations.SerializedName;

public final class DailyForecast {

    @SerializedName("primary")
    private int primary;

    /**
     * Stays null when the JSON has no "daily" key.
     */
    @SerializedName("daily")
    private WeatherDetail daily;

    static {
        // Registers the native implementations of this class's methods.
        I6573.classes2Init0(49);
    }

    public final native WeatherDetail getDaily();

    @Override
    public native boolean equals(Object other);

    @Override
    public native int hashCode();

    @Override
    public native String toString();
}
