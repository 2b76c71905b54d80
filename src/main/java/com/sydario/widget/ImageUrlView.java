/*
 * setImageUrl chooses the Glide request from imageType. Type 1 loads the URL as a GIF, and every
 * other value, including the default 0, loads it as a still image; both go into this view.
 */
package com.sydario.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/** An image view that shows the image at a web address; type 1 shows it as an animation. */
public class ImageUrlView extends ImageView {
    private int imageType;

    public ImageUrlView(Context context) {
        super(context);
    }

    public ImageUrlView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Only read when setImageUrl runs, so it must be set first; changing it later does not reload
     * an image already requested.
     */
    public void setImageType(int type) {
        this.imageType = type;
    }

    public void setImageUrl(String url) {
        if (imageType == 1) {
            Glide.with(this).asGif().load(url).into(this);
        } else {
            Glide.with(this).load(url).into(this);
        }
    }
}
