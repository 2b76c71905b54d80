// Stand-in for the ad SDK's BridgeValues: reads flags the host's bridge holds; this host's bridge holds none, so each is false.
package com.bytedance.sdk.openadsdk.bridge;

public class BridgeValues {
    private final Object bridge;

    private BridgeValues(Object bridge) { this.bridge = bridge; }

    public boolean booleanValue(int key) { return false; }

    public static BridgeValues of(Object bridge) { return new BridgeValues(bridge); }
}
