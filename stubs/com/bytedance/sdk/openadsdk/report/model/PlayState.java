// Stand-in for the ad SDK's PlayState: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.report.model;

import java.util.Map;
import org.json.JSONArray;

public class PlayState {
    public static class Builder {
        private long bufferDuration;
        private int bufferState;
        private long bufferedPosition;
        private long duration;
        private int errorCode;
        private JSONArray errorInfo;
        private int exitReason;
        private Map<String, Object> extra;
        private int extraCode;
        private boolean fromUser;
        private int incomplete;
        private boolean pause;
        private long playTime;
        private int reportType;
        private long startTime;
        private long totalDuration;
        public void setBufferDuration(long p0) { this.bufferDuration = p0; }
        public void setBufferState(int p0) { this.bufferState = p0; }
        public void setBufferedPosition(long p0) { this.bufferedPosition = p0; }
        public void setDuration(long p0) { this.duration = p0; }
        public void setErrorCode(int p0) { this.errorCode = p0; }
        public void setErrorInfo(JSONArray p0) { this.errorInfo = p0; }
        public void setExitReason(int p0) { this.exitReason = p0; }
        public void setExtra(Map<String, Object> p0) { this.extra = p0; }
        public void setExtraCode(int p0) { this.extraCode = p0; }
        public void setFromUser(boolean p0) { this.fromUser = p0; }
        public void setIncomplete(int p0) { this.incomplete = p0; }
        public void setPause(boolean p0) { this.pause = p0; }
        public void setPlayTime(long p0) { this.playTime = p0; }
        public void setReportType(int p0) { this.reportType = p0; }
        public com.bytedance.sdk.openadsdk.report.model.PlayState.Builder setStartTime(long p0) { this.startTime = p0; return this; }
        public void setTotalDuration(long p0) { this.totalDuration = p0; }
    }
}
