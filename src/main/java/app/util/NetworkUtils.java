/*
 * Exposes network queries on INSTANCE. Its native methods return a ConnectivityManager,
 * WifiManager, WifiInfo or NetworkInfo, several booleans, an int and strings. NETWORK_TYPE_1 to
 * NETWORK_TYPE_7 hold the int codes 1 to 7, and ooOo0000 turns an int code into a String.
 */
package app.util;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.support.util.I6573;

import androidx.annotation.RequiresPermission;

public final class NetworkUtils {

    private NetworkUtils() {
    }

    /**
     * These are compile-time constants, so they are copied into callers, and changing a value
     * means recompiling every caller.
     */
    public static final int NETWORK_TYPE_1 = 1;
    public static final int NETWORK_TYPE_2 = 2;
    public static final int NETWORK_TYPE_3 = 3;
    public static final int NETWORK_TYPE_4 = 4;
    public static final int NETWORK_TYPE_5 = 5;
    public static final int NETWORK_TYPE_6 = 6;
    public static final int NETWORK_TYPE_7 = 7;
    public static final NetworkUtils INSTANCE;

    static {
        I6573.classes3Init0(174);
        INSTANCE = new NetworkUtils();
    }

    /**
     * The annotation lets lint require callers to hold READ_PHONE_STATE. It adds no check at
     * runtime.
     */
    @RequiresPermission("android.permission.READ_PHONE_STATE")
    public final native int oo0ooOoo();


    public final native boolean o0o0OO0();

    public final native boolean oOOOo0Oo();

    public final native boolean oOOoo0OO();

    public final native ConnectivityManager oO0Ooo();

    public final native WifiManager oO0OO();

    public final native WifiInfo O000();

    public final native boolean ooOO0Oo();


    public final native NetworkInfo ooOo0oo0();

    public final native String oOooOOOO(String name);

    public final native String ooOo0000(int code);

    public final native String ooooo000();

}
