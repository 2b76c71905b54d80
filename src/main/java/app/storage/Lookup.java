package app.storage;

import android.support.util.I6573;

import java.util.HashMap;

public class Lookup {

    private final HashMap<String, String> values = new HashMap<>();

    static {
        I6573.classes4Init0(162);
    }

    public native String oo0ooOoo(String key, String defaultValue);

    private native boolean oO0Ooo(String key);

    public static native Lookup ooOo0oo0(String resourceId);
}
