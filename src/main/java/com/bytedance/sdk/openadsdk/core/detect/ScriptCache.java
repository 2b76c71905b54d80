/*
 * Fetches a text body from an address read from the SDK config and keeps it in two static fields
 * and in a persistent store keyed by a digest of that address. A callback runs once a body is
 * available. preload first tries the memory copy and then the stored copy. It goes to the network
 * only when neither is usable or the address has changed. replaceTemplate is a separate helper
 * that swaps one placeholder inside a StringBuilder.
 */
package com.bytedance.sdk.openadsdk.core.detect;

import android.text.TextUtils;

import com.bytedance.sdk.component.executor.NamedRunnable;
import com.bytedance.sdk.component.executor.TaskExecutor;
import com.bytedance.sdk.component.network.HttpResponse;
import com.bytedance.sdk.component.network.callback.ResultCallback;
import com.bytedance.sdk.component.cache3.BaseRequest;
import com.bytedance.sdk.component.cache3.UriGetRequest;
import com.bytedance.sdk.component.utils.DigestUtils;
import com.bytedance.sdk.component.utils.Logger2;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.config.RawInfo;
import com.bytedance.sdk.openadsdk.core.device2.AdSdkClient;
import com.bytedance.sdk.openadsdk.core.manager.AdManagerHolder;
import com.guard.strings.text.StringCipher;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.HashMap;

import protect.runtime.strings.decoder.decoder.StringDecoder;

public class ScriptCache {

    /**
     * The body and the address it came from are shared by all callers and are written on worker
     * threads.
     */
    public static String cachedBody = "";
    public static String cacheKey = "";

    /**
     * Holds the target only weakly, so the task runs only while something else still references
     * that target.
     */
    public static class WeakRunnable implements Runnable {

        private WeakReference<Runnable> target;

        public WeakRunnable(Runnable runner) {
            if (runner != null) {
                this.target = new WeakReference<>(runner);
            }
        }

        @Override
        public void run() {
            WeakReference<Runnable> w = target;
            Runnable runner = w != null ? w.get() : null;
            if (runner != null) {
                runner.run();
            }
        }
    }


    /**
     * Returns at once when the config has no address. Otherwise all remaining work runs on the
     * task executor.
     */
    public static void preload(final WeakRunnable callback) {

        final String title;
        RawInfo rawInfo = SdkContext.getConfig().getRawInfo();
        title = rawInfo == null ? null : rawInfo.getTitle();
        if (TextUtils.isEmpty(title)) {
            return;
        }

        // The first address seen becomes the key, so the first preload can check the persistent
        // store before going to the network.
        if (TextUtils.isEmpty(cacheKey)) {
            cacheKey = title;
        }

        TaskExecutor.execute(new NamedRunnable(StringDecoder.decodeString(new byte[]{}, 247)) {
            @Override
            public void run() {

                // reuse the stored body when it belongs to the same address
                if (title != null && title.equalsIgnoreCase(cacheKey)) {
                    // The memory copy is empty after a process restart, so the body is reloaded
                    // from the store using the digest of the address.
                    if (TextUtils.isEmpty(cachedBody)) {
                        cachedBody = AdSdkClient.newRequest(StringDecoder.decodeString(new byte[]{}, 101)).getString(DigestUtils.digest(title), "");
                    }
                    // A cached body together with a callback ends the task. With no callback, the
                    // code falls through and fetches again.
                    if (!TextUtils.isEmpty(cachedBody) && callback != null) {
                        callback.run();
                        return;
                    }
                }
                // A GET request with one fixed header is sent to the address and handled
                // asynchronously.
                final UriGetRequest request = AdManagerHolder.getInstance().getNetClient().newGetRequest();
                request.setUrl(title);
                HashMap<String, String> headers = new HashMap<>();
                headers.put(StringCipher.decodeString(new byte[]{}, 170), StringCipher.decodeString(new byte[]{}, 123));
                request.setHeaders(headers);
                request.requestAsync(new ResultCallback() {
                    @Override
                    public void onResponse(BaseRequest baseRequest, HttpResponse response) {
                        try {
                            // The key is updated together with the body, so the next preload for
                            // the same address reuses this result.
                            cachedBody = response.getBody();
                            cacheKey = title;
                            if (callback != null) {
                                callback.run();
                            }
                            // One store is cleared and the body is written to a second store under
                            // the digest of the address.
                            AdSdkClient.newRequest(StringDecoder.decodeString(new byte[]{}, 45)).clear();
                            AdSdkClient.newRequest(StringDecoder.decodeString(new byte[]{}, 239)).putString(DigestUtils.digest(title), cachedBody);
                        } catch (Throwable e) {
                            // Any error in the callback or the store calls is logged and not
                            // thrown, so the response thread is not affected.
                            Logger2.error(StringCipher.decodeString(new byte[]{}, 163), StringDecoder.decodeString(new byte[]{}, 230), e);
                        }
                    }

                    // On network failure the cache is left unchanged and the callback never runs.
                    @Override
                    public void onFailure(BaseRequest baseRequest, IOException e) {
                    }
                });
            }
        });
    }


    // replaces the first match
    public static void replaceTemplate(StringBuilder stringBuilder, String tmplate, String replacement) {
        // Does nothing when the builder is null or the template is empty. For example, "a{x}b{x}"
        // with template "{x}" and replacement "1" becomes "a1b{x}".
        if (stringBuilder == null || TextUtils.isEmpty(tmplate)) {
            return;
        }
        int idx = stringBuilder.indexOf(tmplate);
        if (idx >= 0) {
            stringBuilder.replace(idx, idx + tmplate.length(), replacement);
        }
    }
}
