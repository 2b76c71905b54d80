// stand-in for the ad SDK's AdRequester: the ad network is not rebuilt, so every request answers "no ad" through the caller's listener
package com.kwad.components.core.requester;

import com.kwad.sdk.core.network.BaseRequest;
import com.kwad.sdk.core.network.ErrorCodes;
import com.kwad.sdk.core.network.ResponseListener;

public abstract class AdRequester {
    protected final com.kwad.components.core.request.model.ImpInfo impInfo;

    public AdRequester(com.kwad.components.core.request.model.ImpInfo impInfo) {
        this.impInfo = impInfo;
    }
    public abstract BaseRequest createRequest();

    public void request(ResponseListener listener) {
        listener.onError(createRequest(), ErrorCodes.RESULT_EMPTY.errorCode, ErrorCodes.RESULT_EMPTY.msg);
    }
}
