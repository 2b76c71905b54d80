// stand-in for the ad SDK's ConfigService: only the members its callers use
package com.kwad.sdk.service.modules;

public class ConfigService {
}
