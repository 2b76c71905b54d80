// Stand-in for the ad SDK's load listener: hears the ads of a request, or its error.
package com.kwad.components.core.request;

import com.kwad.sdk.core.response.model.AdResultData;

public abstract class AdLoadListener {
    public void onSuccess(AdResultData result, boolean fromCache) {
        onSuccess(result);
    }

    public void onSuccess(AdResultData result) {
    }

    public abstract void onError(int code, String msg);
}
