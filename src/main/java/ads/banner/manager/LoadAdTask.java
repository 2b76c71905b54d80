/*
 * Pairs one agent with one request as a Runnable, so the load can run later on whatever thread
 * executes it.
 */
package ads.banner.manager;

import android.support.util.I6573;

public class LoadAdTask implements Runnable {
    /**
     * Both fields are final, so each task is bound to one agent and one request.
     */
    public final BaseAdAgent agent;
    public final AdRequest request;

    static {
        I6573.classes3Init0(396);
    }

    public LoadAdTask(BaseAdAgent agent, AdRequest request) {
        this.agent = agent;
        this.request = request;
    }

    @Override
    public native void run();
}
