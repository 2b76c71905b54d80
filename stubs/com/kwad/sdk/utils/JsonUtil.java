// Stand-in for the ad SDK's JsonUtils under its third name.
package com.kwad.sdk.utils;

public final class JsonUtil extends JsonUtils {
    private JsonUtil() {
    }
}
