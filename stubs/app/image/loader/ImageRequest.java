// Stand-in for the app's renamed copy of Glide's RequestBuilder; hands on to the served Glide.
package app.image.loader;

import android.widget.ImageView;

import com.bumptech.glide.RequestBuilder;

public final class ImageRequest {
    private final RequestBuilder<?> builder;

    ImageRequest(RequestBuilder<?> builder) {
        this.builder = builder;
    }

    /** Glide's own default options: nothing is added to the request. */
    public ImageRequest applyDefaults() {
        return this;
    }

    /** No options of the app's are set on top of the defaults. */
    public ImageRequest applyOptions() {
        return this;
    }

    public void into(ImageView view) {
        builder.into(view);
    }
}
