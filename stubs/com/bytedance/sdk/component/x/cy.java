// Stand-in for the ad SDK image loader's fetch request under its short names (com.bytedance.sdk.component.x.cy): the loader's
// FetchRequest, with its address (vf), whether the answer's headers are wanted (s), whether timings are kept (m) and its stage listener (qv).
package com.bytedance.sdk.component.x;

import com.bytedance.sdk.component.load.FetchRequest;
import com.bytedance.sdk.component.load.StageListener;

import java.util.Map;

public class cy extends FetchRequest {
    public interface Stage {
        void vf(int stage, Object value);
    }

    private final boolean timed;

    public cy(String url, Map<String, String> headers, Object options, StageListener stageListener, boolean timed) {
        super(url, headers, options, stageListener);
        this.timed = timed;
    }

    public String vf() {
        return getUrl();
    }

    public boolean s() {
        return needsHeaders();
    }

    public boolean m() {
        return timed;
    }

    public Stage qv() {
        final StageListener listener = getStageListener();
        return listener == null ? null : listener::onStage;
    }
}
