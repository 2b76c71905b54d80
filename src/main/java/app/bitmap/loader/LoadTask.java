/*
 * Task subclass holding an ImageLoader, a key and a LoadListener, all final and set by the
 * constructor; execute is native. BitmapDeliverTask carries one of these together with a Bitmap.
 */
package app.bitmap.loader;

import android.support.util.I6573;

import oo0ooOoo.oO0O0oo0.ooOo0oo0.oO0Ooo.ooOO0Oo.executor.Task;

public class LoadTask extends Task {
    public final ImageLoader imageLoader;
    public final String key;
    public final ImageLoader.LoadListener loadListener;

    static {
        // Native setup for this class
        I6573.classes3Init0(187);
    }

    public LoadTask(ImageLoader imageLoader, String key, ImageLoader.LoadListener loadListener) {
        this.imageLoader = imageLoader;
        this.key = key;
        this.loadListener = loadListener;
    }

    @Override
    public native void execute();
}
