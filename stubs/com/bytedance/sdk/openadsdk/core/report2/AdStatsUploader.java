// Stand-in for the ad SDK's stats uploader: the uploader that the stats queue is given, holding the SDK's request factory.
package com.bytedance.sdk.openadsdk.core.report2;

import com.bytedance.sdk.component.stats.api.upload.StatsUploader;
import com.bytedance.sdk.openadsdk.core.net.NetClient;

public class AdStatsUploader implements StatsUploader {
    private final NetClient netClient;

    public AdStatsUploader(NetClient netClient) {
        this.netClient = netClient;
    }

    public NetClient getNetClient() {
        return netClient;
    }
}
