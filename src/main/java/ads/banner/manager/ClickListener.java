/*
 * A View click handler whose onClick is native; the LinkEvents passed to the constructor is not
 * stored.
 */
package ads.banner.manager;

import android.support.util.I6573;
import android.view.View;

public class ClickListener implements View.OnClickListener {
	static {
		I6573.classes3Init0(115);
	}

	public ClickListener(LinkEvents linkEvents) {
	}

	@Override
	public native void onClick(View paramView);

}
