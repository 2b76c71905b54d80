/*
 * Runnable pairing a share parameter map with the ResponseCallback to notify, both stored by
 * reference at construction for its native run.
 */
package ad.listener;

import android.support.util.I6573;

import java.util.HashMap;

public class ShareTask implements Runnable {

    static {
        I6573.classes4Init0(145);
    }

    public final ResponseCallback callback;
    public final HashMap params;

    public ShareTask(SocialManager agent, HashMap params, ResponseCallback callback) {
        this.params = params;
        this.callback = callback;
    }

    @Override
    public native void run();
}
