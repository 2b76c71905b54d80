// stand-in for the ad SDK's PlayableStyleInfo: only the members its callers use
package com.kwad.sdk.core.json.parser;

public class PlayableStyleInfo {
    public int playableOrientation;
}
