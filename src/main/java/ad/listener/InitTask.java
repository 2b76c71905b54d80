/*
 * Runnable holding an integer type fixed at construction, consumed by its natively implemented run
 * method.
 */
package ad.listener;

import android.support.util.I6573;

public class InitTask implements Runnable {
    static {
        I6573.classes4Init0(313);
    }

    public final int type;

    public InitTask(SocialManager agent, int type) {
        this.type = type;
    }

    @Override
    public native void run();
}
