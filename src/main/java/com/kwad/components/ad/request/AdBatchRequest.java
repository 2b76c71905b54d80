/*
 * A network request to the batch URL. Its body carries a string and a list sent as a JSON array.
 * The base body is replaced with fixed fields, including the constant 3037605, together with the
 * API version and version code from ConfigService.
 */
package com.kwad.components.ad.request;

import com.codec.text.decode.TextDecoder;
import com.kwad.framework.debug.FrameworkDebugFlags;
import com.kwad.sdk.ServiceUrls;
import com.kwad.sdk.components.ComponentRegistry;
import com.kwad.sdk.components.DevelopMangerComponents;
import com.kwad.sdk.core.network.BaseRequest;
import com.kwad.sdk.service.ServiceProvider;
import com.kwad.sdk.service.api.ConfigService;

import java.util.List;

import app.runtime.strings.codec.impl.StringDecoder;

import org.json.JSONArray;

public final class AdBatchRequest extends BaseRequest {
    public AdBatchRequest(String str, List<String> list) {
        putBody(TextDecoder.decodeString(new byte[]{}, 185), str);
        // Wrapping the list in a JSONArray means it is sent as an array, not as a string.
        JSONArray jSONArray = new JSONArray(list);
        putBody(StringDecoder.decodeString(new byte[]{}, 45), jSONArray);
    }

    @Override // com.kwad.sdk.core.network.BaseRequest
    public final void buildBaseBody() {
        putBody(TextDecoder.decodeString(new byte[]{}, 198), StringDecoder.decodeString(new byte[]{}, 187));
        putBody(StringDecoder.decodeString(new byte[]{}, 96), TextDecoder.decodeString(new byte[]{}, 216));
        putBody(StringDecoder.decodeString(new byte[]{}, 76), 3037605);
        putBody(StringDecoder.decodeString(new byte[]{}, 57), ServiceProvider.get(ConfigService.class).getApiVersion());
        putBody(StringDecoder.decodeString(new byte[]{}, 86), ServiceProvider.get(ConfigService.class).getApiVersionCode());
        putBody(StringDecoder.decodeString(new byte[]{}, 73), 1);
    }

    @Override // com.kwad.sdk.core.network.BaseRequest
    public final void buildBaseHeader() {
        // The extra header is only sent in debug builds
        if (FrameworkDebugFlags.isDebug) {
            ComponentRegistry.get(DevelopMangerComponents.class);
            addHeader(StringDecoder.decodeString(new byte[]{}, 78), StringDecoder.decodeString(new byte[]{}, 11));
        }
    }

    @Override // com.kwad.sdk.core.network.BaseRequest
    public final String getUrl() {
        return ServiceUrls.getBatchRequestUrl();
    }
}
