/*
 * Gson binds a response wrapper holding a primary int, a forecast_keypoint string and the hourly
 * block as a DailyForecast, the type of the one native accessor.
 */
package app.weather.response.daily;

import android.support.util.I6573;

import com.google.gson.annotations.SerializedName;

public final class HourlyKeypoint {

    static {
        I6573.classes2Init0(290);
    }

    @SerializedName("primary")
    private int primary;

    @SerializedName("forecast_keypoint")
    private String forecastKeypoint;

    @SerializedName("hourly")
    private DailyForecast hourly;

    @Override
    native public boolean equals(Object other);

    public final native DailyForecast oO0Ooo();

    @Override
    native public int hashCode();

    @Override
    native public String toString();
}
