/*
 * A Runnable that fixes a LinkEvents and a visible flag at construction, so each visibility value
 * to apply needs its own instance.
 */
package ads.banner.manager;

import android.support.util.I6573;

public class VisibilityRunnable implements Runnable {
	public final LinkEvents events;
	public final boolean visible;

	static {
		I6573.classes3Init0(1198);
	}

	public VisibilityRunnable(LinkEvents events, boolean visible) {
		this.events = events;
		this.visible = visible;
	}

	@Override
	public native void run();
}
