/*
 * Keeps one SplashAdManager created when the class loads, with per-instance state: a 16-slot
 * counter array, a status, a timeout, loading, retry and show counts, a start time and a list of
 * timestamps. All methods are native and take message strings or String maps.
 */
package ads.banner.manager;

import android.support.util.I6573;

import java.util.ArrayList;
import java.util.Map;

import oo0ooOoo.oO0O0oo0.ooOo0oo0.oO0Ooo.oOOoo0OO.registry.ServiceRegistry;

public class SplashAdManager extends ServiceRegistry {

    /**
     * Final and static, so it is assigned exactly once during class loading. Its constructor runs
     * after classes3Init0 returns.
     */
    private static final SplashAdManager instance;
    /**
     * The array length is fixed at 16. The reference is final, but the slots can change, and any
     * index from 16 upward throws ArrayIndexOutOfBoundsException.
     */
    private final int[] counters = new int[16];
    private int status;
    /**
     * Holds boxed Long values in an unsynchronized ArrayList, empty at construction.
     */
    private ArrayList<Long> timestamps = new ArrayList<>();
    private int timeout;
    private int loadingCount;
    private int retryCount;
    private int showCount;
    /**
     * Starts at 0, as do status, timeout and the three counts.
     */
    private long startTime;

    static {
        I6573.classes3Init0(1955);
        instance = new SplashAdManager();
    }

    public native static SplashAdManager o0o0OO0();

    private native boolean oo0ooOoo(String adId);

    private native void O000();
    private native void ooooo000();

    public native void oO0OO(final String message);

    public native void oO0Ooo();

    public native void oOOOo0Oo(final String message);

    public native void oOOoo0OO(final String message);

    public native void ooOO0Oo(final String message);

    /**
     * Takes a String map, and the next overload adds a leading string.
     */
    public native void ooOo0000(Map<String, String> params);

    public native void ooOo0oo0(String s, Map<String, String> params);
}
