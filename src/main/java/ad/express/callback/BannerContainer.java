/*
 * Keeps the newest container in a static field together with two layout references, and recycle
 * detaches the container view through a Runnable posted via HandlerUtils.
 */
package ad.express.callback;

import android.widget.RelativeLayout;

import app.core.media.jni.HandlerUtils;
import oo0ooOoo.oO0O0oo0.ooOo0oo0.oO0Ooo.oOooOOOO.viewutils.ViewUtils;

public class BannerContainer {
    /**
     * Each constructor call overwrites this field.
     */
    public static BannerContainer instance;
    public RelativeLayout adView;
    public RelativeLayout container;

    public BannerContainer() {
        instance = this;
    }

    public void recycle() {
        HandlerUtils.post(new Runnable() {
            @Override
            public void run() {
                RelativeLayout view = container;
                if (view != null) ViewUtils.detachView(view);
            }
        });
    }
}
