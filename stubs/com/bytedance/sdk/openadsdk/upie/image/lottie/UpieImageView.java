// Stand-in for the ad SDK's animated-image view (com.bytedance.sdk.openadsdk.upie.image.lottie.UpieImageView): a plain ImageView;
// there is no image engine here, so loadImage keeps what it was given and shows nothing.
package com.bytedance.sdk.openadsdk.upie.image.lottie;

import android.content.Context;
import android.widget.ImageView;

public class UpieImageView extends ImageView {
    private Object source;
    private Object options;

    public UpieImageView(Context context, Object attrs, Object config) {
        super(context);
    }

    public void loadImage(Object source, Object options) {
        this.source = source;
        this.options = options;
    }
}
