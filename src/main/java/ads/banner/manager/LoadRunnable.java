/*
 * A Runnable that captures four objects in final fields: a LinkEvents, an AdActivityHandler, a
 * BaseAdAgent and an AdRequest. Its native run therefore uses exactly the objects passed at
 * construction, in that order.
 */
package ads.banner.manager;

import android.support.util.I6573;

public class LoadRunnable  implements Runnable {
	public final LinkEvents events;
	public final AdActivityHandler handler;
	public final BaseAdAgent agent;
	public final AdRequest request;

	static {
		I6573.classes3Init0(864);
	}

	public LoadRunnable(LinkEvents events, AdActivityHandler handler, BaseAdAgent agent, AdRequest request) {
		this.events = events;
		this.handler = handler;
		this.agent = agent;
		this.request = request;
	}

	@Override
	public native void run();
}
