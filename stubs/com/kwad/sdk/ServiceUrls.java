// stand-in for the ad SDK's ServiceUrls: only the members its callers use
package com.kwad.sdk;

public class ServiceUrls {
    public static String getAdRequestUrl() {
        return null;
    }
    public static String getBatchRequestUrl() {
        return null;
    }
    public static String getMobileIdUrl() {
        return null;
    }
    public static String getRequestHost() {
        return null;
    }
}
