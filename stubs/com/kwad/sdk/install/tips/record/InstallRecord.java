// stand-in for the ad SDK's InstallRecord: only the members its callers use
package com.kwad.sdk.install.tips.record;

public class InstallRecord {
    public static int getRecordCount() {
        return 0;
    }
}
