/* Stand-in for the ad SDK network component's call statistics: counts one client's calls and failed calls. */
package com.bytedance.sdk.component.network.config;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.EventListener;

public class StatsCollector extends EventListener {
    private volatile int clientId;
    private int calls;
    private int failures;

    public void setClientId(int clientId) {
        this.clientId = clientId;
    }

    public int getClientId() {
        return clientId;
    }

    @Override
    public synchronized void callStart(Call call) {
        calls++;
    }

    @Override
    public synchronized void callFailed(Call call, IOException ioe) {
        failures++;
    }
}
