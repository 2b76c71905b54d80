/*
 * Keeps two bounded lists of idle SSWebViews, a primary pool and a secondary pool. Their caps
 * start at 10 and are replaced by DatabaseConfig values when the singleton is built. Views are
 * taken from the head of a list by obtainFromPrimary and obtainFromSecondary. They come back
 * through release and releaseToSecondary, which pause the view, clear its JsBridge handler and
 * append it, or destroy it when the list is full. Two weak maps keep one JS bridge holder per view
 * or resource, so a rebind swaps the handler inside the existing holder.
 */
package com.bytedance.sdk.component.adexpress.webviewpool;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Looper;
import android.text.TextUtils;

import app.strings.codec.runtime.impl.StringCodec;
import com.bytedance.component.sdk.annotation.UiThread;
import com.bytedance.sdk.component.adexpress.template.config.DatabaseConfig;
import com.bytedance.sdk.component.adexpress.core.holder.DatabaseHolder;
import com.bytedance.sdk.component.request.WebJsBridge;
import com.bytedance.sdk.component.utils.MainHandler;
import com.bytedance.sdk.component.webview.ResourceSource;
import com.bytedance.sdk.component.widget.SSWebView;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * WebView 复用池
 * 
 * 管理 Web 模板的 WebView 实例复用，支持一级、二级池。
 * 提供 WebView 的获取、释放、释放到二级池以及销毁。
 */
public class WebViewPool {

    /**
     * volatile so the double-checked getInstance publishes a fully built pool.
     */
    private volatile static WebViewPool instance;

    private final AtomicBoolean initialized = new AtomicBoolean(false);

    /**
     * Static caps shared by all instances and overwritten by the constructor when a config exists.
     */
    private static int maxPrimaryPool = 10;
    private static int maxSecondaryPool = 10;

    private static final byte[] lock = new byte[0];

    private final List<SSWebView> primaryPool = new ArrayList<>();

    private final List<SSWebView> secondaryPool = new ArrayList<>();

    /**
     * Weak keys let a view or resource be collected without an explicit unbind.
     */
    private final WeakHashMap<ResourceSource, JsBridgeHolder> jsBridges = new WeakHashMap<>();
    
    private final WeakHashMap<ResourceSource, WebJsBridgeHolder> asyncJsBridges = new WeakHashMap<>();

    /**
     * Runs inline on the main thread; otherwise it posts, so the work may happen after the caller
     * returns.
     */
    private static void runOnMainThread(Runnable runnable) {
        if (Looper.getMainLooper() == Looper.myLooper()) {
            runnable.run();
        } else {
            MainHandler.getHandler().post(runnable);
        }
    }

    /**
     * Caps are read once; if DatabaseHolder has no config yet, the defaults of 10 stay.
     */
    private WebViewPool() {
        DatabaseConfig config = DatabaseHolder.getInstance().getConfig();
        if (config != null) {
            maxPrimaryPool = config.getMaxPrimaryCount();
            maxSecondaryPool = config.getMaxSecondaryCount();
        }
    }

    public static WebViewPool getInstance() {
        if (instance == null) {
            synchronized (WebViewPool.class) {
                if (instance == null) {
                    instance = new WebViewPool();
                }
            }
        }
        return instance;
    }

    /**
     * 从一级池获取 WebView
     */
    public SSWebView obtainFromPrimary(Context context, String templateId) {
        // getRenderType returns the primary count here, so remove(0) is reached only on a
        // non-empty list. The head view is returned whatever the context or templateId.
        if (getRenderType() <= 0) {
            return null;
        }

        SSWebView webView = primaryPool.remove(0);
        if (webView == null) {
            return null;
        }
        getRenderType();
        return webView;
    }

    /**
     * 从二级池获取 WebView
     */
    public SSWebView obtainFromSecondary(Context context, String templateId) {
        // release() returns the secondary count here, so an empty pool returns null before
        // remove(0).
        if (release() <= 0) {
            return null;
        }

        SSWebView webView = secondaryPool.remove(0);
        if (webView == null) {
            return null;
        }
        secondaryPool.size();

        return webView;
    }

    /**
     * 解除 JsBridge 与 Handler 的绑定
     */
    public void unbindJsBridge(SSWebView webView) {
        if (webView == null) {
            return;
        }
        // The holder is kept with a null handler, so a later bindJsInterface reuses it.
        JsBridgeHolder holder = jsBridges.get(webView);
        if (holder != null) {
            holder.setHandler(null);
        }
    }

    /**
     * 将 WebView 释放到一级池
     */
    public void addToPrimaryPool(SSWebView webView) {
        if (webView == null) {
            return;
        }
        // A full pool destroys the view instead. For example, with a cap of 10 and 10 views held,
        // the eleventh is destroyed. The contains check stops the same view from being added
        // twice.
        if (primaryPool.size() >= maxPrimaryPool) {
            webView.destroy();
            return;
        }
        if (!primaryPool.contains(webView)) {
            primaryPool.add(webView);
            getRenderType();
        }
    }

    /**
     * 将 WebView 释放到二级池
     */
    public void addToSecondaryPool(SSWebView webView) {
        if (webView == null) {
            return;
        }
        // The same cap-then-deduplicate rule as the primary pool, using maxSecondaryPool.
        if (secondaryPool.size() >= maxSecondaryPool) {
            webView.destroy();
            return;
        }
        if (!secondaryPool.contains(webView)) {
            secondaryPool.add(webView);
            secondaryPool.size();
        }
    }

    /**
     * 获取一级池中 WebView 数量
     */
    public int getRenderType() {
        return primaryPool.size();
    }

    /**
     * 获取二级池中 WebView 数量
     */
    public int release() {
        return secondaryPool.size();
    }

    @SuppressLint("JavascriptInterface")
    public void bindJsInterface(SSWebView webView, JsBridgeHandler handler) {
        if (webView == null || handler == null) {
            return;
        }
        // An existing holder only gets its handler swapped, but addJavascriptInterface is called
        // again on every bind.
        JsBridgeHolder holder = jsBridges.get(webView);
        if (holder != null) {
            holder.setHandler(handler);
        } else {
            holder = new JsBridgeHolder(handler);
            jsBridges.put(webView, holder);
        }
        webView.addJavascriptInterface(holder, StringCodec.decodeString(new byte[]{}, 8));
    }

    /**
     * 为 ResourceSource 绑定 WebJsBridge，在主线程注入
     */
    @SuppressLint("JavascriptInterface")
    public void bindJsInterfaceAsync(final ResourceSource resource, WebJsBridge bridge, final String bridgeName) {
        if (resource == null || bridge == null || TextUtils.isEmpty(bridgeName)) {
            return;
        }
        final WebJsBridgeHolder holder;
        // The map is locked because callers may run off the main thread; the injection itself is
        // sent to the main thread.
        synchronized (asyncJsBridges) {
            WebJsBridgeHolder existHolder = asyncJsBridges.get(resource);
            if (existHolder != null) {
                existHolder.setBridge(bridge);
                holder = existHolder;
            } else {
                holder = new WebJsBridgeHolder(bridge);
                asyncJsBridges.put(resource, holder);
            }
        }
        runOnMainThread(new Runnable() {
            @Override
            public void run() {
                resource.addJavascriptInterface(holder, bridgeName);
            }
        });
    }

    /**
     * 解绑 ResourceSource 的 JsBridge
     */
    public void unbindJsInterfaceAsync(final ResourceSource resource, final String bridgeName) {
        if (resource == null || TextUtils.isEmpty(bridgeName)) {
            return;
        }
        // The bridge is cleared under the lock right away, while removing the interface waits for
        // the main thread.
        synchronized (asyncJsBridges) {
            WebJsBridgeHolder holder = asyncJsBridges.get(resource);
            if (holder != null) {
                holder.setBridge(null);
            }
        }
        runOnMainThread(new Runnable() {
            @Override
            public void run() {
                resource.removeJavascriptInterface(bridgeName);
            }
        });
    }

    /**
     * 获取两级池中 WebView 总数
     */
    public int resumeWebView() {
        // Total idle views across both tiers, for example 3 primary plus 2 secondary gives 5.
        return getRenderType() + release();
    }

    /**
     * 销毁两级池中所有 WebView 并清理引用
     */
    public void getWebViewSafe() {
        // 清理一级池
        for (SSWebView webView : primaryPool) {
            // Destroys every pooled view in both lists and empties them. Only asyncJsBridges is
            // cleared; jsBridges entries remain until their keys are collected.
            if (webView != null) {
                webView.destroy();
            }
        }
        primaryPool.clear();

        // 清理二级池
        for (SSWebView webView : secondaryPool) {
            if (webView != null) {
                webView.destroy();
            }
        }
        secondaryPool.clear();

        // 清理引用
        synchronized (asyncJsBridges) {
            asyncJsBridges.clear();
        }
    }

    /**
     * 销毁 WebView
     */
    public boolean destroyWebView(SSWebView webView) {
        if (webView == null) {
            return false;
        }
        // The view is destroyed but is not removed from either pool list; false is returned only
        // for null.
        webView.destroy();
        return true;
    }

    /**
     * 释放 WebView 到一级池（主线程）
     */
    @UiThread
    public void release(SSWebView webView) {
        if (webView == null) {
            return;
        }
        // The view is paused and unbound before pooling, so a view rejected by a full pool is
        // destroyed after it has been paused.
        webView.pauseWebView();
        unbindJsBridge(webView);
        addToPrimaryPool(webView);
    }

    /**
     * 释放 WebView 到二级池（主线程）
     */
    @UiThread
    public void releaseToSecondary(SSWebView webView) {
        if (webView == null) {
            return;
        }
        // Same steps as release, but the view goes into the secondary pool, capped by
        // maxSecondaryPool.
        webView.pauseWebView();
        unbindJsBridge(webView);
        addToSecondaryPool(webView);
    }
}
