/*
 * Runnable binding a SocialManager, a name string and a SocialAgent, so its native run can act on
 * that agent later; unlike the other task types here, it keeps the manager reference.
 */
package ad.listener;

import android.support.util.I6573;

public class InviteTask implements Runnable {

    static {
        I6573.classes4Init0(18);
    }

    public final SocialAgent agent;
    public final SocialManager manager;
    public final String name;

    public InviteTask(SocialManager manager, String name, SocialAgent agent) {
        this.manager = manager;
        this.name = name;
        this.agent = agent;
    }

    @Override
    public native void run();
}
