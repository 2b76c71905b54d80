package app.weather.response.daily;

import android.support.util.I6573;

import oo0ooOoo.o0O00O0O.oo0ooOoo.oO0Ooo.oo0ooOoo_2;

public final class TemperaturePoint {


    static {
        I6573.classes2Init0(223);
    }

    @oo0ooOoo_2("datetime")
    private String datetime;

    /**
     * value is a primitive double, so an unassigned point reads 0.0 rather than null.
     */
    @oo0ooOoo_2("value")
    private double value;

    @Override
    native public boolean equals(Object other);

    @Override
    native public int hashCode();

    public final native double oO0Ooo();

    @Override
    native public String toString();
}
