// stand-in for the ad SDK's PlayableSource: only the members its callers use
package com.kwad.components.core.playable;

public class PlayableSource {
}
