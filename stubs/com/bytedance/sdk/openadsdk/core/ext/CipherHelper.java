// Stand-in for the ad SDK's CipherHelper: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.ext;

public class CipherHelper {
    private static final CipherHelper INSTANCE = new CipherHelper();
    public String decode(String p0, String p1) { return null; }
    public String decrypt(String p0, String p1) { return null; }
    public static com.bytedance.sdk.openadsdk.core.ext.CipherHelper getInstance() { return INSTANCE; }
    public Object save(String p0, String p1, String p2) { return null; }
}
