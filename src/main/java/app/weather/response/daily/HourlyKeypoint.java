package app.weather.response.daily;

import android.support.util.I6573;

import oo0ooOoo.o0O00O0O.oo0ooOoo.oO0Ooo.oo0ooOoo_2;

public final class HourlyKeypoint {

    static {
        I6573.classes2Init0(290);
    }

    @oo0ooOoo_2("primary")
    private int primary;

    @oo0ooOoo_2("forecast_keypoint")
    private String forecastKeypoint;

    /**
     * The hourly field is typed DailyForecast, the same type oO0Ooo returns; it is null until
     * assigned.
     */
    @oo0ooOoo_2("hourly")
    private DailyForecast hourly;

    @Override
    native public boolean equals(Object other);

    public final native DailyForecast oO0Ooo();

    @Override
    native public int hashCode();

    @Override
    native public String toString();
}
