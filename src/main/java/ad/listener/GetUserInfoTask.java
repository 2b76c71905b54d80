/*
 * Runnable holding one integer type, set once at construction, for its native run method to read.
 */
package ad.listener;

import android.support.util.I6573;

public class GetUserInfoTask implements Runnable {
    static {
        I6573.classes4Init0(209);
    }

    public final int type;

    public GetUserInfoTask(SocialManager agent, int type) {
        this.type = type;
    }

    @Override
    public native void run();
}
