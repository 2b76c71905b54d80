package app.weather.model;

import android.support.util.I6573;

public final class RegionPair {

    /**
     * Nothing in this class assigns these fields, so an unset one reads as 0.0, the same as a real
     * zero.
     */
    @oo0ooOoo.o0O00O0O.oo0ooOoo.oO0Ooo.oo0ooOoo_2("usa")
    private double usaValue;

    @oo0ooOoo.o0O00O0O.oo0ooOoo.oO0Ooo.oo0ooOoo_2("chn")
    private double chinaValue;

    static {
        // Registers the native implementations of this class's methods.
        I6573.classes2Init0(149);
    }

    public final native double getChinaValue();

    public final native double getUsaValue();

    @Override
    public native boolean equals(Object other);

    @Override
    public native int hashCode();

    @Override
    public native String toString();
}
