package app.weather.response.minutely;

import android.support.util.I6573;

import oo0ooOoo.o0O00O0O.oo0ooOoo.oO0Ooo.oo0ooOoo_2;

public final class MinutelyResult {

    static {
        I6573.classes2Init0(247);
    }

    /**
     * primary is an int, so it reads 0, not null, when never assigned.
     */
    @oo0ooOoo_2("primary")
    private int primary;

    @oo0ooOoo_2("forecast_keypoint")
    private String forecastKeypoint;

    @oo0ooOoo_2("minutely")
    private Minutely minutely;

    @Override
    native public boolean equals(Object other);


    @Override
    native public int hashCode();

    /**
     * The String return type fits only forecastKeypoint.
     */
    public final native String oO0Ooo();

    @Override
    native public String toString();
}
