// stand-in for the ad SDK's AdTemplate: only the members its callers use
package com.kwad.components.ad.reward.presenter.tachikoma;

public class AdTemplate {
}
