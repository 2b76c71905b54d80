// stand-in for the ad SDK's BackPressHandleResult: only the members its callers use
package com.kwad.components.ad.reward.page;

public class BackPressHandleResult {
}
