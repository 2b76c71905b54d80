// Stand-in for the analytics SDK's log request (com.bytedance.bdtracker.LogParams): the app id and the text of one log line.
package com.bytedance.bdtracker;

public class LogParams {
    public String appId;
    public String logMessage;

    public LogParams(String appId, String logMessage) {
        this.appId = appId;
        this.logMessage = logMessage;
    }
}
