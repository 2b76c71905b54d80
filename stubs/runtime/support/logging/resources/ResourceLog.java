/* Stand-in for the app protector's outlined log helpers: they finish the caller's message and write it to the log. */
package runtime.support.logging.resources;

import android.util.Log;

public final class ResourceLog {
    private ResourceLog() {
    }

    public static void logResourceId(int resId, StringBuilder builder, String tag) {
        Log.d(tag, builder.append(resId).toString());
    }
}
