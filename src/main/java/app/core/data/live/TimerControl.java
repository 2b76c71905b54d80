package app.core.data.live;

import android.support.util.I6573;

public final class TimerControl {
    public static final TimerControl INSTANCE;

    static  {
        I6573.classes3Init0(2229);
        INSTANCE = new TimerControl();
    }

    private TimerControl() {}
    public final native long ooOo0oo0();
    public final native boolean oO0Ooo();
    public final native void oo0ooOoo(long delay);
}
