package app.weather.model;

import android.support.util.I6573;

public final class ProbabilityStats {

    /**
     * Only probability and average have getters.
     */
    @oo0ooOoo.o0O00O0O.oo0ooOoo.oO0Ooo.oo0ooOoo_2("max")
    private double maximum;

    @oo0ooOoo.o0O00O0O.oo0ooOoo.oO0Ooo.oo0ooOoo_2("min")
    private double minimum;

    @oo0ooOoo.o0O00O0O.oo0ooOoo.oO0Ooo.oo0ooOoo_2("avg")
    private double average;

    /**
     * probability is held apart from max, min and avg. Nothing here ties it to them or limits its
     * range.
     */
    @oo0ooOoo.o0O00O0O.oo0ooOoo.oO0Ooo.oo0ooOoo_2("probability")
    private double probability;

    @oo0ooOoo.o0O00O0O.oo0ooOoo.oO0Ooo.oo0ooOoo_2("date")
    private String date;

    static {
        // Registers the native implementations of this class's methods.
        I6573.classes2Init0(33);
    }

    public final native double getProbability();

    public final native double getAverage();

    @Override
    public native boolean equals(Object other);

    @Override
    public native int hashCode();

    @Override
    public native String toString();
}
