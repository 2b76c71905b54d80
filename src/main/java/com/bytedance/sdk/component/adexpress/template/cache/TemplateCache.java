/*
 * Keeps one shared template cache. On first use it queues a background task that reads the saved
 * template model, opens the gate for loading, checks the current model's resources and starts an
 * update. An update asks the adapter for the latest model and compares it with the stored one
 * through TemplateStore. It then loads sub-template, extra and plain resources through the
 * inherited loader methods, and stores, saves and reports the result. The flags firstLoad and
 * loading stop a load from running before the local read or alongside another load, and
 * pendingRetries with lastLoadTime record forced requests that arrive while a load is running.
 */
package com.bytedance.sdk.component.adexpress.template.cache;

import android.text.TextUtils;

import app.shield.text.runtime.decode.StringDecrypter;

import com.guard.strings.codec.StringDecoder;
import com.bytedance.sdk.component.adexpress.display.TaskScheduler;
import com.bytedance.sdk.component.adexpress.template.model.TemplateModel;
import com.bytedance.sdk.component.adexpress.core.holder.DatabaseHolder;
import com.bytedance.sdk.component.adexpress.webviewpool.WebViewPool;
import com.bytedance.sdk.component.executor.NamedRunnable;
import com.bytedance.sdk.component.utils.ContextUtils;
import com.bytedance.sdk.component.utils.LoggerProxy;

import java.io.File;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

/**
 * 模板缓存对外模块
 *
 * TemplateCache.getInstance().getModel() 获取当前模板信息。
 *
 * TemplateCache.getCacheDir() 获取模板资源目录。
 */
public class TemplateCache extends BaseTemplateLoader {
    /**
     * Volatile, so a thread that passes the unsynchronized null check in getInstance sees a fully
     * built instance.
     */
    private static volatile TemplateCache instance = null;
    /**
     * Stays true until the init task has read the saved model; loadResources does nothing while it
     * is set.
     */
    private AtomicBoolean firstLoad = new AtomicBoolean(true);
    /**
     * Set while a loadResources run is in progress; a call that finds it set returns at once.
     */
    private AtomicBoolean loading = new AtomicBoolean(false);
    /**
     * Holds the result of the last checkUpdate that saw a valid current model and stays false if
     * no such check ran.
     */
    private boolean hasUpdate = false;
    /**
     * Static and shared with TemplateStore; it stays null until getCacheDir succeeds.
     */
    private static File cacheDir;
    private AtomicBoolean refreshing = new AtomicBoolean(false);
    /**
     * Counts forced load requests that arrived while a load was running; retryIfStale consumes
     * them.
     */
    private AtomicInteger pendingRetries = new AtomicInteger(0);
    /**
     * Time in milliseconds when a load last finished or found nothing to update, and zero before
     * that.
     */
    private AtomicLong lastLoadTime = new AtomicLong();

    private TemplateCache() {
        // Building the singleton queues the background read at once, so the first getInstance call
        // starts loading.
        scheduleInit();
    }

    private void scheduleInit() {
        // 延迟读取本地缓存并启动更新
        TaskScheduler.execute(new NamedRunnable(StringDecrypter.decodeString(new byte[]{}, 130)) {
            @Override
            public void run() {
                // The saved model must be in memory before firstLoad is cleared; otherwise
                // loadResources would compare the fetched model against a null current model.
                TemplateStore.load();
                firstLoad.set(false);
                // Clears a restored model whose resources are gone, before startLoad fetches a
                // replacement.
                TemplateCache.this.checkUpdate();
                TemplateCache.this.startLoad();
                if (DatabaseHolder.getInstance().getAdapter() != null && ContextUtils.isReady(DatabaseHolder.getInstance().getAdapter().getContext())) {
                    DatabaseHolder.getInstance().getAdapter().getHandler().post(new Runnable() {
                        @Override
                        public void run() {
                            if (DatabaseHolder.getInstance().getAdapter() != null) {
                                DatabaseHolder.getInstance();
                            }
                        }
                    });
                }
            }
        }, 10);
    }

    public static TemplateCache getInstance() {
        // The second check inside the lock stops two threads that both saw null from building two
        // instances.
        if (instance == null) {
            synchronized (TemplateCache.class) {
                if (instance == null) {
                    instance = new TemplateCache();
                }
            }
        }

        return instance;
    }

    /**
     * 获取缓存目录
     */
    public static File getCacheDir() {
        // A failed attempt leaves cacheDir null, so callers get null and the next call tries
        // again.
        if (cacheDir == null) {
            try {
                File preCache = TemplateDirs.getBaseDir();
                File cacheParent = new File(preCache, StringDecoder.decodeString(new byte[]{}, 143));
                File cacheDirTemp = new File(cacheParent, StringDecoder.decodeString(new byte[]{}, 32));
                cacheDirTemp.mkdirs();
                cacheDir = cacheDirTemp;
            } catch (Throwable e) {
                LoggerProxy.e(StringDecoder.decodeString(new byte[]{}, 96), StringDecrypter.decodeString(new byte[]{}, 13), e);
            }
        }
        return cacheDir;
    }

    private void retryIfStale() {
        // getAndSet clears the counter, so several forced requests collapse into at most one
        // reload.
        if (pendingRetries.getAndSet(0) > 0) {
            // 600000 ms is ten minutes; a reload starts only if the last recorded load is older
            // than that.
            if (System.currentTimeMillis() - lastLoadTime.get() > 600000) {
                startLoad();
            }
        }
    }


    /**
     *  获取当前模板信息
     */
    public TemplateModel getModel() {
        return TemplateStore.getCurrent();
    }

    /*
        检查当前模板的资源, 没有可用资源时清除模板信息
     */
    public void checkUpdate() {
        TemplateModel current = TemplateStore.getCurrent();
        // A null or invalid current model leaves hasUpdate unchanged, and nothing is cleared.
        if (current != null && current.isValid()) {
            boolean hasResource = hasResources(current);
            if (!hasResource) {
                // Removes both the saved copy and the in-memory model, so getModel returns null
                // afterwards.
                TemplateStore.clear();
            }
            hasUpdate = hasResource;
        }
    }

    /*
        最近一次检查时当前模板是否有可用资源
     */
    public boolean hasUpdate() {
        return hasUpdate;
    }

    /**
     * 启动更新流程
     */
    public void startLoad() {
        // Passes force=false, so a call that arrives during a running load is dropped and not
        // counted for retry.
        loadResources(false);
    }

    /**
     * 判断是否存在模板资源
     */
    public boolean hasResources(TemplateModel model) {
        if (model == null) {
            return false;
        }
        // Short-circuits in this order: sub-templates, then extra, then plain resources. The first
        // check that reports resources stops the rest.
        return checkSubTemplates(model.getSubTemplates()) || checkExtra(model.getExtra()) || checkResources(model.getResources());
    }

    /**
     * 获取缓存目录
     */
    @Override
    public File getFileDir() {
        return getCacheDir();
    }

    /**
     * 加载模板资源: 获取最新模板信息, 与当前模板比对后更新模板资源.
     * 本地缓存读取完成前不做任何事; 正在加载时, force为true则记录一次待重试.
     */
    public void loadResources(boolean force) {
        // Every call is ignored, forced or not, until the init task has read the local cache.
        if (firstLoad.get()) {
            return;
        }
        try {
            if (loading.get()) {
                if (force) {
                    pendingRetries.getAndIncrement();
                }
                return;
            }
            loading.set(true);
            TemplateModel newModel = DatabaseHolder.getInstance().getAdapter().getTemplateModel();
            TemplateModel current = TemplateStore.getCurrent();
            // An empty or invalid fetched model ends the run through reportFailure and leaves
            // lastLoadTime unchanged.
            if (newModel == null || !newModel.isValid()) {
                loading.set(false);
                reportFailure(109);
                return;
            }

            boolean templateUpdate = TemplateStore.needsUpdate(newModel);

            // If the model changed, a WebView is requested on the adapter's handler and the new
            // model becomes current before its resources are loaded. An unchanged model only
            // refreshes lastLoadTime.
            if (templateUpdate) {

                if (DatabaseHolder.getInstance().getAdapter() != null) {
                    DatabaseHolder.getInstance().getAdapter().getHandler().post(new Runnable() {
                        @Override
                        public void run() {
                            WebViewPool.getInstance().getWebViewSafe();
                        }
                    });
                }

                TemplateStore.setCurrent(newModel);
            }else {
                loading.set(false);
                lastLoadTime.set(System.currentTimeMillis());
                return;
            }

            boolean isExtraLoaded = false;

            //用于相应模板是否加载成功
            List<TemplateModel.TemplateResource> successPaths = null;
            if (newModel.getExtra() != null && !TextUtils.isEmpty(newModel.getExtra().getSubtitle())) {
                isExtraLoaded = loadExtraResource(newModel.getExtra().getSubtitle());

            }
            // Completion starts from the extra result, and each later stage that runs overwrites
            // it. The sub-templates stage runs when any exist, and the plain resources stage runs
            // when the extra did not load. Example: with no extra, sub-templates loaded and plain
            // resources failing, fallbackPaths is null, so isFinishLoadResource is false and
            // successPaths becomes null.
            boolean isFinishLoadResource = isExtraLoaded;

            if (newModel.getSubTemplates().size() != 0) {
                successPaths = loadSubTemplates(newModel, current);
                isFinishLoadResource = successPaths != null;
            }

            if (!isExtraLoaded) {
                List<TemplateModel.TemplateResource> fallbackPaths = loadTemplateResources(newModel, current);
                // Sub-template paths are merged with plain resource paths only when both lists
                // exist; otherwise the fallback list, possibly null, replaces them.
                if (successPaths != null && fallbackPaths != null) {
                    successPaths.addAll(fallbackPaths);
                } else {
                    successPaths = fallbackPaths;
                }
                isFinishLoadResource = fallbackPaths != null;
                if (!isFinishLoadResource) {
                    loading.set(false);
                }
            }
            // 更新并持久化模板信息
            if (isFinishLoadResource && hasResources(newModel)) {
                TemplateStore.setCurrent(newModel);
                TemplateStore.persist();
                onResourcesUpdated(successPaths);
            }
            // Re-checks the current model, which may clear it if its resources are missing.
            checkUpdate();
            loading.set(false);
            lastLoadTime.set(System.currentTimeMillis());
            // Runs after loading is cleared, so a reload it starts is not rejected as concurrent.
            this.retryIfStale();
        } catch (Throwable ignore) {
        }
    }
}
