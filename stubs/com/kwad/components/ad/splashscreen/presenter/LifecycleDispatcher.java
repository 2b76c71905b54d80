// stand-in for the ad SDK's LifecycleDispatcher: only the members its callers use
package com.kwad.components.ad.splashscreen.presenter;

public class LifecycleDispatcher {
}
