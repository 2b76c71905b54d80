/*
 * Runnable that pairs a LoadTask with a Bitmap, both final and set once by the constructor; run is
 * a native method, so whatever it does with the pair happens outside Java.
 */
package app.bitmap.loader;

import android.graphics.Bitmap;
import android.support.util.I6573;

public class BitmapDeliverTask implements Runnable {
    public final LoadTask loadTask;
    public final Bitmap bitmap;

    static {
        // Native setup for this class
        I6573.classes3Init0(1792);
    }

    public BitmapDeliverTask(LoadTask loadTask, Bitmap bitmap) {
        this.loadTask = loadTask;
        this.bitmap = bitmap;
    }

    @Override
    public native void run();
}
