// stand-in for the ad SDK's TitleInfo: only the members its callers use
package com.kwad.components.core.titlebar;

public class TitleInfo {
    public TitleInfo(String a0) {
    }
    public TitleInfo() {}
}
