package app.bitmap.loader;

import android.graphics.Bitmap;
import android.support.util.I6573;

/**
 * Same fields, constructor and native LoadListener methods as ForwardCallback. The only difference
 * is the number passed to the native setup call in its static initializer.
 */
public class ForwardCallbackAlt implements ImageLoader.LoadListener{
    public final ImageRequest imageRequest;
    public final ImageRequest.RequestListener requestListener;

    static {
        // Native setup for this class
        I6573.classes3Init0(922);
    }

    public ForwardCallbackAlt(ImageRequest imageRequest, ImageRequest.RequestListener requestListener) {
        this.imageRequest = imageRequest;
        this.requestListener = requestListener;
    }

    @Override
    public native void onLoadSuccess(String key, Bitmap bitmap);

    @Override
    public native void onLoadFail(String key, String string);
}
