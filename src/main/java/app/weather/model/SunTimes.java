/*
 * Gathers one date's sun times: a date string plus nested SunriseTime and SunsetTime objects built
 * from the "sunrise" and "sunset" keys. Three native getters expose them.
 */
package app.weather.model;

import android.support.util.I6573;
import com.google.gson.annotations.SerializedName;

public final class SunTimes {

    @SerializedName("date")
    private String date;

    /**
     * Stays null when "sunrise" is absent from the JSON.
     */
    @SerializedName("sunrise")
    private SunriseTime sunrise;

    @SerializedName("sunset")
    private SunsetTime sunset;

    static {
        // Registers the native implementations of this class's methods.
        I6573.classes2Init0(78);
    }

    public final native SunriseTime getSunrise();

    public final native SunsetTime getSunset();

    public final native String getDate();

    @Override
    public native boolean equals(Object other);

    @Override
    public native int hashCode();

    @Override
    public native String toString();
}
