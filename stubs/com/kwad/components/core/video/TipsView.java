// stand-in for the ad SDK's TipsView: only the members its callers use
package com.kwad.components.core.video;

public class TipsView {
}
