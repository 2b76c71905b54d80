package app.weather.model;

import android.support.util.I6573;

public final class BaseRequest {

    /**
     * Holds min, max, avg and date like HumidityStats. Only avg has a getter.
     */
    @oo0ooOoo.o0O00O0O.oo0ooOoo.oO0Ooo.oo0ooOoo_2("min")
    private double min;

    @oo0ooOoo.o0O00O0O.oo0ooOoo.oO0Ooo.oo0ooOoo_2("max")
    private double max;

    @oo0ooOoo.o0O00O0O.oo0ooOoo.oO0Ooo.oo0ooOoo_2("avg")
    private double avg;

    @oo0ooOoo.o0O00O0O.oo0ooOoo.oO0Ooo.oo0ooOoo_2("date")
    private String date;

    static {
        // Registers the native implementations of this class's methods.
        I6573.classes2Init0(186);
    }

    public final native double getAvg();

    @Override
    public native boolean equals(Object other);

    @Override
    public native int hashCode();

    @Override
    public native String toString();
}
