// Stand-in for the ad SDK's GIF image view: shows the image's first frame (no animation).
package com.bytedance.sdk.component.adexpress.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

public class GifView extends ImageView {
    public GifView(Context context) {
        super(context);
    }

    public void setGifBytes(byte[] data, boolean autoPlay) {
        setGifData(data, autoPlay);
    }

    public void setGifData(byte[] data, boolean autoPlay) {
        Bitmap frame = data == null ? null : BitmapFactory.decodeByteArray(data, 0, data.length);
        if (frame != null) {
            setImageBitmap(frame);
        }
    }
}
