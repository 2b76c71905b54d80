/*
 * Routes each ad load request to one of three cache handlers registered under keys 0, 1 and 2.
 * dispatchRequest does its work on the async executor: it looks up the position's CacheConfig,
 * posts a debug toast of its strategy to the UI thread, picks a handler, tags the request with a
 * source derived from the handler name, reports the scene and load type, and finally calls the
 * handler. The result of the class check is kept in a static flag shared by all callers.
 */
package com.kwad.components.core.cache;

import android.util.SparseArray;

import androidx.annotation.NonNull;

import com.kwad.components.core.request.RequestMonitor;
import com.kwad.components.core.request.model.AdLoadRequest;
import com.kwad.sdk.commercial.action.SceneReporter;
import com.kwad.sdk.components.ComponentSwitches;
import com.kwad.sdk.core.threads.GlobalThreadPools;
import com.kwad.sdk.utils.Task;
import com.kwad.sdk.utils.CloseUtils;
import com.textcodec.decode.support.TextDecoder;

import obfuscation.runtime.strings.impl.core.StringDecoder;

public class CacheDispatcher {

    /**
     * Keys are strategy numbers, so a config's strategy selects its handler directly.
     */
    @NonNull
    private final SparseArray<CacheHandler> handlers = new SparseArray<>();
    private static volatile CacheDispatcher sInstance = null;

    /**
     * Starts true and is set false once the class lookup fails, after which checkClassAvailable
     * returns false without looking again.
     */
    private static boolean sClassAvailable = true;

    private CacheDispatcher() {
        this.handlers.append(0, new PrimaryCacheHandler());
        this.handlers.append(1, new SecondaryCacheHandler());
        this.handlers.append(2, new TertiaryCacheHandler());
    }

    public static CacheDispatcher getInstance() {
        if (sInstance == null) {
            synchronized (CacheDispatcher.class) {
                if (sInstance == null) {
                    sInstance = new CacheDispatcher();
                }
            }
        }
        return sInstance;
    }

    /**
     * When the component switch is disabled it returns false without touching the flag, so the
     * check runs again on the next call.
     */
    private static boolean checkClassAvailable() {
        if (!sClassAvailable) {
            return false;
        }
        try {
            if (ComponentSwitches.isDisabled(StringDecoder.decode(new byte[]{}, 81))) {
                return false;
            }
            Class.forName(StringDecoder.decode(new byte[]{}, 206));
            sClassAvailable = true;
        } catch (ClassNotFoundException e) {
            sClassAvailable = false;
        }
        return sClassAvailable;
    }

    public final void dispatchRequest(final AdLoadRequest request) {
        GlobalThreadPools.getAsyncExecutor().submit(new Task() {
            @Override
            public final void doTask() {
                CacheConfig cacheConfig = CacheConfig.getByPosId(request.getPosId());
                CloseUtils.runOnUiThread(new Task() {
                    @Override
                    public final void doTask() {
                        CacheDebugHelper.showCacheStrategy(cacheConfig);
                    }
                });
                CacheHandler cacheHandler;
                // Handler 0 is used when the class check passes or the config is a stored one with
                // caching off; otherwise the strategy picks the handler. Example: a stored,
                // enabled config with strategy 2 while the check fails goes to handler 2.
                if (checkClassAvailable() || (!cacheConfig.isDefault() && !cacheConfig.isEnable())) {
                    cacheHandler = handlers.get(0);
                } else {
                    cacheHandler = handlers.get(cacheConfig.getStrategy());
                }
                // A strategy with no registered handler, such as 5, falls back to handler 1.
                if (cacheHandler == null) {
                    cacheHandler = handlers.get(1);
                }
                RequestMonitor monitor = request.getMonitor();
                if (monitor != null) {
                    cacheHandler.getName();
                    monitor.onDispatch();
                }
                // The source tag is set before the handler runs, so the handler already sees it.
                handleRequest(CacheDispatcher.this, request, cacheHandler);
                SceneReporter.reportSceneMessage(request.sceneInfo.adScene, request.getLoadType());
                cacheHandler.handle(request);
            }
        });
    }

    /**
     * Maps the handler name to a source tag: the hash test is followed by equals so a name with a
     * colliding hash isn't taken for a known one, and any unknown name gets the third tag.
     */
    private static void applyHandlerAction(AdLoadRequest request, CacheHandler cacheHandler) {
        int i;
        String name = cacheHandler.getName();
        int hashCode = name.hashCode();
        if (hashCode != -1324266411) {
            if (hashCode == 1058438662 && name.equals(TextDecoder.decode(new byte[]{}, 244))) {
                i = 0;
            } else {
                i = -1;
            }
        } else if (name.equals(TextDecoder.decode(new byte[]{}, 108))) {
            i = 1;
        } else {
            i = -1;
        }
        if (i != 0) {
            if (i != 1) {
                request.setSourceTag(StringDecoder.decode(new byte[]{}, 49));
                return;
            }
            request.setSourceTag(TextDecoder.decode(new byte[]{}, 8));
            return;
        }
        request.setSourceTag(TextDecoder.decode(new byte[]{}, 44));
    }

    public static void handleRequest(CacheDispatcher cacheDispatcher, AdLoadRequest request, CacheHandler cacheHandler) {
        applyHandlerAction(request, cacheHandler);
    }

    public static SparseArray getHandlers(CacheDispatcher cacheDispatcher) {
        return cacheDispatcher.handlers;
    }

    public static boolean isClassAvailable(CacheDispatcher cacheDispatcher) {
        return checkClassAvailable();
    }
}
