package app.weather.response.daily;

import android.support.util.I6573;

import oo0ooOoo.o0O00O0O.oo0ooOoo.oO0Ooo.oo0ooOoo_2;

public final class RegionValues {

    static {
        I6573.classes2Init0(232);
    }

    /**
     * Both are primitive doubles; left unassigned they read 0.0, which looks like a real zero.
     */
    @oo0ooOoo_2("chn")
    private double chn;

    @oo0ooOoo_2("usa")
    private double usa;

    @Override
    native public boolean equals(Object other);

    @Override
    native public int hashCode();

    public final native double oO0Ooo();

    @Override
    native public String toString();
}
