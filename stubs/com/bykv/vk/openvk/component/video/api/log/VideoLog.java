/* Stand-in for the ad SDK video component's log switch: debug output of the video component goes to the SDK log utility. */
package com.bykv.vk.openvk.component.video.api.log;

import com.bytedance.sdk.component.utils.Logger2;

public final class VideoLog {
    private VideoLog() {}

    public static void openDebug() {
        Logger2.openDebugMode();
    }
}
