package app.weather.response.minutely;

import android.support.util.I6573;

import java.util.List;

import oo0ooOoo.o0O00O0O.oo0ooOoo.oO0Ooo.oo0ooOoo_2;

public final class Minutely {

    static {
        I6573.classes2Init0(138);
    }

    /**
     * status, datasource and description stay null until assigned.
     */
    @oo0ooOoo_2("status")
    private String status;

    @oo0ooOoo_2("datasource")
    private String datasource;

    /**
     * Boxed Float elements can be null, so unboxing one to float can throw NullPointerException.
     */
    @oo0ooOoo_2("precipitation_2h")
    private List<Float> precipitation2h;

    @oo0ooOoo_2("precipitation")
    private List<Float> precipitation;

    @oo0ooOoo_2("description")
    private String description;

    @oo0ooOoo_2("probability")
    private List<Float> probability;

    @Override
    native public boolean equals(Object other);


    @Override
    native public int hashCode();

    @Override
    native public String toString();
}
