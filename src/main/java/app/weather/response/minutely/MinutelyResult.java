/*
 * Gson binds a wrapper with a primary int, a forecast_keypoint string and a nested Minutely; its
 * one native accessor returns String, the type of forecastKeypoint only.
 */
package app.weather.response.minutely;

import android.support.util.I6573;

import com.google.gson.annotations.SerializedName;

public final class MinutelyResult {

    static {
        I6573.classes2Init0(247);
    }

    @SerializedName("primary")
    private int primary;

    @SerializedName("forecast_keypoint")
    private String forecastKeypoint;

    @SerializedName("minutely")
    private Minutely minutely;

    @Override
    native public boolean equals(Object other);


    @Override
    native public int hashCode();

    public final native String oO0Ooo();

    @Override
    native public String toString();
}
