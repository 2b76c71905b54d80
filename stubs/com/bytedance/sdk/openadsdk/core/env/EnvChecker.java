// Stand-in for the ad SDK's EnvChecker: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.env;

public class EnvChecker {
    public static boolean isAlternateEnv() { return false; }
}
