// Stand-in for the ad SDK's resource key helper under its shipped short name (com.bytedance.sdk.openadsdk.core.ei.m): vf() is PrefixedKeyHelper.withPrefix.
package com.bytedance.sdk.openadsdk.core.ei;

import com.bytedance.sdk.openadsdk.core.info.PrefixedKeyHelper;

public final class m {
    private m() {
    }

    public static String vf(String key) {
        return PrefixedKeyHelper.withPrefix(key);
    }
}
