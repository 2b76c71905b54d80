/* Stand-in for the ad SDK event log's upload result: success, status code, message and reason, the address, and whether it
   was cancelled. */
package com.bytedance.sdk.component.ei.dispatch;

public class SendResult {
    public boolean success;
    public boolean canceled;
    public int code;
    public String message;
    public String reason;
    public String url;

    public SendResult(boolean success, int code, String message, String reason, String url) {
        this.success = success;
        this.code = code;
        this.message = message;
        this.reason = reason;
        this.url = url;
    }
}
