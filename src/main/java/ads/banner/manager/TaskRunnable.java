/*
 * A Runnable that keeps the BaseAdAgent and AdExtraParams given to it in final fields; those two
 * are what its native run method reads.
 */
package ads.banner.manager;

import android.support.util.I6573;

public class TaskRunnable implements Runnable {
	public final BaseAdAgent agent;
	public final AdExtraParams params;

	static {
		I6573.classes3Init0(2240);
	}

	public TaskRunnable(LinkEvents events, BaseAdAgent agent, AdExtraParams params) {
		this.agent = agent;
		this.params = params;
	}

	@Override
	public native void run();
}
