// stand-in for the ad SDK's ListUtils: only the members its callers use
package com.kwad.sdk.utils;

public class ListUtils {
    public static boolean isNotEmpty(java.util.List<com.kwad.sdk.core.response.model.AdInfo.AdMaterialInfo.MaterialFeature> a0) {
        return false;
    }
    public static boolean matches(String a0, String a1) {
        return false;
    }
}
