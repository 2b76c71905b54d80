// stand-in for the ad SDK's a: only the members its callers use
package com.kwad.sdk.core.webview.d.b;

public class a extends com.kwad.sdk.core.response.base.BaseJsonParse {
    public boolean MI;
    public String MW;
    public int aLj;
    public int aLk;
    public boolean aLl;
    public boolean aLm;
    public boolean abb;
    public int abd;
    public com.kwad.sdk.core.webview.d.b.d abe;
    public int adStyle;
    public long creativeId;
    public int kr;
}
