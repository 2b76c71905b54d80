// Stand-in for the ad SDK's animated-image drawable (SDK internal): shows the first frame Android's decoder makes of the bytes.
package com.bytedance.adsdk.image.drawable;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;

import java.nio.ByteBuffer;

public class BufferDrawable extends BitmapDrawable {
    private BufferDrawable(Bitmap bitmap) {
        super(Resources.getSystem(), bitmap);
    }

    public static BufferDrawable create(ByteBuffer buffer) {
        byte[] bytes = new byte[buffer.remaining()];
        buffer.duplicate().get(bytes);
        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        return bitmap == null ? null : new BufferDrawable(bitmap);
    }
}
