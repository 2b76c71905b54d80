// stand-in for the ad SDK's PlayableListener: only the members its callers use
package com.kwad.components.ad.reward.listener;

public class PlayableListener {
}
