package app.weather.model;

import android.support.util.I6573;

/**
 * All three statistics have getters, unlike HumidityStats.
 */
public final class TemperatureRange {

    /**
     * Nothing here checks that minimum is at most average and average at most maximum. Unset
     * values all read 0.0.
     */
    @oo0ooOoo.o0O00O0O.oo0ooOoo.oO0Ooo.oo0ooOoo_2("max")
    private double maximum;

    @oo0ooOoo.o0O00O0O.oo0ooOoo.oO0Ooo.oo0ooOoo_2("min")
    private double minimum;

    @oo0ooOoo.o0O00O0O.oo0ooOoo.oO0Ooo.oo0ooOoo_2("avg")
    private double average;

    @oo0ooOoo.o0O00O0O.oo0ooOoo.oO0Ooo.oo0ooOoo_2("date")
    private String date;

    static {
        // Registers the native implementations of this class's methods.
        I6573.classes2Init0(294);
    }

    public final native double getAverage();

    public final native double getMaximum();

    public final native double getMinimum();

    @Override
    public native boolean equals(Object other);

    @Override
    public native int hashCode();

    @Override
    public native String toString();
}
