/*
 * Runnable pairing an integer type with the ResponseCallback to notify; its native run reads both
 * final fields, which are set in the constructor.
 */
package ad.listener;

import android.support.util.I6573;

public class LoginCallbackTask implements Runnable {
    static {
        I6573.classes4Init0(187);
    }

    public final ResponseCallback callback;
    public final int type;

    public LoginCallbackTask(SocialManager agent, int type, ResponseCallback callback) {
        this.type = type;
        this.callback = callback;
    }

    @Override
    public native void run();
}
