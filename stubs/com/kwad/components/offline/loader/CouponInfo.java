// stand-in for the ad SDK's CouponInfo: only the members its callers use
package com.kwad.components.offline.loader;

public class CouponInfo {
    public Object reportTKSODownload(String a0, Object a1) {
        return null;
    }
}
