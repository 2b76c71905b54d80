// stand-in for the ad SDK's PreLandingPageTKInfo: only the members its callers use
package com.kwad.sdk.core.json.parser;

public class PreLandingPageTKInfo {
    public int preLandingPageShowType;
}
