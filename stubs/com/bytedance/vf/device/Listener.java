// Stand-in for the crash SDK's upload listener (com.bytedance.vf.device.Listener): what the host hands in to hear of device-info uploads.
package com.bytedance.vf.device;

public interface Listener {
    /** The device info went up (never here: no report server is reached). */
    default void onUploaded() {
    }
}
