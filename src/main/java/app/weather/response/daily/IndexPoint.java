package app.weather.response.daily;

import android.support.util.I6573;

import oo0ooOoo.o0O00O0O.oo0ooOoo.oO0Ooo.oo0ooOoo_2;

public final class IndexPoint {

    static {
        I6573.classes2Init0(200);
    }

    @oo0ooOoo_2("datetime")
    private String datetime;

    /**
     * value is a RegionValues object, not a number; it is null until assigned, so check before
     * reading.
     */
    @oo0ooOoo_2("value")
    private RegionValues value;

    @Override
    native public boolean equals(Object other);

    @Override
    native public int hashCode();

    public final native RegionValues oO0Ooo();

    @Override
    native public String toString();
}
