// stand-in for the ad SDK's TimerHelper: only the members its callers use
package com.kwad.sdk.utils;

public class TimerHelper {
    public Object getTime() {
        return null;
    }
}
