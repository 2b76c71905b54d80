// Stand-in for the ad SDK image loader's network fetcher under its short names (com.bytedance.sdk.component.x.qv_2): a Fetcher
// whose fetch takes the short-name request; a plain FetchRequest is handed on as one.
package com.bytedance.sdk.component.x;

import com.bytedance.sdk.component.load.FetchRequest;
import com.bytedance.sdk.component.load.Fetcher;
import com.bytedance.sdk.component.x.http.qv;

public interface qv_2 extends Fetcher<qv> {
    qv call(cy request);

    @Override
    default qv call(FetchRequest request) {
        if (request instanceof cy) {
            return call((cy) request);
        }
        return call(new cy(request.getUrl(), request.getHeaders(), request.getOptions(), request.getStageListener(), false));
    }
}
