package app.weather.model;

import android.support.util.I6573;

public final class HumidityStats {

    /**
     * Only the average has a getter. Max, min and avg read 0.0 when unset, the same as a real
     * zero.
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
        I6573.classes2Init0(278);
    }

    public final native double getAverage();

    @Override
    public native boolean equals(Object other);

    @Override
    public native int hashCode();

    @Override
    public native String toString();
}
