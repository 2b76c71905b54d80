// Stand-in for the analytics SDK's log record (com.bytedance.applog.log.LogInfo), built with LogInfo.builder().
package com.bytedance.applog.log;

public class LogInfo {
    private String appId;
    private int level;
    private String thread;
    private String message;
    private Throwable throwable;

    public static Builder builder() {
        return new Builder();
    }

    public String getAppId() { return appId; }
    public int getLevel() { return level; }
    public String getThread() { return thread; }
    public String getMessage() { return message; }
    public Throwable getThrowable() { return throwable; }

    /** One line: app id, thread and message. */
    public String toLiteString() {
        StringBuilder sb = new StringBuilder();
        if (appId != null) {
            sb.append('[').append(appId).append("] ");
        }
        if (thread != null) {
            sb.append('(').append(thread).append(") ");
        }
        return sb.append(message).toString();
    }

    public static class Builder {
        private final LogInfo info = new LogInfo();

        public Builder appId(String v) { info.appId = v; return this; }
        public Builder level(int v) { info.level = v; return this; }
        public Builder thread(String v) { info.thread = v; return this; }
        public Builder message(String v) { info.message = v; return this; }
        public Builder throwable(Throwable v) { info.throwable = v; return this; }
        public LogInfo build() { return info; }
    }
}
