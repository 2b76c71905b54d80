// Stand-in for the ad SDK image loader's bitmap transformation (com.bytedance.sdk.component.image.ImageTransformation).
package com.bytedance.sdk.component.image;

import android.graphics.Bitmap;

public interface ImageTransformation {
    Bitmap transform(Bitmap source);
}
