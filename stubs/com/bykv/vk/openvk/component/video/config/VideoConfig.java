// Stand-in for the video component's config VideoConfig: keeps the video section it is given.
package com.bykv.vk.openvk.component.video.config;

import org.json.JSONObject;

public class VideoConfig {
    private static volatile JSONObject config;

    public static void apply(JSONObject json) { config = json; }
}
