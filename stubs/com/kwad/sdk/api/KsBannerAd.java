// stand-in for the ad SDK's KsBannerAd: only the members its callers use
package com.kwad.sdk.api;

public class KsBannerAd {
}
