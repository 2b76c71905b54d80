/*
 * Native ad view that extends NativeAdView with its own subviews and a cached bitmap. Public
 * static helpers read the inherited adInfo and read or write the bitmap field of a given instance.
 * Layout, closing, the ad data check and image or media sizing have native bodies. The log tag is
 * set in the static block, after the class's init call.
 */
package ad.nativead.banner;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.util.I6573;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import ads.banner.manager.AdRequest;
import ad.view.nativead.NativeAdView;
import com.article.content.controller.ArticleController;
import com.selrito.RatioFrameLayout;

/**
 * Static accessors expose adInfo and the cached bitmap to any caller that holds a view
 * reference.
 */
public class NativeAdView2 extends NativeAdView {
    private RatioFrameLayout adInfo2;
    private View.OnClickListener clickListener;
    private RelativeLayout bottomView;
    private ImageView imageView;
    private View mediaView;
    private ImageView mediaImageView;
    /**
     * Cached bitmap. It is null until setBitmap stores one, and getBitmap returns it unchanged.
     */
    private Bitmap bitmap;

    private static final String TAG;

    static {
        I6573.classes3Init0(734);
        // Assigned after the init call, so TAG is still null while that call runs. getLogTag
        // returns this value.
        TAG = NativeAdView2.class.getSimpleName();
    }

    public NativeAdView2(@NonNull Context context, ArticleController controller) {
        super(context, controller);
    }

    /**
     * Gives the same result as getAdObjectRef; both read adInfo directly.
     */
    public static AdRequest getAdObject(NativeAdView2 view) {
        return view.adInfo;
    }

    public static String getLogTag() {
        return TAG;
    }

    public static AdRequest getAdObjectRef(NativeAdView2 view) {
        return view.adInfo;
    }

    /**
     * Stores the bitmap on the given view and returns the same reference, so a caller can assign
     * and use it in one expression. A null view throws NullPointerException.
     */
    public static Bitmap setBitmap(NativeAdView2 view, Bitmap bitmap) {
        view.bitmap = bitmap;
        return bitmap;
    }

    public static Bitmap getBitmap(NativeAdView2 view) {
        return view.bitmap;
    }

    private native void applyBitmap(RatioFrameLayout adInfo2, Bitmap bitmap3);

    @Override
    public native void initView();

    @Override
    public native void closeAd();

    public native RelativeLayout getBottomView();

    @Override
    public native boolean hasAdData();

    @Override
    public native String getAdTag();

    @Override
    public native void setImageViewParams(Bitmap bitmap);

    @Override
    public native void setMediaViewParams(View mediaView);
}
