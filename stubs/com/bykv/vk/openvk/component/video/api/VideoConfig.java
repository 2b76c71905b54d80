// Stand-in for the video component's VideoConfig: keeps the video settings it is given.
package com.bykv.vk.openvk.component.video.api;

import org.json.JSONObject;

public class VideoConfig {
    private static volatile JSONObject config;

    public static void update(JSONObject json) { config = json; }
}
