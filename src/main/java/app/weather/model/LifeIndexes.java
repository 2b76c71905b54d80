package app.weather.model;

import android.support.util.I6573;

import java.util.List;

public final class LifeIndexes {

    /**
     * Only ultraviolet has an element type and a getter. The other four lists hold Object, so any
     * reader must cast each element.
     */
    @oo0ooOoo.o0O00O0O.oo0ooOoo.oO0Ooo.oo0ooOoo_2("coldRisk")
    private List<Object> coldRisk;

    @oo0ooOoo.o0O00O0O.oo0ooOoo.oO0Ooo.oo0ooOoo_2("carWashing")
    private List<Object> carWashing;

    @oo0ooOoo.o0O00O0O.oo0ooOoo.oO0Ooo.oo0ooOoo_2("ultraviolet")
    private List<IndexEntry> ultraviolet;

    @oo0ooOoo.o0O00O0O.oo0ooOoo.oO0Ooo.oo0ooOoo_2("dressing")
    private List<Object> dressing;

    @oo0ooOoo.o0O00O0O.oo0ooOoo.oO0Ooo.oo0ooOoo_2("comfort")
    private List<Object> comfort;

    static {
        // Registers the native implementations of this class's methods.
        I6573.classes2Init0(214);
    }

    public final native List<IndexEntry> getUltraviolet();

    @Override
    public native boolean equals(Object other);

    @Override
    public native int hashCode();

    @Override
    public native String toString();
}
