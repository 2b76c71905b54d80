// Stand-in for the ad SDK's PlaySession: one playing of an ad video as the video reporter tracks it (start time, id, cache state,
// load request and ad), and the play event (PlayEvent) that each report of it carries.
package com.bytedance.sdk.openadsdk.report.model;

import com.bykv.vk.openvk.component.video.api.model.VideoLoader;
import com.bytedance.sdk.openadsdk.core.config.AdContext;

import java.util.Map;

import org.json.JSONArray;

public class PlaySession {
    private final AdContext adContext;
    private final String sessionId;
    private final long startTime;
    private final int state;
    private final VideoLoader videoLoader;

    public PlaySession(long startTime, String sessionId, int state, VideoLoader videoLoader, AdContext adContext) {
        this.startTime = startTime;
        this.sessionId = sessionId;
        this.state = state;
        this.videoLoader = videoLoader;
        this.adContext = adContext;
    }

    public AdContext getAdContext() { return adContext; }
    public String getSessionId() { return sessionId; }
    public long getStartTime() { return startTime; }
    public int getState() { return state; }
    public VideoLoader getVideoLoader() { return videoLoader; }

    /** What one report of a playing carries; PlayState.Builder fills it. */
    public static class PlayEvent {
        protected int attempt;
        protected int count;
        protected JSONArray details;
        protected long duration;
        protected long endTime;
        protected int errorCount;
        protected Map<String, Object> extras;
        protected boolean failed;
        protected long position;
        protected int result;
        protected int retryCount;
        protected int sampleCount;
        protected boolean silent;
        protected long startTime;
        protected boolean success;
        protected int total;
        public int getAttempt() { return attempt; }
        public int getCount() { return count; }
        public JSONArray getDetails() { return details; }
        public long getDuration() { return duration; }
        public long getEndTime() { return endTime; }
        public int getErrorCount() { return errorCount; }
        public Map<String, Object> getExtras() { return extras; }
        public long getPosition() { return position; }
        public int getResult() { return result; }
        public int getRetryCount() { return retryCount; }
        public int getSampleCount() { return sampleCount; }
        public long getStartTime() { return startTime; }
        public int getTotal() { return total; }
        public boolean isFailed() { return failed; }
        public boolean isSilent() { return silent; }
        public boolean isSuccess() { return success; }
    }
}
