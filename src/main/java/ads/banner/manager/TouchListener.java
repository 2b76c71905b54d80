/*
 * A View touch handler whose native onTouch returns whether it consumed the event, as
 * View.OnTouchListener requires. The constructor stores nothing.
 */
package ads.banner.manager;

import android.support.util.I6573;
import android.view.MotionEvent;
import android.view.View;

public class TouchListener implements View.OnTouchListener {
	static {
		I6573.classes3Init0(1979);
	}

	public TouchListener(LinkEvents linkEvents) {
	}

	@Override
	public native boolean onTouch(View paramView, MotionEvent paramMotionEvent);

}
