// stand-in for the ad SDK's ReportManager: only the members its callers use
package com.kwad.components.core.report;

public class ReportManager {
    public static Object getInstance() {
        return null;
    }
}
