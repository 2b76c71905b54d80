/*
 * Runnable holding a login type and a mode, both fixed at construction; ChainedCallback and
 * ChainedCallbackTwo each hold one of these.
 */
package ad.listener;

import android.support.util.I6573;

public class LoginTask implements Runnable {
    static {
        I6573.classes4Init0(81);
    }

    public final int mode;
    public final int type;

    public LoginTask(SocialManager agent, int type, int mode) {
        this.type = type;
        this.mode = mode;
    }

    @Override
    public native void run();
}
