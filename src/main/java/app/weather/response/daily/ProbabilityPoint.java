package app.weather.response.daily;

import android.support.util.I6573;

import oo0ooOoo.o0O00O0O.oo0ooOoo.oO0Ooo.oo0ooOoo_2;

public final class ProbabilityPoint {
    static {
        I6573.classes2Init0(261);
    }

    @oo0ooOoo_2("datetime")
    private String datetime;

    @oo0ooOoo_2("value")
    private double value;

    /**
     * probability is an int while value is a double, so a fractional probability cannot be stored
     * here.
     */
    @oo0ooOoo_2("probability")
    private int probability;

    @Override
    native public boolean equals(Object other);

    @Override
    native public int hashCode();

    public final native int oO0Ooo();

    public final native double ooOo0oo0();

    @Override
    native public String toString();
}
