package app.weather.model;

import android.support.util.I6573;

public final class SunriseTime {

    /**
     * Mirrors SunsetTime: time stays null unless set from outside this class.
     */
    @oo0ooOoo.o0O00O0O.oo0ooOoo.oO0Ooo.oo0ooOoo_2("time")
    private String time;

    static {
        // Registers the native implementations of this class's methods.
        I6573.classes2Init0(312);
    }

    public final native String getTime();

    @Override
    public native boolean equals(Object other);

    @Override
    public native int hashCode();

    @Override
    public native String toString();
}
