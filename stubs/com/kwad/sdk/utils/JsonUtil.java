// stand-in for the ad SDK's JsonUtil: only the members its callers use
package com.kwad.sdk.utils;

public class JsonUtil {
}
