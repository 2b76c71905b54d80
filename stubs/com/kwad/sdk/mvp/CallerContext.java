// stand-in for the ad SDK's CallerContext: only the members its callers use
package com.kwad.sdk.mvp;

public class CallerContext {
    public static Object mAdTemplate;
}
