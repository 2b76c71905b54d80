// Stand-in for the ad SDK's ErrorMessages: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core;

public class ErrorMessages {
    public static String forCode(int p0) { return null; }
}
