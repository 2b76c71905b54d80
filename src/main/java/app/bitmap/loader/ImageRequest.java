/*
 * Keyed image requests taking a Context, key and RequestListener. getInstance, load, download and
 * loadWithSize are native. loadImage is the only Java body and passes its arguments straight to
 * load, so the two behave identically. RequestListener has the same two methods as
 * ImageLoader.LoadListener; ForwardCallback and ForwardCallbackAlt each hold an ImageRequest and a
 * RequestListener.
 */
package app.bitmap.loader;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.util.I6573;

import com.shield.strings.codec.StringDecoder;

import oo0ooOoo.oO0O0oo0.ooOo0oo0.oO0Ooo.oOOoo0OO.registry.ServiceRegistry;

public class ImageRequest extends ServiceRegistry {

    private static final String DECODED_TEXT;

    static {
        // Native setup for this class
        I6573.classes3Init0(1806);
        DECODED_TEXT = StringDecoder.decode(new byte[]{}, 133);
    }

    public static native ImageRequest getInstance();

    public native void load(Context context, String key, RequestListener requestListener);

    public void loadImage(Context context, String key, RequestListener requestListener) {
        load(context, key, requestListener);
    }

    public native void download(Context context, String key, RequestListener requestListener);

    public native void loadWithSize(Context context, String key, int size, RequestListener requestListener);

    public interface RequestListener{
        public void onLoadSuccess(String key, Bitmap bitmap);
        public void onLoadFail(String key, String string);
    }

}
