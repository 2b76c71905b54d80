// Stand-in for the ad SDK's PlayState: its Builder fills the play event (PlaySession.PlayEvent) that a video report carries:
// play time, length, buffering, error code and details, extras, pause and user flags, and the exit figures of a reward video.
package com.bytedance.sdk.openadsdk.report.model;

import java.util.Map;
import org.json.JSONArray;

public class PlayState {
    public static class Builder extends PlaySession.PlayEvent {
        private long bufferedPosition;
        private int bufferState;
        private int exitReason;
        private int incomplete;
        private int reportType;
        private long totalDuration;
        public void setPlayTime(long p0) { this.position = p0; }
        public void setDuration(long p0) { this.duration = p0; }
        public void setBufferDuration(long p0) { this.errorCount = (int) p0; }
        public void setErrorCode(int p0) { this.total = p0; }
        public void setExtraCode(int p0) { this.endTime = p0; }
        public void setErrorInfo(JSONArray p0) { this.details = p0; }
        public void setExtra(Map<String, Object> p0) { this.extras = p0; }
        public void setLastPlayPosition(long p0) { this.retryCount = (int) p0; }
        public void setPause(boolean p0) { this.success = p0; }
        public void setFromUser(boolean p0) { this.failed = p0; }
        public com.bytedance.sdk.openadsdk.report.model.PlayState.Builder setStartTime(long p0) { this.startTime = p0; return this; }
        public void setBufferedPosition(long p0) { this.bufferedPosition = p0; this.errorCount = (int) p0; }
        public long getBufferedPosition() { return bufferedPosition; }
        public void setBufferState(int p0) { this.bufferState = p0; this.retryCount = p0; }
        public int getBufferState() { return bufferState; }
        public void setExitReason(int p0) { this.exitReason = p0; this.result = p0; }
        public void setIncomplete(int p0) { this.incomplete = p0; this.attempt = p0; }
        public void setReportType(int p0) { this.reportType = p0; this.sampleCount = p0; }
        public void setTotalDuration(long p0) { this.totalDuration = p0; this.duration = p0; }
        public long getTotalDuration() { return totalDuration; }
    }
}
