// stand-in for the ad SDK's RootView: only the members its callers use
package com.kwad.sdk.mvp;

public class RootView {
}
