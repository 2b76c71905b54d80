/* Stand-in for the ad SDK video component's logger: parts of a line go to the SDK log utility. */
package com.bykv.vk.openvk.component.video.api.log;

import com.bytedance.sdk.component.utils.Logger2;

public final class VideoLogger {
    private VideoLogger() {}

    public static void log(Object... parts) {
        Logger2.d(parts);
    }
}
