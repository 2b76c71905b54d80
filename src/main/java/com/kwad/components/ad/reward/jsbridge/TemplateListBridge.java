/*
 * Wraps a list of ad templates in an AdResultData and pushes it to script as an AdResultResponse,
 * one push per call.
 */
package com.kwad.components.ad.reward.jsbridge;

import androidx.annotation.NonNull;

import com.guard.strings.decode.StringDecoder;
import com.kwad.components.core.webview.jshandler.AdDataHandler;
import com.kwad.components.core.webview.tachikoma.handler.JsPushHandler;
import com.kwad.sdk.core.response.model.AdResultData;
import com.kwad.sdk.core.response.model.AdTemplate;

import java.util.List;

public final class TemplateListBridge extends JsPushHandler {
    @Override
    @NonNull
    public final String getKey() {
        return StringDecoder.decodeString(new byte[]{}, 33);
    }

    /**
     * The list goes to setAdTemplateList and must be non-null, as the annotation states. Each call
     * builds a new result object, so earlier pushes are not merged with later ones.
     */
    public final void sendAdTemplates(@NonNull List<AdTemplate> list) {
        AdResultData adResultData = new AdResultData();
        adResultData.setAdTemplateList(list);
        callJs(new AdDataHandler.AdResultResponse(adResultData));
    }
}
