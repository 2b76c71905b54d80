// stand-in for the ad SDK's PlayableSource: only the members its callers use
package com.kwad.components.core.playable;

public class PlayableSource {
    public static com.kwad.components.core.playable.PlayableSource ACTIONBAR_CLICK = new com.kwad.components.core.playable.PlayableSource();
    public static com.kwad.components.core.playable.PlayableSource PENDANT_AUTO = new com.kwad.components.core.playable.PlayableSource();
    public static com.kwad.components.core.playable.PlayableSource PENDANT_CLICK_AUTO = new com.kwad.components.core.playable.PlayableSource();
    public static com.kwad.components.core.playable.PlayableSource PENDANT_CLICK_NOT_AUTO = new com.kwad.components.core.playable.PlayableSource();
}
