// stand-in for the ad SDK's BlockMonitor: only the members its callers use
package com.kwad.sdk.crash.online.monitor.block;

public class BlockMonitor {
    public static void start(Object a0) {
    }
}
