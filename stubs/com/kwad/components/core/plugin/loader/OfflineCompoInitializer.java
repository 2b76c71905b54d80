// stand-in for the ad SDK's OfflineCompoInitializer: only the members its callers use
package com.kwad.components.core.plugin.loader;

public class OfflineCompoInitializer {
}
