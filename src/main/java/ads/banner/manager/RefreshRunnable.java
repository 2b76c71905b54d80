/*
 * A Runnable that needs only a LinkEvents, captured once in a final field, for its native run
 * method.
 */
package ads.banner.manager;

import android.support.util.I6573;

public class RefreshRunnable implements Runnable {
	public final LinkEvents events;

	static {
		I6573.classes3Init0(568);
	}

	public RefreshRunnable(LinkEvents events) {
		this.events = events;
	}

	@Override
	public native void run();
}
