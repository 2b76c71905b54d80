// stand-in for the ad SDK's VideoPlayer: only the members its callers use
package com.kwad.components.ad.reward;

public class VideoPlayer {
}
