// Stand-in for the ugeno template engine's image view (SDK internal): an ImageView that reports to its component.
package com.bytedance.adsdk.ugeno.widget.image;

import android.content.Context;
import android.widget.ImageView;

public class RoundImageView extends ImageView {
    public RoundImageView(Context context) {
        super(context);
    }
}
