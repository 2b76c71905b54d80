// Stand-in for the ad SDK's TrackUploader: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.track;

import org.json.JSONObject;

public class TrackUploader {
    private static final TrackUploader INSTANCE = new TrackUploader();
    public static com.bytedance.sdk.openadsdk.core.track.TrackUploader getInstance() { return INSTANCE; }
    public Object upload(JSONObject p0) { return null; }
}
