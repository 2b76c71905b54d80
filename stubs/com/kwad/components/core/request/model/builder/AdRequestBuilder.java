// Stand-in for the ad SDK's request builder: the load parameters under their second builder.
package com.kwad.components.core.request.model.builder;

import com.kwad.components.core.request.AdLoadListener;
import com.kwad.components.core.request.model.AdLoadParams;
import com.kwad.components.core.request.model.ImpInfo;

public class AdRequestBuilder {
    private final AdLoadParams.Builder builder = new AdLoadParams.Builder();

    public AdRequestBuilder setImpInfo(ImpInfo impInfo) {
        builder.impInfo(impInfo);
        return this;
    }

    public AdRequestBuilder setReadEnable(boolean readEnable) {
        builder.sceneEnabled(readEnable);
        return this;
    }

    public AdRequestBuilder setListener(AdLoadListener listener) {
        builder.loadListener(listener);
        return this;
    }

    public AdLoadParams build() {
        return builder.build();
    }
}
