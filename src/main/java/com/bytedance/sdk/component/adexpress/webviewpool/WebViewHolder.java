/*
 * Holds one WebView for a single template and drives it from acquisition through rendering to
 * release. The constructor takes a view from the primary or secondary WebViewPool, as
 * config.useSecondaryPool chooses, or creates a new SSWebView, and sets fromPool when a view is
 * reused. render checks the view, url and jsonData, then loads replacement HTML into a pooled view
 * or loads the url into a new one. onRenderSizeReady moves to the main thread, where
 * applyRenderSize lays the view out and reports through the RenderResultListener stored by render.
 * When the bound Activity is destroyed, release returns a cacheable view to its pool or destroys
 * it, and does so at most once.
 */
package com.bytedance.sdk.component.adexpress.webviewpool;

import android.app.Activity;
import android.content.Context;
import android.content.MutableContextWrapper;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.strings.codec.runtime.impl.StringCodec;
import com.bytedance.component.sdk.annotation.UiThread;
import com.bytedance.sdk.component.adexpress.AdContext;
import com.bytedance.sdk.component.adexpress.ClickInfo;
import com.bytedance.sdk.component.adexpress.InteractionListener;
import com.bytedance.sdk.component.adexpress.display.DisplayUtils;
import com.bytedance.sdk.component.adexpress.render.ExpressRender;
import com.bytedance.sdk.component.adexpress.render.ExpressRenderListener;
import com.bytedance.sdk.component.adexpress.timeout.RenderCallback;
import com.bytedance.sdk.component.adexpress.render.RenderResult;
import com.bytedance.sdk.component.adexpress.render.RenderResultListener;
import com.bytedance.sdk.component.adexpress.timeout.TimeoutListener;
import com.bytedance.sdk.component.adexpress.template.cache.ResourceCache;
import com.bytedance.sdk.component.adexpress.theme.ThemeListener;
import com.bytedance.sdk.component.adexpress.theme.ThemeStatusBroadcastReceiver;
import com.bytedance.sdk.component.utils.WebViewLoader;
import com.bytedance.sdk.component.widget.SSWebView;
import com.bytedance.sdk.component.widget.web.BizWebView;
import com.guard.strings.runtime.StringDecoder;

import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

/**
 * Web 模板 WebView 持有者抽象
 * 负责单个模板的 WebView 生命周期管理，包括获取、加载资源、获取 WebViewObject、销毁或回收
 */
public abstract class WebViewHolder implements ExpressRender, ExpressRenderListener, ThemeListener, InteractionListener  {
    /**
     * context
     */
    private Context context;

    /**
     * 配置
     */
    private RenderCallback config;

    /**
     * Template data checked by render; which ResourceCache check applies depends on
     * useSecondaryPool, useLegacyCheck and getRenderType.
     */
    public JSONObject jsonData;

    private String key;

    /**
     * webview
     */
    public SSWebView webView;

    /**
     * 绑定 Activity 的 hashCode
     */
    private int activityHash;

    /**
     * 模板 url
     */
    private String url;

    /**
     * 是否来自池中
     */
    private boolean fromPool = false;

    /**
     * 是否可预缓存
     */
    public boolean cacheable;

    /**
     * 点击监听
     */
    private TimeoutListener listener;

    /**
     * 回调
     */
    private volatile RenderResultListener callback;

    /**
     * Passed as the new state to onStateChanged after a successful size callback.
     */
    public int cacheSize = 8;

    /**
     * 是否已释放
     */
    public AtomicBoolean released = new AtomicBoolean(false);

    /**
     * 是否是 paused 状态
     */
    private boolean paused;

    /**
     * Never set to true within this class; when true, render would check hasValidItems instead of
     * hasValue.
     */
    private boolean useLegacyCheck = false;

    /**
     * Registers with the theme receiver before acquiring a view. On the non-app-context path, a
     * pool miss with a null AdContext context leaves webView null, which render then reports as
     * code 102.
     */
    public WebViewHolder(Context context, RenderCallback config, ThemeStatusBroadcastReceiver themeStatusBroadcastReceiver) {
        this.context = context;
        this.config = config;
        this.key = config.getKey();
        themeStatusBroadcastReceiver.addListener(this);
        if(AdContext.useAppContext()) {
            initWebView();
        } else {
            webView = obtainWebView();
            if (webView == null) {
                if (AdContext.getContext() != null) {
                    webView = new SSWebView(AdContext.getContext());
                }
            } else {
                fromPool = true;
            }
        }
    }

    /**
     * Returns the view to the same tier it was obtained from, again chosen by
     * config.useSecondaryPool.
     */
    private void recycleWebView() {
        if (config.useSecondaryPool()) {
            WebViewPool.getInstance().releaseToSecondary(webView);
        } else {
            WebViewPool.getInstance().release(webView);
        }
    }

    /**
     * Falls back to AdContext's context when none was passed. New views wrap the application
     * context in a MutableContextWrapper, whose base context can be replaced later. If both
     * contexts are null, webView stays null.
     */
    private void initWebView() {
        if (context == null && AdContext.getContext() != null) {
            context = AdContext.getContext();
        }

        if (context != null) {
            webView = obtainWebView();

            // 池中没有 WebView，创建新的
            if (webView == null) {
                webView = new SSWebView(new MutableContextWrapper(context.getApplicationContext()));
            } else {
                // 从池中复用 WebView
                fromPool = true;
            }
        }
    }

    private SSWebView obtainWebView() {
        // 按配置从二级池或一级池获取可用的 WebView
        if (config.useSecondaryPool()) {
            return WebViewPool.getInstance().obtainFromSecondary(context, key);
        } else {
            return WebViewPool.getInstance().obtainFromPrimary(context, key);
        }
    }

    /**
     * 恢复 WebView 的定时器
     */
    public void resumeWebViewTimers() {
        // WebView.resumeTimers acts on every WebView in the process, not only this one.
        if (getWebView2() == null) {
            return;
        }
        try {
            getWebView2().getWebView().resumeTimers();
        } catch (Exception e) {
            // 忽略恢复失败
        }
    }

    /**
     * 获取 WebView
     */
    public SSWebView getWebView2() {
        return webView;
    }

    /**
     * Same result as getWebView2; getView goes through this method.
     */
    public SSWebView getWebViewSafe() {
        return getWebView2();
    }

    /**
     * WebView 绑定 Activity
     */
    public void bindActivity() {
        // 准备 WebView
        onPrepare();

        // 获取 WebView 所在的 Activity
        Activity activity = com.bytedance.sdk.component.utils.ActivityFinder.findActivity(webView);
        // activityHash stays 0 when no Activity is found, and onActivityDestroy then ignores every
        // destroy event.
        if (activity != null) {
            this.activityHash = getActivityHash(activity);
        }
    }

    /**
     * 获取配置
     */
    public RenderCallback getConfig() {
        return config;
    }

    /**
     * 获取 Activity 的 hashCode
     */
    private int getActivityHash(Activity activity) {
        return activity.hashCode();
    }

    public void setTemplateUrl(String url) {
        this.url = url;
    }

    public void setListener(TimeoutListener listener) {
        this.listener = listener;
    }

    /**
     * 加载模板（主线程）
     */
    @Override
    public void render(RenderResultListener callback) {
        // The listener is stored before any check, so early failures here and the later size
        // callbacks all report to it.
        this.callback = callback;
        if ((this.getWebView2() == null) || (this.getWebView2().getWebView() == null)) {
            // Code 102 covers a missing view, an empty url and a load exception; 103 covers
            // missing template data.
            this.callback.onRenderFail(102, StringCodec.decodeString(new byte[]{}, 51) + (this.getWebView2() == null) + StringDecoder.decodeString(new byte[]{}, 150));
            return;
        }
        // url 为空
        if (TextUtils.isEmpty(url)) {
            this.callback.onRenderFail(102, StringDecoder.decodeString(new byte[]{}, 230));
            return;
        }

        // 渲染数据
        if (!config.useSecondaryPool()) {
            // On the primary-pool path, the data must pass hasValue, or hasValidItems when the
            // legacy check is on.
            if (!useLegacyCheck && !ResourceCache.hasValue(jsonData)) {
                this.callback.onRenderFail(103, StringDecoder.decodeString(new byte[]{}, 90) + (jsonData == null));
                return;
            } else if (useLegacyCheck && !ResourceCache.hasValidItems(jsonData)) {
                this.callback.onRenderFail(103, StringDecoder.decodeString(new byte[]{}, 175) + (jsonData == null));
                return;
            }
        } else {
            // On the secondary path, data is checked only for render type 9; other types pass with
            // any jsonData.
            if (getRenderType() == 9 && !ResourceCache.hasText(jsonData)) {
                this.callback.onRenderFail(103, StringDecoder.decodeString(new byte[]{}, 138) + (jsonData == null));
                return;
            }
        }


        // Whether the view was reused is recorded before any loading starts.
        config.getTracker().recordReuse(fromPool);

        if (fromPool) {
            try {
                // A reused view gets this replacement HTML through WebViewLoader instead of the
                // template url.
                String replaceHtml = StringCodec.decodeString(new byte[]{}, 171);

                // 清理上一次的渲染页面
                webView.clearView();
                config.getTracker().markLoadStart();

                WebViewLoader.load(webView.getWebView(), replaceHtml);

            } catch (Exception e) {
                // 加载失败，销毁 WebView 并回调错误
                WebViewPool.getInstance().destroyWebView(webView);
                // After this failure the field still references the destroyed view.
                this.callback.onRenderFail(102, StringDecoder.decodeString(new byte[]{}, 188) + e.getMessage());
            }
        } else {
            // This local shadows the field but refers to the same view.
            BizWebView webView = this.getWebView2();

            // 清理上一次的渲染页面
            webView.clearView();
            config.getTracker().markLoadStart();

            webView.loadUrl(url);
        }
    }

    public void setPaused(boolean paused) {
        this.paused = paused;
    }

    /**
     * 尺寸计算完成，开始渲染
     */
    @Override
    public void onRenderSizeReady(final RenderResult size) {
        // A null size fails with code 105 and sets nothing.
        if (size == null) {
            if (callback != null) {
                callback.onRenderFail(105, StringDecoder.decodeString(new byte[]{}, 240));
            }
            return;
        }
        final boolean preCache = size.isPreCache();
        final float width = (float) size.getRealWidth();
        final float height = (float) size.getRealHeight();

        // Only render type 0 rejects non-positive sizes; for example, width 320 with height 0
        // fails with 105, while other types accept any size.
        if (getRenderType() == 0 && (width <= 0 || height <= 0)) {
            if (callback != null) {
                callback.onRenderFail(105, StringCodec.decodeString(new byte[]{}, 91) + width + StringDecoder.decodeString(new byte[]{}, 232) + height);
            }
            return;
        }

        // Set before the thread hop; release later reads it to choose between pooling and
        // destroying the view.
        cacheable = preCache;

        // Layout runs on the main thread; from any other thread, the work is posted to a Handler
        // on the main Looper.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            applyRenderSize(size, width, height);
        } else {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    applyRenderSize(size, width, height);
                }
            });
        }
    }

    /**
     * 执行模板尺寸计算完成后的渲染和回调下发逻辑
     */
    public void applyRenderSize(RenderResult size, float width, float height) {
        // The hook runs before the cacheable and paused checks, so it sees every outcome.
        this.onWindowFocusChanged(cacheable, size.getCode());

        // 不可缓存或已暂停时，回调错误；不可缓存的同时销毁 WebView
        if (!cacheable || paused) {
            // A paused but cacheable view is kept, and only the error is reported.
            if (!cacheable) {
                WebViewPool.getInstance().destroyWebView(webView);
            }
            notifyError(size.getCode(), size.getMessage());
            return;
        }

        // 调整 WebView 大小
        updateLayoutParams(width, height);

        // 更新 WebView 状态
        onStateChanged(cacheSize);

        // Success hands over the view and the size result after layout and the state update.
        if (callback != null) {
            callback.onRenderSuccess(this.getWebView2(), size);
        }
    }

    @Override
    public View getView() {
        return getWebViewSafe();
    }

    @Override
    public void onItemClick(View view, int adType, ClickInfo clickInfo) {
        if (this.listener != null) {
            this.listener.onItemClick(view, adType, clickInfo);
        }
    }

    @Override
    public void onItemClickWithExtra(View view, int adType, ClickInfo clickInfo, int clickType) {
        if (this.listener != null) {
            this.listener.onItemClickWithExtra(view, adType, clickInfo, clickType);
        }
    }

    /**
     * With the app context and render type 9, the view fills its parent. Otherwise width and
     * height are treated as dp and converted with dpToPxRounded. Existing params are cast to
     * FrameLayout.LayoutParams and changed in place, so any other params type throws
     * ClassCastException.
     */
    @UiThread
    public void updateLayoutParams(final float width, final float height) {
        config.getTracker().markLayout();
        if (AdContext.useAppContext() && getRenderType() == 9) {
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) this.getWebView2().getLayoutParams();
            layoutParams = (layoutParams == null) ? new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT) : layoutParams;
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            this.getWebView2().setLayoutParams(layoutParams);
        } else {
            int widthPx = (int) DisplayUtils.dpToPxRounded(context, width);
            int heightPx = (int) DisplayUtils.dpToPxRounded(context, height);
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) this.getWebView2().getLayoutParams();
            layoutParams = (layoutParams == null) ? new FrameLayout.LayoutParams(widthPx, heightPx) : layoutParams;
            layoutParams.width = widthPx;
            layoutParams.height = heightPx;
            this.getWebView2().setLayoutParams(layoutParams);
        }
    }

    /**
     * Without a listener, the error is dropped.
     */
    private void notifyError(int code, String message) {
        if (callback != null) {
            callback.onRenderFail(code, message);
        }
    }

    /**
     * 获取渲染类型
     * @return 渲染类型，默认返回0，子类可重写
     */
    @Override
    public int getRenderType() {
        // 0 selects the size check in onRenderSizeReady and the non-fill layout branch.
        return 0;
    }

    @Override
    public void onActivityDestroy(Activity activity) {
        // Returns when no Activity was bound (hash 0), when the Activity is null, or when its
        // hashCode differs. On a match, release runs before onRecycle.
        if (this.activityHash == 0 || activity == null || activity.hashCode() != this.activityHash) {
            return;
        }

        // 释放 WebView
        this.release();
        
        // 回收
        this.onRecycle();
    }

    /**
     * 在当前模板生命周期结束时被调用
     */
    public void onRecycle() {
    }

    /**
     * 释放 WebView
     */
    public void release() {
        // 防止重复释放
        if (released.get()) {
            // After the first call, later calls return here without touching the view.
            return;
        }
        released.set(true);

        // Subclasses run onPreRelease while the view is still attached to its parent.
        this.onPreRelease();
        // 如果当前webview有父view,从父view中移除
        if (webView.getParent() != null) {
            ((ViewGroup) webView.getParent()).removeView(webView);
        }

        // 可缓存的回收到池中，否则销毁
        if (cacheable) {
            // recycleWebView pauses the view and clears its JsBridge handler before pooling it.
            recycleWebView();
        } else {
            WebViewPool.getInstance().destroyWebView(webView);
        }
    }

    /**
     * 更新模板状态
     */
    public abstract void onStateChanged(int newState);

    /**
     * 准备 WebView
     */
    public void onPrepare() {

    }

    /**
     * 在释放 WebView 之前被调用
     */
    public abstract void onPreRelease();

    /**
     * Default hook does nothing; applyRenderSize calls it with cacheable and the result code.
     */
    public void onWindowFocusChanged(boolean cacheable, int code) {

    }
}
