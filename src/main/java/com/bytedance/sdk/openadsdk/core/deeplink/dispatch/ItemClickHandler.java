package com.bytedance.sdk.openadsdk.core.deeplink.dispatch;

import android.content.Context;
import android.text.TextUtils;

import com.textguard.runtime.decode.StringDecoder;
import com.bytedance.sdk.openadsdk.core.config.AdContext;
import com.bytedance.sdk.openadsdk.core.webpage.launch.WebPageLauncher;
import com.bytedance.sdk.openadsdk.core.device2.AdUtils2;
import com.bytedance.sdk.openadsdk.core.device2.ParamMap;
import com.bytedance.sdk.openadsdk.core.interaction.listener.ClickCallback;
import com.bytedance.sdk.openadsdk.core.interaction.listener.ItemClickListener;
import com.bytedance.sdk.openadsdk.core.fc.dialog.AdActionController;
import com.bytedance.sdk.openadsdk.core.event.report.AdEventTracker;

import java.util.HashMap;
import java.util.Map;

import guard.runtime.bridge.values.ParamsBuilder;
import guard.runtime.strings.codec.impl.TextDecoder;

public class ItemClickHandler extends BaseAdLoader {

    public ItemClickHandler(AdContext model, Context context, String slliotId, AdActionController callback, String tag) {
        this.adModel = model;
        this.context = context;
        this.slotId = slliotId;
        this.callback = callback;
        this.tag = tag;

    }

    @Override
    public boolean isReady(int i) {
        if (function == null) {
            return false;
        }
        int status = AdEventTracker.queryIntValue(function, i);
        return status == 2;
    }

    @Override
    public ClickCallback buildCallback(Map<String, Object> params) {

        int requestType = getRequestType(params);
        AdEventTracker.reportOpenEvent(slotId, slotId, AdUtils2.getAdJson(adModel), requestType);
        params.put(TextDecoder.decode(new byte[]{},210), 2);

        if (adModel != null && !TextUtils.isEmpty(adModel.getNumberText())) {
            params.put(StringDecoder.decodeString(new byte[]{39,67},247), (long) Double.valueOf(adModel.getNumberText()).doubleValue());
        }

        if (!isReady(requestType)) {
            loadByMode(params, true);
            return null;
        }

        ClickCallback callback = new ClickCallback() {
            @Override
            public void onComplete(boolean z) {

            }

            @Override
            public void invoke() {
                if (params == null) {
                    return;
                }

                AdEventTracker.reportMediaTime(0, requestType);
                ItemClickHandler.this.callback.execute(createStrategy(requestType));
                params.remove(TextDecoder.decode(new byte[]{},198));

                boolean result = ItemClickHandler.this.tryHandle(null, null, params);
                if (!result) {
                    loadByMode(params, true);
                }
            }
        };

        AdEventTracker.attachCallback(params, callback);

        return callback;
    }


    @Override
    public void notifyResult(boolean result, int requestType) {
        AdEventTracker.reportInteractionResult(result, AdEventTracker.createMapInterceptor(adModel, fromCache), requestType);
    }

    @Override
    public ItemClickListener createItemClickListener(Map<String, Object> needReportedParam, ParamMap<String, Object> params) {
        int requestType = getRequestType(params);
        return new ItemClickListener() {
            @Override
            public void onItemClick() {
                if (!useLegacy && !adModel.isLegacyEnabled()) {
                    WebPageLauncher launcher = new WebPageLauncher(adModel, context, slotId, AdUtils2.getIntentTypeCode(slotId));
                    launcher.setReportEnabled(true);
                    launcher.launch(new HashMap<String, Object>());
                    return;
                }

                AdEventTracker.reportProgress(1, requestType);
                params.remove(TextDecoder.decode(new byte[]{},27));
                function.apply(ParamsBuilder.create(17, Void.class).put(0, params).build());
            }
        };
    }

}
