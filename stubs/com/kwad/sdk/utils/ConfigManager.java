// stand-in for the ad SDK's ConfigManager: only the members its callers use
package com.kwad.sdk.utils;

public class ConfigManager {
}
