// stand-in for the ad SDK's public video play config type that the host hands in
package com.kwad.sdk.api;

public interface KsAdVideoPlayConfig {
}
