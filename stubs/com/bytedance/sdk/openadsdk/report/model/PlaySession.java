// Stand-in for the ad SDK's PlaySession: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.report.model;

import com.bykv.vk.openvk.component.video.api.model.VideoLoader;
import java.util.Map;
import org.json.JSONArray;

public class PlaySession {
    private AdContext adContext;
    private String sessionId;
    private int startTime;
    private int state;
    private VideoLoader videoLoader;
    public PlaySession(long p0, String p1, int p2, VideoLoader p3, Object p4) {}
    public AdContext getAdContext() { return adContext; }
    public String getSessionId() { return sessionId; }
    public int getStartTime() { return startTime; }
    public int getState() { return state; }
    public VideoLoader getVideoLoader() { return videoLoader; }
    public static class PlayEvent {
        private int attempt;
        private int count;
        private JSONArray details;
        private int duration;
        private long endTime;
        private int errorCount;
        private Map<String, Object> extras;
        private boolean failed;
        private long position;
        private int result;
        private int retryCount;
        private Object sampleCount;
        private boolean silent;
        private long startTime;
        private boolean success;
        private int total;
        public int getAttempt() { return attempt; }
        public int getCount() { return count; }
        public JSONArray getDetails() { return details; }
        public int getDuration() { return duration; }
        public long getEndTime() { return endTime; }
        public int getErrorCount() { return errorCount; }
        public Map<String, Object> getExtras() { return extras; }
        public long getPosition() { return position; }
        public int getResult() { return result; }
        public int getRetryCount() { return retryCount; }
        public Object getSampleCount() { return sampleCount; }
        public long getStartTime() { return startTime; }
        public int getTotal() { return total; }
        public boolean isFailed() { return failed; }
        public boolean isSilent() { return silent; }
        public boolean isSuccess() { return success; }
    }
}
