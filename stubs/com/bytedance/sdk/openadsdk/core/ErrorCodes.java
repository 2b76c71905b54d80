// Stand-in for the ad SDK's ErrorCodes: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core;

public class ErrorCodes {
    public static String getMessage(int p0) { return null; }
}
