// Stand-in for the app's renamed copy of Glide's request entry (with, asGif, load); hands on to the served Glide.
package app.image.loader;

import android.graphics.Bitmap;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

public final class ImageLoader {
    private final RequestManager manager;
    private final boolean animated;

    private ImageLoader(RequestManager manager, boolean animated) {
        this.manager = manager;
        this.animated = animated;
    }

    public static ImageLoader with(View view) {
        return new ImageLoader(Glide.with(view), false);
    }

    /** Loads the image as an animation (a GIF). */
    public ImageLoader asAnimated() {
        return new ImageLoader(manager, true);
    }

    public ImageRequest load(String url) {
        return new ImageRequest(animated ? manager.asGif().load(url) : manager.load(url));
    }

    public ImageRequest loadUrl(String url) {
        return load(url);
    }

    public ImageRequest load(Bitmap bitmap) {
        return new ImageRequest(manager.load(bitmap));
    }

    /** The forms of load(bitmap) that the pages call with an already transformed picture. */
    public ImageRequest apply(Bitmap bitmap) {
        return load(bitmap);
    }

    public ImageRequest transform(Bitmap bitmap) {
        return load(bitmap);
    }
}
