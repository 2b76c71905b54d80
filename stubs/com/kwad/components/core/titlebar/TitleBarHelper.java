// stand-in for the ad SDK's TitleBarHelper: only the members its callers use
package com.kwad.components.core.titlebar;

public class TitleBarHelper {
    public TitleBarHelper(Object a0) {
    }
    public TitleBarHelper() {}
    public android.view.ViewGroup getTitleBarView() {
        return null;
    }
    public void setClickListener(com.kwad.components.core.titlebar.TitleBarHelper.ClickListener a0) {
    }
    public void setCloseButtonVisible(boolean a0) {
    }
    public void setTitleInfo(com.kwad.components.core.titlebar.TitleInfo a0) {
    }
    public static class ClickListener {
        public void onBackButtonClick(android.view.View a0) {
        }
        public void onCloseButtonClick(android.view.View a0) {
        }
    }
}
