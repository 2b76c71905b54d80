package app.bridge2;

import android.support.util.I6573;

import app.binding.mapper.logging.LogManager;
import app.strings.NativeStrings;

public final class NativeBridge {
    public static final NativeBridge INSTANCE;
    private static final LogManager.Logger config;

    static  {
        I6573.classes3Init0(1144);
        INSTANCE = new NativeBridge();
        config = LogManager.getLogger(NativeStrings.decode(new byte[]{}, 134));
    }

    private NativeBridge() {}
    public final native void O000(String key, String value);
    public final native void oO0OO(String key, String value);
    public final native void oO0Ooo(String key, String value);
    public final native LogManager.Logger oo0ooOoo();
    public final native void ooOo0oo0(String key, String value);
}
