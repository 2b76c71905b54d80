// Stand-in for the ad SDK's Response: the plugin's answer to an event (a PluginResponse) as the event callback hands it on.
package com.bytedance.sdk.openadsdk.core.ext;

import com.bytedance.sdk.openadsdk.response.PluginResponse;

public class Response extends PluginResponse {
}
