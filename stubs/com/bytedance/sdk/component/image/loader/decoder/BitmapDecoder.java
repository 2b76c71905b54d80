// Stand-in for the ad SDK image loader's sized decoder: hands on to the loader's bitmap decoder at the wanted size.
package com.bytedance.sdk.component.image.loader.decoder;

import android.graphics.Bitmap;
import android.widget.ImageView;

public class BitmapDecoder extends com.bytedance.sdk.component.load.core.decode.BitmapDecoder {
    public BitmapDecoder(int maxWidth, int maxHeight, ImageView.ScaleType scaleType, Bitmap.Config config, int width, int height) {
        super(maxWidth, maxHeight, config);
    }
}
