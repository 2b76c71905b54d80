/*
 * Banner ad view built on NativeAdView. The overrides initView, hasAdData and getAdTag each
 * forward to a native method (O000, oO0OO and oO0Ooo). Image and media setup are native as well.
 * The constructor hands the context and ArticleController to the superclass and then logs the ad
 * data.
 */
package ad.nativead.banner;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.util.I6573;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.article.content.controller.ArticleController;

import ad.view.nativead.NativeAdView;
import app.core.media.jni.Logger2;
import app.shared.text.codec.string.TextDecoder;

/**
 * 横幅广告视图类。
 */
public class BannerAdView extends NativeAdView {

    private FrameLayout mediaContainer;
    private TextView titleView;
    private LinearLayout buttonBar;
    private static final String TAG;
    private FrameLayout container; // 广告容器
    private View contentView; // 广告内容视图

    public BannerAdView(@NonNull Context context, ArticleController adData) {
        super(context, adData);

        // Logs a message ending with the ad data's string form; string concatenation turns a null
        // adData into "null" rather than throwing.
        Logger2.logMessage(TextDecoder.decode(new byte[]{}, 210), TextDecoder.decode(new byte[]{}, 30) + adData);
    }


    public native void O000();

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


    public native boolean oO0OO();

    public native String oO0Ooo();

    @Override
    public native void setImageViewParams(Bitmap bitmap);

    @Override
    public native void setMediaViewParams(final View videoStream);


    static {
        // Class initialization calls the init hook and then decodes TAG, so both are done before
        // any instance exists.
        I6573.classes3Init0(541);
        TAG = TextDecoder.decode(new byte[]{}, 153);
    }
}
