// Stand-in for the ad SDK's BridgeEventListener: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.api.bridge.event.callback;

public class BridgeEventListener {
}
