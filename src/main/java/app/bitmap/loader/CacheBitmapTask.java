/*
 * Runnable holding an ImageLoader, a string key and a Bitmap, all final and fixed by the
 * constructor. Its run method is native. The key and Bitmap match the key and value types of
 * ImageLoader's private bitmap LruCache.
 */
package app.bitmap.loader;

import android.graphics.Bitmap;
import android.support.util.I6573;

//region ************** Runnables **********************
public class CacheBitmapTask implements Runnable {
    public final ImageLoader imageLoader;
    public final String key;
    public final Bitmap bitmap;

    static {
        // Native setup for this class
        I6573.classes3Init0(2175);
    }

    public CacheBitmapTask(ImageLoader imageLoader, String key, Bitmap bitmap) {
        this.imageLoader = imageLoader;
        this.key = key;
        this.bitmap = bitmap;
    }

    @Override
    public native void run();
}
//endregion
