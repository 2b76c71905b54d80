// stand-in for the ad SDK's TrackingEvent: only the members its callers use
package com.kwad.sdk.commercial.filter;

public class TrackingEvent {
    public String filterText;
    public static com.kwad.sdk.commercial.filter.Create create() {
        return null;
    }
}
