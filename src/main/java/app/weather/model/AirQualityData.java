package app.weather.model;

import android.support.util.I6573;

import java.util.List;

public final class AirQualityData {

    /**
     * aqi is typed as SummaryStats and has a getter. pm25 holds untyped Object elements and has no
     * getter.
     */
    @oo0ooOoo.o0O00O0O.oo0ooOoo.oO0Ooo.oo0ooOoo_2("aqi")
    private List<SummaryStats> aqi;

    @oo0ooOoo.o0O00O0O.oo0ooOoo.oO0Ooo.oo0ooOoo_2("pm25")
    private List<Object> pm25;

    static {
        // Registers the native implementations of this class's methods.
        I6573.classes2Init0(252);
    }

    public final native List<SummaryStats> getAqi();

    @Override
    public native boolean equals(Object other);

    @Override
    public native int hashCode();

    @Override
    public native String toString();
}
