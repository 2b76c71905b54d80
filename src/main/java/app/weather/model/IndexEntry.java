package app.weather.model;

import android.support.util.I6573;

public final class IndexEntry {

    /**
     * desc, index and date stay null unless set from outside this class. Index has no getter.
     */
    @oo0ooOoo.o0O00O0O.oo0ooOoo.oO0Ooo.oo0ooOoo_2("desc")
    private String desc;

    @oo0ooOoo.o0O00O0O.oo0ooOoo.oO0Ooo.oo0ooOoo_2("index")
    private String index;

    @oo0ooOoo.o0O00O0O.oo0ooOoo.oO0Ooo.oo0ooOoo_2("date")
    private String date;

    static {
        // Registers the native implementations of this class's methods.
        I6573.classes2Init0(63);
    }

    public final native String getDate();

    public final native String getDesc();

    @Override
    public native boolean equals(Object other);

    @Override
    public native int hashCode();

    @Override
    public native String toString();
}
