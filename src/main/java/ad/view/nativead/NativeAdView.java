/*
 * Abstract native-ad view built on BaseAdLayout that adds image, download and logo handling in
 * native methods. Construction runs the BaseAdLayout constructor first, which may call initView.
 * Then, when hasAdData returns true, it calls setAdResources with a null handler.
 */
package ad.view.nativead;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.util.I6573;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.article.content.controller.ArticleController;
import com.app.ui.holder.ViewHolder;

import ads.banner.manager.AdActivityHandler;
import ads.banner.manager.AdRequest;

import app.bitmap.loader.LoadListener;

/**
 * 原生广告展示View
 */
public abstract class NativeAdView extends BaseAdLayout {

    // 初始化本类的 native 方法
    static {
        // Java initialises BaseAdLayout before this class, so its static block runs first.
        I6573.classes3Init0(994);
    }

    public NativeAdView(@NonNull Context context, ArticleController adData) {
        this(context, null, adData);
    }

    public NativeAdView(@NonNull Context context, @Nullable AttributeSet attrs, ArticleController adData) {
        this(context, attrs, 0, adData);
    }

    public NativeAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, ArticleController adData) {
        super(context, attrs, defStyleAttr, adData);
        // Called even when BaseAdLayout returned early: for example, a null adData leaves adInfo
        // null, so hasAdData must handle that. It also runs before subclass field initializers.
        if (hasAdData()) {
            // The handler passed is null, so setAdResources must not rely on it during
            // construction.
            setAdResources(null);
        }
    }

    /**
     * 绑定广告布局
     */
    @Override
    public native void oo0ooOoo(AdActivityHandler handler, String tag);

    /**
     * 获取广告类型
     */
    public native int ooOo0000(AdRequest adInfo);

    /**
     * 设置广告数据
     */
    @Override
    public native void ooOo0oo0(AdActivityHandler handler);

    public native String getImageUrl();

    /**
     * 创建图片控件
     */
    public native ImageView ooooo000(Context context, Bitmap bitmap);

    /**
     * 加载图片
     */
    public native void o0o0OO0(String imageUrl, LoadListener loadListener);

    @Override
    public native void registerView(ViewHolder viewHolder);

    @Override
    public native void setAdResources(AdActivityHandler handler);

    public native void setDownloadListener(TextView textView);

    public native void setGGLogo(LinearLayout linearLayout);
}
