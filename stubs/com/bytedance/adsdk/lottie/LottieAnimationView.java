// Stand-in for the ad SDK's own animation view (its lottie copy, SDK internal): an ImageView; the copy's renderer is not rebuilt, so it plays nothing.
package com.bytedance.adsdk.lottie;

import android.content.Context;
import android.widget.ImageView;

public class LottieAnimationView extends ImageView {
    public LottieAnimationView(Context context) {
        super(context);
    }
}
