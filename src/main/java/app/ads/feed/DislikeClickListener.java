/*
 * Opens the given ad SDK dislike dialog when the legacy ad frame's close control is clicked.
 */
package app.ads.feed;

import ad.view.LegacyAdFrame;
import com.bytedance.sdk.openadsdk.TTAdDislike;

public class DislikeClickListener implements LegacyAdFrame.CloseClickListener {

    public final TTAdDislike dislike;

    public DislikeClickListener(TTAdDislike dislike) {
        this.dislike = dislike;
    }

    @Override
    public void onClick() {
        dislike.showDislikeDialog();
    }
}
