// stand-in for the ad SDK's ActionHandler: only the members its callers use
package com.kwad.components.ad.reward.presenter;

public class ActionHandler {
}
