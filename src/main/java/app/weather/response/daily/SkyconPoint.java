package app.weather.response.daily;

import android.support.util.I6573;

import oo0ooOoo.o0O00O0O.oo0ooOoo.oO0Ooo.oo0ooOoo_2;

public final class SkyconPoint {

    static {
        I6573.classes2Init0(309);
    }

    @oo0ooOoo_2("datetime")
    private String datetime;

    @oo0ooOoo_2("value")
    private String value;

    @Override
    native public boolean equals(Object other);

    public final native String oO0Ooo();


    @Override
    native public int hashCode();

    /**
     * Both datetime and value are Strings, so the two String accessors cannot be told apart by
     * type.
     */
    public final native String ooOo0oo0();

    @Override
    native public String toString();
}
