// stand-in for the ad SDK's TrackingEvent: only the members its callers use
package com.kwad.sdk.commercial.filter;

public class TrackingEvent {
    public Object filterText;
    public static Object create() {
        return null;
    }
}
