package app.weather.model;

import android.support.util.I6573;

import oo0ooOoo.o0O00O0O.oo0ooOoo.oO0Ooo.oo0ooOoo_2;

/**
 * The String return type fits only the date field; max and min have no accessor in this class.
 */
public final class PeriodStats { public final native String ooOo0oo0();

    public final native WindAverage oO0Ooo();
    static {
        I6573.classes2Init0(175);
    }

    @oo0ooOoo_2("date")
    private String date;

    @oo0ooOoo_2("max")
    private WindMaximum max;

    @oo0ooOoo_2("avg")
    private WindAverage avg;

    @oo0ooOoo_2("min")
    private WindMinimum min;

    @Override
    native public boolean equals(Object other);

    @Override
    native public int hashCode();

    @Override
    native public String toString();
}
