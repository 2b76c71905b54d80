/*
 * Static fields shared between the ad code and the page that shows it. closeWebPage and clear each
 * drop their own view, then finish and forget the stored activity, so calling either one closes
 * the page.
 */
package app.ad.api.common;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

/**
 * Shared state of the native-ad views: the main-thread handler, the view the ad page shows (a web
 * page or a rendered ad) and the page activity that shows it.
 */
public class AdCache {
    public static final Handler handler = new Handler(Looper.getMainLooper());
    public static View webContainer;
    public static View cachedView;
    public static String miniProgramAppId = "";
    /** The ad page now open, set by the page itself. */
    public static Activity activity;
    /** The icon ads' listeners, keyed by the hash code of the container each ad shows in. */
    public static final Map<String, Object> listeners = new HashMap<>();

    public static int dp2px(Context context, int dp) {
        // Adds 0.5 before truncating so the result rounds: 3 dp at density 1.5 is 4.5, plus 0.5 is
        // 5.0, giving 5 instead of the truncated 4.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /** Closes the web page the ad page shows. */
    public static void closeWebPage(Context context) {
        webContainer = null;
        finishPage();
    }

    /** Closes the rendered ad the ad page shows. */
    public static void clear(Context context) {
        cachedView = null;
        finishPage();
    }

    private static void finishPage() {
        if (activity != null) {
            // Cleared after finish, so a second close call finds null and does nothing.
            activity.finish();
            activity = null;
        }
    }
}
