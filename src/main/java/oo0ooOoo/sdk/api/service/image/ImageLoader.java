/*
 * Three methods take an ImageView, a target width and height, and extra int options. The other
 * three take a Context and hand the Bitmap back through a Consumer2 of StateSnapshot. Every method
 * returns a Boolean rather than the image.
 */
package oo0ooOoo.sdk.api.service.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import app.callback.Consumer2;
import app.callback.StateSnapshot;

/** The image service: loads a model into a view, or as a bitmap for a callback. Each call tells whether it started a load. */
public interface ImageLoader {
    boolean oOO0oO(Context context, Object model, int width, int height, Consumer2<StateSnapshot<Bitmap>> callback);

    boolean oOOOo0Oo(ImageView view, Object model, int width, int height, int quality, int flags);

    boolean ooOO0Oo(ImageView view, Object model, int width, int height, int quality, int flags);

    boolean oo0oOO0(ImageView view, Object model, int width, int height, int quality, int extra, int flags);

    boolean oOoooOO0(Context context, Object model, int width, int height, Consumer2<StateSnapshot<Bitmap>> callback);

    boolean ooooo000(Context context, Object model, int width, int height, int flags, Consumer2<StateSnapshot<Bitmap>> callback);
}
