// stand-in for the ad SDK's InterstitialCardInfo: only the members its callers use
package com.kwad.components.ad.interstitial.report.realtime;

public class InterstitialCardInfo {
    public Object renderType;
}
