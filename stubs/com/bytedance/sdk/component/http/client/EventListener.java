// Stand-in for the ad SDK HTTP client's per-call stats listener: notes when a call was queued, started, connected, sent and answered.
package com.bytedance.sdk.component.http.client;

public class EventListener {
    public long enqueueTime;
    public long executeStartTime;
    public long requestStartTime;
    public long connectedTime;
    public long sendTime;
    public long receiveTime;

    public void onEnqueued() {
        enqueueTime = System.currentTimeMillis();
    }

    public void onExecuteStart() {
        executeStartTime = System.currentTimeMillis();
    }

    public void onRequestStart() {
        requestStartTime = System.currentTimeMillis();
    }

    public void onConnected() {
        connectedTime = System.currentTimeMillis();
    }

    public void setSendTime(long time) {
        sendTime = time;
    }

    public void setReceiveTime(long time) {
        receiveTime = time;
    }
}
