package app.weather.model;

import android.support.util.I6573;

import oo0ooOoo.o0O00O0O.oo0ooOoo.oO0Ooo.oo0ooOoo_2;

public final class SummaryStats {

    static {
        // Runs once when the class initializes, which happens before any instance exists or any
        // method here runs.
        I6573.classes2Init0(209);
    }

    @oo0ooOoo_2("date")
    private String date;

    @oo0ooOoo_2("max")
    private RegionRatio max;

    @oo0ooOoo_2("avg")
    private RegionPair avg;

    @oo0ooOoo_2("min")
    private RegionShare min;
    public final native RegionPair oO0Ooo();

    @Override
    native public boolean equals(Object other);


    @Override
    native public int hashCode();

    @Override
    native public String toString();
}
