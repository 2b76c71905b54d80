// stand-in for the ad SDK's SplashStateListener: only the members its callers use
package com.kwad.components.ad.splashscreen;

public interface SplashStateListener {
}
