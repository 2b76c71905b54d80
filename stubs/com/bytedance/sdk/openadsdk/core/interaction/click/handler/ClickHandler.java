// Stand-in for the ad SDK's ClickHandler: one step of a click, which answers whether it took the click.
package com.bytedance.sdk.openadsdk.core.interaction.click.handler;

import java.util.Map;

public interface ClickHandler {
    boolean launch(Map<String, Object> params);
}
