// stand-in for the ad SDK's BackPressHandleResult: only the members its callers use
package com.kwad.components.ad.reward.page;

public class BackPressHandleResult {
    public static com.kwad.components.ad.reward.page.BackPressHandleResult NOT_HANDLED = new com.kwad.components.ad.reward.page.BackPressHandleResult();
}
