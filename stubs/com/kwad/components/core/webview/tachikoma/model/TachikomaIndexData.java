// stand-in for the ad SDK's TachikomaIndexData: only the members its callers use
package com.kwad.components.core.webview.tachikoma.model;

public class TachikomaIndexData {
    public Object index;
}
