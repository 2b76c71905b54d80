/* Stand-in for the ad SDK image loader's image description: address, size, scale type and bitmap format. */
package com.bytedance.sdk.component.load;

import android.graphics.Bitmap;
import android.widget.ImageView;

public interface ImageSpec {
    String getUrl();

    int getWidth();

    int getHeight();

    ImageView.ScaleType getScaleType();

    Bitmap.Config getBitmapConfig();
}
