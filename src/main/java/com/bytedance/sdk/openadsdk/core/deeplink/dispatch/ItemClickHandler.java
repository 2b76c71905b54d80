/*
 * Handles an item click for an ad model on top of BaseAdLoader, whose inherited fields the
 * constructor fills. createCallback reports an open event and tags the params. Unless the
 * dispatcher reports status 2 for the request type, it loads directly through loadByMode and
 * returns null. For status 2 it returns a callback whose onCancel swaps the controller and retries
 * loading. createItemClickListener either launches a web page or reports progress and hands the
 * params to the dispatcher.
 */
package com.bytedance.sdk.openadsdk.core.deeplink.dispatch;

import android.content.Context;
import android.text.TextUtils;

import com.textguard.runtime.decode.StringDecoder;
import com.bytedance.sdk.openadsdk.core.config.AdModel;
import com.bytedance.sdk.openadsdk.core.webpage.launch.WebPageLauncher;
import com.bytedance.sdk.openadsdk.core.device2.AdUtils2;
import com.bytedance.sdk.openadsdk.core.device2.ParamMap;
import com.bytedance.sdk.openadsdk.core.action.callback.ClickCallback;
import com.bytedance.sdk.openadsdk.core.action.callback.ItemClickListener;
import com.bytedance.sdk.openadsdk.core.fc.dialog.AdActionController;
import com.bytedance.sdk.openadsdk.core.event.report.AdEventTracker;

import java.util.HashMap;
import java.util.Map;

import guard.runtime.bridge.values.ParamsBuilder;
import guard.runtime.strings.codec.impl.TextDecoder;

public class ItemClickHandler extends BaseAdLoader {

    /**
     * The arguments map onto inherited fields: the id becomes requestId, the action controller
     * becomes requestExecutor, and the tag goes into doLoad.
     */
    public ItemClickHandler(AdModel model, Context context, String slliotId, AdActionController callback, String tag) {
        this.slotInfo = model;
        this.context = context;
        this.requestId = slliotId;
        this.requestExecutor = callback;
        this.doLoad = tag;

    }

    @Override
    public boolean isSpecialType(int i) {
        // Without a dispatcher no type counts as special, so createCallback takes the direct load
        // path.
        if (dispatcher == null) {
            return false;
        }
        int status = AdEventTracker.queryIntValue(dispatcher, i);
        return status == 2;
    }

    @Override
    public ClickCallback createCallback(Map<String, Object> params) {

        int requestType = getRequestType(params);
        AdEventTracker.reportOpenEvent(requestId, requestId, AdUtils2.getAdJson(slotInfo), requestType);
        params.put(TextDecoder.decode(new byte[]{},210), 2);

        if (slotInfo != null && !TextUtils.isEmpty(slotInfo.getNumberText())) {
            // The number text must parse as a double and is truncated to long, so "12.9" becomes
            // 12; a non-numeric string makes Double.valueOf throw NumberFormatException out of
            // this method.
            params.put(StringDecoder.decodeString(new byte[]{39,67},247), (long) Double.valueOf(slotInfo.getNumberText()).doubleValue());
        }

        if (!isSpecialType(requestType)) {
            loadByMode(params, true);
            // Loading has already run at this point, so no callback is created and null is
            // returned.
            return null;
        }

        ClickCallback callback = new ClickCallback() {
            @Override
            public void onResult(boolean z) {

            }

            @Override
            public void onCancel() {
                // Guards the captured map, since onCancel can run long after createCallback
                // returned.
                if (params == null) {
                    return;
                }

                AdEventTracker.reportMediaTime(0, requestType);
                // The controller is replaced with a strategy for this request type before the
                // retry, so the retry uses the new strategy.
                ItemClickHandler.this.requestExecutor.setController(createStrategy(requestType));
                params.remove(TextDecoder.decode(new byte[]{},198));

                boolean result = ItemClickHandler.this.loadWithCallback(null, null, params);
                // When loadWithCallback returns false, loading falls back to loadByMode with the
                // same params.
                if (!result) {
                    loadByMode(params, true);
                }
            }
        };

        // The same callback is both attached to params through AdEventTracker and returned to the
        // caller.
        AdEventTracker.attachCallback(params, callback);

        return callback;
    }


    @Override
    public void onTypeChanged(boolean result, int requestType) {
        // The interceptor is built from the slot model and the inherited fromCache flag.
        AdEventTracker.reportInteractionResult(result, AdEventTracker.createMapInterceptor(slotInfo, fromCache), requestType);
    }

    @Override
    public ItemClickListener createItemClickListener(Map<String, Object> needReportedParam, ParamMap<String, Object> params) {
        // requestType is computed once when the listener is built, not again on each click.
        int requestType = getRequestType(params);
        return new ItemClickListener() {
            @Override
            public void onItemClick() {
                // Only when both useLegacy and the model's legacy flag are false does the click
                // open a web page with a fresh empty map; otherwise it goes through the
                // dispatcher.
                if (!useLegacy && !slotInfo.isLegacyEnabled()) {
                    WebPageLauncher launcher = new WebPageLauncher(slotInfo, context, requestId, AdUtils2.getIntentTypeCode(requestId));
                    launcher.setReportEnabled(true);
                    launcher.launch(new HashMap<String, Object>());
                    return;
                }

                AdEventTracker.reportProgress(1, requestType);
                params.remove(TextDecoder.decode(new byte[]{},27));
                // The params map, minus the removed key, is passed as argument 0 of call 17 with a
                // Void result type.
                dispatcher.apply(ParamsBuilder.create(17, Void.class).put(0, params).build());
            }
        };
    }

}
