package app.weather.model;

import android.support.util.I6573;

public final class RegionRatio {

    /**
     * These fields have no getters, so within this class only equals, hashCode and toString read
     * them.
     */
    @oo0ooOoo.o0O00O0O.oo0ooOoo.oO0Ooo.oo0ooOoo_2("chn")
    private double chinaValue;

    @oo0ooOoo.o0O00O0O.oo0ooOoo.oO0Ooo.oo0ooOoo_2("usa")
    private double usaValue;

    static {
        // Registers the native implementations of this class's methods.
        I6573.classes2Init0(262);
    }

    @Override
    public native boolean equals(Object other);

    @Override
    public native int hashCode();

    @Override
    public native String toString();
}
