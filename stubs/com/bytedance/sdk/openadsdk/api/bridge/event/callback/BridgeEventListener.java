// Stand-in for the ad SDK's BridgeEventListener: the interact view's bridge under another name, an InteractBridge.
package com.bytedance.sdk.openadsdk.api.bridge.event.callback;

import com.bytedance.sdk.openadsdk.widget.interact.bridge.impl.InteractBridge;

public class BridgeEventListener extends InteractBridge {
}
