/*
 * Bundles an open outcome as a Runnable: the manager, an int result code, the request and a
 * placement string. All four are fixed when the task is built, and run is native.
 */
package ads.banner.manager;

import android.support.util.I6573;

/**
 * The fields are final, so the result posted cannot change between creating and running the task.
 */
public class OpenResultTask implements Runnable {
    public final RewardVideoManager manager;
    public final int result;
    public final AdRequest request;
    public final String placement;

    static {
        I6573.classes3Init0(22);
    }

    public OpenResultTask(RewardVideoManager manager, int result, AdRequest request, String placement) {
        this.manager = manager;
        this.result = result;
        this.request = request;
        this.placement = placement;
    }

    @Override
    public native void run();
}
