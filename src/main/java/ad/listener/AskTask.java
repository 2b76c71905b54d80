/*
 * Runnable carrying an integer type and a response callback, both fixed at construction, for its
 * natively implemented run to use.
 */
package ad.listener;

import android.support.util.I6573;

public class AskTask implements Runnable {

    static {
        I6573.classes4Init0(301);
    }

    public final ResponseCallback callback;
    public final int type;

    public AskTask(SocialManager agent, int type, ResponseCallback callback) {
        this.type = type;
        this.callback = callback;
    }

    @Override
    public native void run();
}
