// Stand-in for the ad SDK's JsonHelper: JsonUtils under its second name.
package com.kwad.sdk.utils;

public final class JsonHelper extends JsonUtils {
    private JsonHelper() {
    }
}
