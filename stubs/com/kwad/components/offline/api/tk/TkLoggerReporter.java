// stand-in for the ad SDK's TkLoggerReporter: only the members its callers use
package com.kwad.components.offline.api.tk;

public class TkLoggerReporter {
    public static com.kwad.sdk.core.response.model.CouponInfo get() {
        return null;
    }
}
