// stand-in for the ad SDK's KsAppTagsView: only the members its callers use
package com.kwad.components.ad.widget;

public class KsAppTagsView {
    public void setAppTags(java.util.List<String> a0) {
    }
    public void setVisibility(int a0) {
    }
}
