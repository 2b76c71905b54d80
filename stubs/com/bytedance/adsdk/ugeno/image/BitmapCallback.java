// Stand-in for the ugeno template engine's bitmap callback (SDK internal).
package com.bytedance.adsdk.ugeno.image;

import android.graphics.Bitmap;

public interface BitmapCallback {
    void onBitmapLoaded(Bitmap bitmap);
}
