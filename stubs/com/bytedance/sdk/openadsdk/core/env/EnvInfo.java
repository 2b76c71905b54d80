// Stand-in for the ad SDK's EnvInfo: the environment type it reports, the default one here.
package com.bytedance.sdk.openadsdk.core.env;

public class EnvInfo {
    public static int getEnvType() { return 0; }
}
