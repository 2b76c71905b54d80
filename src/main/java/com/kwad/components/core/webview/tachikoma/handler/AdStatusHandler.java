/*
 * Pushes an ad template's status info to the page. Each request runs the base handling and then
 * sends the template's current AdStatusInfo. The info is sent again whenever an Observable this
 * handler observes passes a new AdStatusInfo to update.
 */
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
    public final void handle(String data, @NonNull JsCallback jsCallback) {
        super.handle(data, jsCallback);
        send(this.mAdTemplate.mAdStatusInfo);
    }

    @Override
    @NonNull
    public final String getKey() {
        return StringDecoder.decodeString(new byte[]{}, 185);
    }

    @Override // java.util.Observer
    public final void update(Observable observable, Object arg) {
        // The cast expects update arguments to be AdStatusInfo; a null argument is ignored rather
        // than sent.
        AdStatusInfo adStatusInfo = (AdStatusInfo) arg;
        if (adStatusInfo != null) {
            send(adStatusInfo);
        }
    }
}
