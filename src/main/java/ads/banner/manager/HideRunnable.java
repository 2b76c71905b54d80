/*
 * A Runnable that holds a LinkEvents and one AdRequest in final fields; a new instance is needed
 * for each request.
 */
package ads.banner.manager;

import android.support.util.I6573;

public class HideRunnable implements Runnable {
	public final LinkEvents events;
	public final AdRequest request;

	static {
		I6573.classes3Init0(2102);
	}

	public HideRunnable(LinkEvents events, AdRequest request) {
		this.events = events;
		this.request = request;
	}

	@Override
	public native void run();
}
