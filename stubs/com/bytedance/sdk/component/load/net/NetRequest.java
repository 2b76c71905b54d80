/* Stand-in for the ad SDK image loader's network fetch request (a fetch request made by the network step). */
package com.bytedance.sdk.component.load.net;

import com.bytedance.sdk.component.load.FetchRequest;
import com.bytedance.sdk.component.load.StageListener;

import java.util.Map;

public class NetRequest extends FetchRequest {
    public NetRequest(String url, Map<String, String> headers, Object options, StageListener stageListener) {
        super(url, headers, options, stageListener);
    }
}
