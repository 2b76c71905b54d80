/*
 * Bundles a manager, a request and a placement string as a Runnable, so a show step can run later;
 * run is native.
 */
package ads.banner.manager;

import android.support.util.I6573;

public class ShowAdTask implements Runnable {
    /**
     * All three fields are final, fixed at construction.
     */
    public final RewardVideoManager manager;
    public final AdRequest request;
    public final String placement;

    static {
        I6573.classes3Init0(1644);
    }

    public ShowAdTask(RewardVideoManager manager, AdRequest request, String placement) {
        this.manager = manager;
        this.request = request;
        this.placement = placement;
    }

    @Override
    public native void run();
}
