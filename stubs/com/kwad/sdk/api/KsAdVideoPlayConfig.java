// stand-in for the ad SDK's KsAdVideoPlayConfig: only the members its callers use
package com.kwad.sdk.api;

public class KsAdVideoPlayConfig extends com.kwad.components.core.internal.api.KSAdVideoPlayConfigImpl {
}
