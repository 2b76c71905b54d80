package app.weather.response.daily;

import android.support.util.I6573;

import oo0ooOoo.o0O00O0O.oo0ooOoo.oO0Ooo.oo0ooOoo_2;

public final class WindPoint {

    static {
        I6573.classes2Init0(310);
    }

    @oo0ooOoo_2("speed")
    private double speed;

    @oo0ooOoo_2("datetime")
    private String datetime;

    @oo0ooOoo_2("direction")
    private double direction;

    @Override
    native public boolean equals(Object other);

    public final native String oO0Ooo();


    @Override
    native public int hashCode();

    /**
     * Two accessors return double, matching speed and direction; their types alone do not say
     * which returns which.
     */
    public final native double oo0ooOoo();

    public final native double ooOo0oo0();

    @Override
    native public String toString();
}
