// Stand-in for the GDT ad SDK: its plugin (the ad service) is not in this build, so the SDK never initialises and every load answers "no ad".
package com.qq.e.comm.managers.status;

public class SDKStatus {
    /** No plugin is built in. */
    public static int getBuildInPluginVersion() {
        return 0;
    }

    /**
     * Fixed here, not the real version.
     */
    public static String getSDKVersion() {
        return "0";
    }
}
