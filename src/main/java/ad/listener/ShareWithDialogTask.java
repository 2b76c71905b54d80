/*
 * Runnable holding a share parameter map and a callback, the same arguments as the shareWithDialog
 * overloads that take a callback on SocialAgent and SocialManager.
 */
package ad.listener;

import android.support.util.I6573;

import java.util.HashMap;

public class ShareWithDialogTask implements Runnable {
    static {
        I6573.classes4Init0(68);
    }

    public final ResponseCallback callback;
    public final HashMap params;

    public ShareWithDialogTask(SocialManager agent, HashMap params, ResponseCallback callback) {
        this.params = params;
        this.callback = callback;
    }

    @Override
    public native void run();
}
