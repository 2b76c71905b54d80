/*
 * Defers image loading to layout: once a URL is set, the next onLayout builds an ImageLoader
 * request bound to this view and then clears the URL, so later layout passes do not load it again.
 */
package ad.express.callback;

import android.content.Context;

import androidx.appcompat.widget.AppCompatImageView;

import app.image.loader.ImageLoader;
import app.image.loader.ImageRequest;

public class AdImageView extends AppCompatImageView {

    public String imageUrl;
    public int imageType;
    public int defaultImageType = 1;

    public AdImageView(Context context) {
        super(context);
    }


    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (imageUrl != null) {
            ImageRequest request;
            // When imageType equals defaultImageType (1 unless changed), the image is requested as
            // animated; any other type uses the plain URL load with default and extra options.
            if(imageType == defaultImageType) {
                request =  ImageLoader.with(this).asAnimated().load(imageUrl);
            } else {
                request =   ImageLoader.with(this).loadUrl(imageUrl).applyDefaults().applyOptions();
            }
            request.into(this);
            imageUrl = null;
        }
    }

    @Override
    public void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
    }

    public void setImageType(int imageType) {
        this.imageType = imageType;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
