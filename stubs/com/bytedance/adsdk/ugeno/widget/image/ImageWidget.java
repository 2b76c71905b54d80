// Stand-in for the ugeno template engine's image component (SDK internal): shows its image URL through the host's image loader.
package com.bytedance.adsdk.ugeno.widget.image;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.bytedance.adsdk.ugeno.render.ViewComponent;

public class ImageWidget extends ViewComponent<RoundImageView> {
    public ImageWidget(Context context) {
        super(context);
    }

    @Override
    public RoundImageView createView() {
        return new RoundImageView(context);
    }

    /** The kind of image this component shows. */
    public String applyTransforms() {
        return null;
    }

    public void setImage(Drawable drawable) {
        setDrawable(drawable);
    }

    @Override
    public void setDrawable(Drawable drawable) {
        view.setImageDrawable(drawable);
    }
}
