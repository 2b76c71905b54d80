package app.weather.model;

import android.support.util.I6573;

public final class WindMaximum {

    /**
     * Only direction has a getter. Both fields read 0.0 when unset, the same as a real zero.
     */
    @oo0ooOoo.o0O00O0O.oo0ooOoo.oO0Ooo.oo0ooOoo_2("speed")
    private double speed;

    @oo0ooOoo.o0O00O0O.oo0ooOoo.oO0Ooo.oo0ooOoo_2("direction")
    private double direction;

    static {
        // Registers the native implementations of this class's methods.
        I6573.classes2Init0(99);
    }

    public final native double getDirection();

    @Override
    public native boolean equals(Object other);

    @Override
    public native int hashCode();

    @Override
    public native String toString();
}
