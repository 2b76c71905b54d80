// stand-in for the ad SDK's PlayEndPageListener: only the members its callers use
package com.kwad.components.ad.reward.listener;

public class PlayEndPageListener {
}
