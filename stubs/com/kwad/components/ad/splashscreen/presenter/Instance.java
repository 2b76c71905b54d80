// stand-in for the ad SDK's Instance: only the members its callers use
package com.kwad.components.ad.splashscreen.presenter;

public class Instance {
}
