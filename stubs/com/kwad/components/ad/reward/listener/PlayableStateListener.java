// stand-in for the ad SDK's PlayableStateListener: only the members its callers use
package com.kwad.components.ad.reward.listener;

public interface PlayableStateListener {
}
