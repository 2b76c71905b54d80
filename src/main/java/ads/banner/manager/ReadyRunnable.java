/*
 * A Runnable holding a LinkEvents, an AdRequest and a BaseAdAgent. Its constructor takes the
 * request before the agent, the reverse of LoadRunnable's order.
 */
package ads.banner.manager;

import android.support.util.I6573;

public class ReadyRunnable implements Runnable {
	public final LinkEvents events;
	public final AdRequest request;
	public final BaseAdAgent agent;

	static {
		I6573.classes3Init0(814);
	}

	public ReadyRunnable(LinkEvents events, AdRequest request, BaseAdAgent agent) {
		this.events = events;
		this.request = request;
		this.agent = agent;
	}

	@Override
	public native void run();
}
