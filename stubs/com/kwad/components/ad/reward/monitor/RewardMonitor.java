// stand-in for the ad SDK's RewardMonitor: only the members its callers use
package com.kwad.components.ad.reward.monitor;

public class RewardMonitor {
    public static void recordStage(Object a0, String a1) {
    }
    public static void reportLoadError(Object a0, Object a1, String a2, String a3, long a4, int a5) {
    }
    public static void reportLoadFinish(Object a0, String a1, String a2, long a3) {
    }
    public static void reportPlayableLoaded(Object a0, Object a1, String a2, Object a3, long a4, int a5) {
    }
    public static void reportLoadStart(Object a0, Object a1, String a2, String a3) {
    }
    public static void reportVideoPlayError(Object a0, Object a1, Object a2, int a3, long a4) {
    }
    public static void reportVideoPlayStart(Object a0, Object a1, Object a2) {
    }
}
