/*
 * Runnable that keeps a reference to a raw HashMap of parameters for its native run; the map is
 * stored as passed, not copied.
 */
package ad.listener;

import android.support.util.I6573;

import java.util.HashMap;

public class InfoTask implements Runnable {

    static {
        I6573.classes4Init0(180);
    }

    public final HashMap params;

    public InfoTask(SocialManager agent, HashMap params) {
        this.params = params;
    }

    @Override
    public native void run();

}
