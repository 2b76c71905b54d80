/* Stand-in for the ad SDK event log's store result: whether a batch was stored or removed, with its message and session. */
package com.bytedance.sdk.component.ei.cache;

public class CacheResult {
    private boolean success;
    private String message;
    private String sessionId;

    public boolean isSuccess() { return success; }

    public void setSuccess(boolean success) { this.success = success; }

    /** A result counts when it succeeded. */
    public boolean isValid() { return success; }

    public String getMessage() { return message; }

    public void setMessage(String message) { this.message = message; }

    public String getSessionId() { return sessionId; }

    public void setSessionId(String sessionId) { this.sessionId = sessionId; }
}
