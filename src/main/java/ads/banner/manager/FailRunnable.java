/*
 * A Runnable carrying a LinkEvents and the AdRequest it concerns. Both are fixed at construction
 * for the native run method.
 */
package ads.banner.manager;

import android.support.util.I6573;

public class FailRunnable implements Runnable {
	public final LinkEvents events;
	public final AdRequest request;

	static {
		I6573.classes3Init0(821);
	}

	public FailRunnable(LinkEvents events, AdRequest request) {
		this.events = events;
		this.request = request;
	}

	@Override
	public native void run();
}
