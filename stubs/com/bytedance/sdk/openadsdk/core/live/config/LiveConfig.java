// Stand-in for the ad SDK's LiveConfig: the keys (live id and item id) of the live items an ad request has already used.
package com.bytedance.sdk.openadsdk.core.live.config;

import java.util.HashSet;
import java.util.Set;

public class LiveConfig {
    public Set<String> keys = new HashSet<>();
}
