/*
 * Each RequestManager copies its configs and enters them in the static pending map by id. When the
 * starter has a lifecycle, lifecycle destroy finishes them all, and DelayedTask finishes one by
 * timeout. Whichever finish comes first removes the entry and logs; later finishes for that id do
 * nothing.
 */
package app.activityresult;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import app.support.util.AsyncHelper;
import app.support.util.Logger2;

/** Keeps the requests of one routing that are not finished yet; a request is finished once. */
public class RequestManager {
    /**
     * Keyed by id, which is String.valueOf(uri), so configs for the same uri share one entry and
     * the later put wins.
     */
    public static final Map<String, ClickConfig> pending = new ConcurrentHashMap<>();

    public final ClickConfig starter;
    public final List<ClickConfig> configs;
    public final RequestBuilder builder;
    public final FallbackHandler fallback;

    public final LifecycleObserver lifecycleObserver = new DefaultLifecycleObserver() {
        @Override
        public void onDestroy(@NonNull LifecycleOwner owner) {
            for (ClickConfig config : configs) {
                finishRequest(config, "destroyed");
            }
        }
    };

    public RequestManager(ClickConfig starter, Collection<ClickConfig> configs, RequestBuilder builder, FallbackHandler fallback) {
        this.starter = starter;
        // A copy, so later changes to the caller's collection do not change which configs destroy
        // finishes.
        this.configs = new ArrayList<>(configs);
        this.builder = builder;
        this.fallback = fallback;
        for (ClickConfig config : this.configs) {
            pending.put(config.id, config);
        }
        if (starter.lifecycle != null) {
            AsyncHelper.runOnMainThread(new ObserverRegistration(this, starter));
        }
    }

    public static void finishRequest(ClickConfig config, String reason) {
        if (pending.remove(config.id) != null) {
            Logger2.instance.debug("finished", config.id, reason);
        }
    }
}
