/* Stand-in for the security SDK's soft-decrypt switches: sampling rate and time, click check switch, and its preference files. */
package com.bytedance.sdk.component.panglearmor;

import android.content.Context;
import android.content.SharedPreferences;

public final class SoftDecTool {
    public static volatile double acs;
    public static volatile long act;
    private static volatile boolean blt = true;

    private SoftDecTool() {}

    /** Takes a new sampling rate with the time it was set. */
    public static void ua(double rate, long time) {
        acs = rate;
        act = time;
    }

    public static void setBlt(boolean enabled) { blt = enabled; }

    public static boolean isBlt() { return blt; }

    public static SharedPreferences getSharedPreferences(String name) {
        Context context = AppContextProvider.getContext();
        return context == null ? null : context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }
}
