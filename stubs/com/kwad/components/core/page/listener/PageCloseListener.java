// stand-in for the ad SDK's PageCloseListener: only the members its callers use
package com.kwad.components.core.page.listener;

public class PageCloseListener {
    public void onPageClose() {
    }
}
