/*
 * An ad request built from AdLoadParams by the base class; it adds the current time in
 * milliseconds to the body and is sent to the ad request URL.
 */
package com.kwad.components.ad.request;

import com.kwad.components.core.request.AdRequestBase;
import com.kwad.components.core.request.model.AdLoadParams;
import com.kwad.sdk.ServiceUrls;

import app.runtime.strings.codec.impl.StringDecoder;

public final class AdRequest extends AdRequestBase {
    public AdRequest(AdLoadParams params) {
        super(params);
        putBody(StringDecoder.decodeString(new byte[]{}, 237), System.currentTimeMillis());
    }

    @Override
    public final String getUrl() {
        return ServiceUrls.getAdRequestUrl();
    }
}
