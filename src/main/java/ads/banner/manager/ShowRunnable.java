/*
 * A Runnable fixing a LinkEvents and one AdRequest at construction; its native run acts on that
 * pair.
 */
package ads.banner.manager;

import android.support.util.I6573;

public class ShowRunnable implements Runnable {
	public final LinkEvents events;
	public final AdRequest request;

	static {
		I6573.classes3Init0(395);
	}

	public ShowRunnable(LinkEvents events, AdRequest request) {
		this.events = events;
		this.request = request;
	}

	@Override
	public native void run();
}
