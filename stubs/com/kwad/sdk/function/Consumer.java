// stand-in for the ad SDK's Consumer: only the members its callers use
package com.kwad.sdk.function;

public class Consumer<T> {
    public void accept(com.kwad.components.ad.reward.jsbridge.VideoSkipListener a0) {
    }
}
