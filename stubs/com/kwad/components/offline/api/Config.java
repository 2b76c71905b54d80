// stand-in for the ad SDK's Config: only the members its callers use
package com.kwad.components.offline.api;

public class Config {
}
