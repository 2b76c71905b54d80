// stand-in for the ad SDK's Wrapper: only the members its callers use
package com.kwad.sdk.api.loader;

public class Wrapper {
    public static void onDestroy(android.content.Context a0) {
    }
    public static android.content.Context wrapContextIfNeed(android.content.Context a0) {
        return null;
    }
}
