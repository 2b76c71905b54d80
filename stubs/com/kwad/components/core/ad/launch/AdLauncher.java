// stand-in for the ad SDK's AdLauncher: only the members its callers use
package com.kwad.components.core.ad.launch;

public class AdLauncher {
    public static class Builder {
    }
}
