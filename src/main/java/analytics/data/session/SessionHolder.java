/*
 * Keeps a public timestamp that starts at 0, on an instance obtained through the native static
 * getInstance.
 */
package analytics.data.session;

import android.support.util.I6573;

public class SessionHolder {

    public long timestamp = 0L;

    private static SessionHolder instance;

    static {
        I6573.classes4Init0(293);
    }

    public native static SessionHolder getInstance();
}
