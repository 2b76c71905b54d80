/*
 * Serves a bridge request for a list of ads and answers asynchronously through succeed once a load
 * listener fires. execute builds that listener first. It then either hands the listener to the
 * playable manager to receive an already preloaded result, or asks the ad context to load ads with
 * the request params. The ad context is held weakly and the handler aborts when it is gone. The ad
 * model is held strongly and is used for the preload lookups.
 */
package com.bytedance.sdk.openadsdk.core.jsbridge2;

import com.bytedance.sdk.component.request.HandlerContext;
import com.bytedance.sdk.component.request.Request2;
import com.bytedance.sdk.component.request.RequestProcessor;
import com.bytedance.sdk.component.utils.Logger2;
import com.bytedance.sdk.openadsdk.core.AdContext;
import com.bytedance.sdk.openadsdk.core.AdSdkManager;
import com.bytedance.sdk.openadsdk.core.config.AdModel;
import com.bytedance.sdk.openadsdk.core.listener.AdLoadListener;
import com.bytedance.sdk.openadsdk.core.playable.PlayableManager;
import com.protect.strings.util.StringCipher;

import java.lang.ref.WeakReference;
import java.util.List;

import app.protect.strings.codec.impl.StringDecoder;

import org.json.JSONArray;
import org.json.JSONObject;

public class LoadListHandler extends RequestProcessor<JSONObject, JSONObject> {
    private AdLoadListener listener;
    private WeakReference<AdContext> adRef;
    private AdModel adInfo;

    public LoadListHandler(AdContext adController, AdModel adModel) {
        this.adRef = new WeakReference<>(adController);
        this.adInfo = adModel;
    }

    public static void register(Request2 rm, final AdContext adController, final AdModel adInfo) {
        rm.setResponder(StringCipher.decode(new byte[]{}, 148), new RequestProcessor.Factory() {
            @Override
            public RequestProcessor create() {
                return new LoadListHandler(adController, adInfo);
            }
        });
    }

    @Override
    public void execute(JSONObject params, HandlerContext ctx) throws Exception {
        AdContext adController = this.adRef.get();
        if (adController == null) {
            abort();
            return;
        }
        // Captured before any loading starts. When more results remain, the reply includes this
        // time minus the ad model's preload start time.
        final long startTime = System.currentTimeMillis();
        listener = new AdLoadListener() {
            @Override
            public void onResult(boolean result, List<AdModel> adModelList, boolean hasMore) {
                try {
                    JSONObject data = new JSONObject();
                    // A failed load still calls succeed, with an empty object, so the page
                    // receives a reply instead of an abort.
                    if (result) {
                        JSONArray jsonArray = AdContext.toJsonArray(adModelList);
                        data.put(StringDecoder.decode(new byte[]{}, 221), jsonArray);
                        data.put(StringDecoder.decode(new byte[]{}, 139), hasMore);
                        if (hasMore) {
                            long mCost = PlayableManager.getInstance().getPreloadStartTime(adInfo);
                            data.put(StringCipher.decode(new byte[]{}, 187), startTime - mCost);
                        }
                        succeed(data);
                    } else {
                        succeed(data);
                    }
                    // Runs after either outcome. Any exception while building the reply is logged
                    // and not rethrown to whoever invoked the listener.
                    AdSdkManager.getInstance().playableCacheMaybeChanged();
                } catch (Throwable throwable) {
                    Logger2.error(StringDecoder.decode(new byte[]{}, 20), StringCipher.decode(new byte[]{}, 70), throwable);
                }
            }
        };

        // Preloaded delivery is tried only when params is non-null and its flag is true; the flag
        // defaults to false when absent.
        boolean isPhPreLoad = params != null && params.optBoolean(StringCipher.decode(new byte[]{}, 189), false);
        boolean handled = false;
        // The regular load runs only when the playable manager did not take the request, and the
        // same listener serves both paths.
        if (isPhPreLoad && PlayableManager.getInstance().tryDeliverPreloaded(adInfo, listener)) {
            handled = true;
        }
        if (!handled) {
            adController.loadAds(params, listener);
        }
    }

    @Override
    public void onCancel() {
    }
}
