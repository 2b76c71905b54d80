// stand-in for the ad SDK's PlayIcon: only the members its callers use
package com.kwad.components.core.video;

public class PlayIcon {
}
