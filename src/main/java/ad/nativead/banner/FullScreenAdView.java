/*
 * Full-screen ad view on NativeAdView. Layout, image and media setup, closing and download wiring
 * all run in native methods. initView, hasAdData and getAdTag only forward to the native O000,
 * oO0OO and oO0Ooo. Static accessors take the view as an argument and read or write the private
 * image Bitmap, and read the inherited adData and adInfo fields, from outside the instance.
 */
package ad.nativead.banner;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.util.I6573;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.article.content.controller.ArticleController;
import com.guard.text.codec.StringDecoder;
import com.selrito.RatioFrameLayout;

import ads.banner.manager.AdActivityHandler;
import ads.banner.manager.AdRequest;
import ad.view.nativead.NativeAdView;

/**
 * 全屏广告视图类，负责展示全屏广告。
 */
public class FullScreenAdView extends NativeAdView {
    private static final String TAG;

    private RatioFrameLayout player;
    private TextView downloadButton;
    private ViewGroup adContainer;
    private RelativeLayout rootLayout;
    private LinearLayout infoLayout;
    private static int defaultSize = 100;

    public FullScreenAdView(@NonNull Context context, ArticleController adData) {
        super(context, adData);
    }




    public native boolean oO0OO();

    public native String oO0Ooo();

    public native void O000();

    /**
     * All view building is left to native O000; hasAdData and getAdTag below follow the same
     * forwarding pattern.
     */
    @Override
    public void initView() {
        O000();
    }

    @Override
    public boolean hasAdData() {
        return oO0OO();
    }

    @Override
    public String getAdTag() {
        return oO0Ooo();
    }

    @Override
    public native void setImageViewParams(Bitmap bitmap);

    @Override
    public native void setMediaViewParams(final View videoStream);

    @Override
    public native void closeAd();

    @Override
    public native void setDownloadListener(TextView downloadButton);

    @Override
    public native void oo0ooOoo(AdActivityHandler am, String channelId);


    private native void oO0oo0O(FrameLayout container, Bitmap bitmap);



    private Bitmap image;

    /**
     * Stores the bitmap on the given view and returns that same value, so the call can sit inside
     * an expression. A null view throws NullPointerException.
     */
    public static Bitmap setImage(FullScreenAdView view, Bitmap value) {
        view.image = value;
        return value;
    }

    public static Bitmap getImage(FullScreenAdView view) {
        return view.image;
    }


    /**
     * These four getters all return the same inherited adData field of the given view and differ
     * only in name.
     */
    public static ArticleController getCallback(FullScreenAdView view) {
        return view.adData;
    }
    public static ArticleController getTracker(FullScreenAdView view) {
        return view.adData;
    }
    public static ArticleController getListener(FullScreenAdView view) {
        return view.adData;
    }

    public static ArticleController getAdListener(FullScreenAdView view) {
        return view.adData;
    }


    /**
     * getAdData and getAdInfo both return the inherited adInfo, an AdRequest, not the
     * ArticleController returned by the getters above.
     */
    public static AdRequest getAdData(FullScreenAdView view) {
        return view.adInfo;
    }

    public static AdRequest getAdInfo(FullScreenAdView view) {
        return view.adInfo;
    }

    static {
        I6573.classes3Init0(400);
        TAG = StringDecoder.decodeString(new byte[]{}, 26);
    }
}
