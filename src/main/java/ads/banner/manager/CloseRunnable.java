/*
 * A Runnable that keeps one LinkEvents in a final field for its native run method to use.
 */
package ads.banner.manager;

import android.support.util.I6573;

public class CloseRunnable implements Runnable {
	public final LinkEvents events;

	static {
		I6573.classes3Init0(1111);
	}

	public CloseRunnable(LinkEvents events) {
		this.events = events;
	}

	@Override
	public native void run();
}
