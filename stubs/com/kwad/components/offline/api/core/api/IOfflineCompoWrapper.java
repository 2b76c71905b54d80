// stand-in for the ad SDK's IOfflineCompoWrapper: only the members its callers use
package com.kwad.components.offline.api.core.api;

public class IOfflineCompoWrapper {
}
