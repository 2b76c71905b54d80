/*
 * One shared instance reports the screen position from the current system orientation and builds
 * full-size FrameLayout containers for ads.
 */
package app.storage;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/** Where the app shows its ads: the screen's position (0 landscape, 1 portrait), the display mode, and the view an ad spans. */
public class NoticeHelper {
    private static final NoticeHelper INSTANCE = new NoticeHelper();

    private int displayMode;

    public static NoticeHelper getInstance() {
        return INSTANCE;
    }

    public int getPosition() {
        // Resources.getSystem() reads the system configuration, not an activity's, so any
        // orientation other than landscape, including undefined, gives 1.
        return Resources.getSystem().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE ? 0 : 1;
    }

    public int getDisplayMode() {
        return displayMode;
    }

    /** A view that fills its parent, for the ad to be laid into; shown at once unless {@code hidden}. */
    public View createSpanView(Context context, boolean hidden) {
        FrameLayout view = new FrameLayout(context);
        // Match-parent in both directions, so the container takes all the size its parent allows.
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // GONE rather than INVISIBLE, so a hidden container takes no space in layout until it is
        // made visible.
        view.setVisibility(hidden ? View.GONE : View.VISIBLE);
        return view;
    }
}
