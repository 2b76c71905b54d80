/* Stand-in for the ad SDK image loader's fetch request: address, headers, options and stage listener. */
package com.bytedance.sdk.component.load;

import java.util.Map;

public class FetchRequest {
    private final String url;
    private final Map<String, String> headers;
    private final Object options;
    private final StageListener stageListener;

    public FetchRequest(String url, Map<String, String> headers, Object options, StageListener stageListener) {
        this.url = url;
        this.headers = headers;
        this.options = options;
        this.stageListener = stageListener;
    }

    public String getUrl() { return url; }
    public Map<String, String> getHeaders() { return headers; }
    public Object getOptions() { return options; }
    public StageListener getStageListener() { return stageListener; }

    /** The answer's headers are wanted when the request carries headers of its own. */
    public boolean needsHeaders() { return headers != null && !headers.isEmpty(); }
}
