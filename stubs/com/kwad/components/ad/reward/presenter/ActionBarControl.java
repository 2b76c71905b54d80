// stand-in for the ad SDK's ActionBarControl: only the members its callers use
package com.kwad.components.ad.reward.presenter;

public class ActionBarControl {
}
