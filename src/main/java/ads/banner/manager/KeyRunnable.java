/*
 * A Runnable that keeps only a LinkEvents, which its native run method reads from the final field.
 */
package ads.banner.manager;

import android.support.util.I6573;

public class KeyRunnable implements Runnable {
	public final LinkEvents events;

	static {
		I6573.classes3Init0(497);
	}

	public KeyRunnable(LinkEvents events) {
		this.events = events;
	}

	@Override
	public native void run();
}
