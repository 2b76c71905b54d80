/*
 * Abstract ad container that implements AdDisplay and leaves layout, binding and data checks to
 * subclasses through abstract hooks. Every constructor chains into the four-argument one. That
 * constructor stores adData and, only when adData and its request are non-null, caches the request
 * in adInfo and calls initView. The public fields are shared state that subclasses and helpers
 * holding this layout read and write.
 */
package ad.view.nativead;

import android.animation.Animator;
import android.content.Context;
import android.graphics.Bitmap;
import android.support.util.I6573;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.article.content.controller.ArticleController;
import com.app.ui.holder.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import ads.banner.manager.AdActivityHandler;
import ads.banner.manager.AdRequest;

/**
 * 广告展示View
 */
public abstract class BaseAdLayout extends FrameLayout implements AdDisplay {
    public Bitmap bitmap;
    public ViewHolder.Builder builder;
    /**
     * Non-null only when the constructor found a request on adData.
     */
    public AdRequest adInfo;
    public ArticleController adData;
    public List<ArticleController> adDataList;
    public List<AdRequest> adList;

    public CloseListener closeListener;

    public boolean loaded;
    public Animator animator;
    /**
     * Its initializer runs after super(...) and before the constructor body, so the list already
     * exists when initView is called.
     */
    public List<View> childViews = new ArrayList<>();

    // 初始化本类的 native 方法
    static {
        I6573.classes3Init0(1362);
    }

    public BaseAdLayout(@NonNull Context context, ArticleController adData) {
        this(context, null, adData);
    }

    public BaseAdLayout(@NonNull Context context, @Nullable AttributeSet attrs, ArticleController adData) {
        this(context, attrs, 0, adData);
    }

    public BaseAdLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, ArticleController adData) {
        super(context, attrs, defStyleAttr);
        this.adData = adData;
        // For null data or a null request, adInfo stays null and initView is skipped, so later
        // code must cope with a view that was never initialised.
        if (null == adData || null == adData.getRequest()) {
            return;
        }
        this.adInfo = adData.getRequest();
        // Runs inside this constructor, before subclass constructor bodies and subclass field
        // initializers, so subclass fields still hold their defaults here.
        initView();
    }

    @Override
    public native void showAd(AdActivityHandler handler);

    @Override
    public native void onDetachedFromWindow();

    /**
     * 设置广告数据
     */
    public abstract void ooOo0oo0(AdActivityHandler handler);

    /**
     * 绑定广告布局
     */
    public abstract void oo0ooOoo(AdActivityHandler handler, String tag);

    /***
     * 有广告数据的条件，不为空
     */
    public abstract boolean hasAdData();

    /**
     * 展示广告的Tag
     */
    public abstract String getAdTag();

    /**
     * 初始化视图
     */
    public abstract void initView();

    /**
     * 注册监听
     */
    public abstract void registerView(ViewHolder viewHolder);

    /**
     * 设置广告控件数据
     */
    public abstract void setAdResources(AdActivityHandler handler);

    /***
     * 设置video控件的属性
     */
    public abstract void setMediaViewParams(View child);

    /***
     * 设置图片控件的属性
     */
    public abstract void setImageViewParams(Bitmap bitmap);

    /**
     * 广告被点击
     */
    @Override
    public native void onClick();

    @Override
    public native void closeAd();

    @Override
    public native void setOnCloseListener(CloseListener listener);

    /**
     * 关闭当前广告
     *
     * @param eventType 事件type
     */
    public native void closeAd(int eventType);

    public native boolean updateNatAdCoordinates();
}
