/*
 * Keeps class-wide click state in static fields: counts keyed by string, an AdConfig reference and
 * a fixed key string. All checks and updates run in static native methods.
 */
package ads.banner.manager;

import android.support.util.I6573;

import java.util.concurrent.ConcurrentHashMap;

public class ClickTracker {

    private static AdConfig adConfig;
    /**
     * A ConcurrentHashMap lets several threads update counts without outside locking. It rejects
     * null keys and values.
     */
    private static ConcurrentHashMap<String, Integer> clickCounts;
    private static String clickKey = "OptClickFound";

    static {
        I6573.classes3Init0(571);
        // Static initializers run in text order, so clickKey is already set but this map is still
        // null while classes3Init0 runs.
        clickCounts = new ConcurrentHashMap<>();
    }

    private native static float oO0Ooo(final AdConfig.AdConfigEntry config, final int clickCount);

    public native static boolean oo0ooOoo(String adType, String adId, int clickCount);

    public native static void O000(final String adType, final String adId);

    public native static void oO0OO(final String adId);

    public native static boolean ooOo0oo0(final String adId, String type, final double clickCount);

}
