/*
 * Runnable carrying an ImageLoader and a string key–value pair, fixed at construction. run is
 * native. The pair has the shape of ImageLoader's private string-to-string LruCache.
 */
package app.bitmap.loader;

import android.support.util.I6573;

public class SaveTask implements Runnable {
    public final ImageLoader imageLoader;
    public final String key;
    public final String value;

    static {
        // Native setup for this class
        I6573.classes3Init0(681);
    }

    public SaveTask(ImageLoader imageLoader, String key, String value) {
        this.imageLoader = imageLoader;
        this.key = key;
        this.value = value;
    }

    @Override
    public native void run();
}
