package app.weather.model;

import android.support.util.I6573;

public final class WindReport {

    /**
     * Same keys and nested types as WindSummary, but only the average is exposed here. Unset
     * references stay null.
     */
    @oo0ooOoo.o0O00O0O.oo0ooOoo.oO0Ooo.oo0ooOoo_2("max")
    private WindMaximum maximum;

    @oo0ooOoo.o0O00O0O.oo0ooOoo.oO0Ooo.oo0ooOoo_2("min")
    private WindMinimum minimum;

    @oo0ooOoo.o0O00O0O.oo0ooOoo.oO0Ooo.oo0ooOoo_2("avg")
    private WindAverage average;

    @oo0ooOoo.o0O00O0O.oo0ooOoo.oO0Ooo.oo0ooOoo_2("date")
    private String date;

    static {
        // Registers the native implementations of this class's methods.
        I6573.classes2Init0(325);
    }

    public final native WindAverage getAverage();

    @Override
    public native boolean equals(Object other);

    @Override
    public native int hashCode();

    @Override
    public native String toString();
}
