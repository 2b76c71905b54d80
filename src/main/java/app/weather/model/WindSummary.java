package app.weather.model;

import android.support.util.I6573;

public final class WindSummary {

    /**
     * Same keys as WindReport, but here the maximum and average are exposed and the minimum is
     * not. Unset references stay null.
     */
    @oo0ooOoo.o0O00O0O.oo0ooOoo.oO0Ooo.oo0ooOoo_2("date")
    private String date;

    @oo0ooOoo.o0O00O0O.oo0ooOoo.oO0Ooo.oo0ooOoo_2("max")
    private WindMaximum maximum;

    @oo0ooOoo.o0O00O0O.oo0ooOoo.oO0Ooo.oo0ooOoo_2("min")
    private WindMinimum minimum;

    @oo0ooOoo.o0O00O0O.oo0ooOoo.oO0Ooo.oo0ooOoo_2("avg")
    private WindAverage average;

    static {
        // Registers the native implementations of this class's methods.
        I6573.classes2Init0(153);
    }

    public final native WindMaximum getMaximum();

    public final native WindAverage getAverage();

    @Override
    public native boolean equals(Object other);

    @Override
    public native int hashCode();

    @Override
    public native String toString();
}
