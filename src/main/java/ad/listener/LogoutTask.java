/*
 * Runnable holding one integer type, set at construction, for its natively implemented run method.
 */
package ad.listener;

import android.support.util.I6573;

public class LogoutTask implements Runnable {
    static {
        I6573.classes4Init0(281);
    }

    public final int type;

    public LogoutTask(SocialManager agent, int type) {
        this.type = type;
    }

    @Override
    public native void run();
}
