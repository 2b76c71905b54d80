package com.kwad.components.core.webview.tachikoma.handler;

import androidx.annotation.NonNull;

import com.guard.text.util.StringDecoder;
import com.kwad.sdk.core.response.model.AdStatusInfo;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.core.webview.responses.JsCallback;

import java.util.Observable;
import java.util.Observer;

public final class AdStatusHandler extends TachikomaHandler implements Observer {
    private AdTemplate mAdTemplate;

    public AdStatusHandler(AdTemplate adTemplate) {
        this.mAdTemplate = adTemplate;
    }

    @Override
    public final void handle(String str, @NonNull JsCallback jsCallback) {
        super.handle(str, jsCallback);
        send(this.mAdTemplate.mAdStatusInfo);
    }

    @Override
    @NonNull
    public final String getKey() {
        return StringDecoder.decodeString(new byte[]{}, 185);
    }

    @Override // java.util.Observer
    public final void update(Observable observable, Object obj) {
        AdStatusInfo adStatusInfo = (AdStatusInfo) obj;
        if (adStatusInfo != null) {
            send(adStatusInfo);
        }
    }
}
