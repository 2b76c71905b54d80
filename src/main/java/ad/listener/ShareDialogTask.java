/*
 * Runnable storing a raw HashMap of share parameters by reference; DialogCallback is constructed
 * from instances of this type.
 */
package ad.listener;

import android.support.util.I6573;

import java.util.HashMap;

public class ShareDialogTask implements Runnable {

    static {
        I6573.classes4Init0(118);
    }

    public final HashMap params;

    public ShareDialogTask(SocialManager agent, HashMap params) {
        this.params = params;
    }

    @Override
    public native void run();
}
