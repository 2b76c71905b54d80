/* Stand-in for the ad SDK image loader's bitmap source that a host registers: a ready bitmap by key. */
package com.bytedance.sdk.component.load;

import android.graphics.Bitmap;

public interface BitmapProvider {
    Bitmap getBitmap(String key);
}
