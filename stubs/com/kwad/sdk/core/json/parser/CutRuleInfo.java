// stand-in for the ad SDK's CutRuleInfo: only the members its callers use
package com.kwad.sdk.core.json.parser;

public class CutRuleInfo {
    public int picHeight;
    public int safeAreaHeight;
    public int viewTopMargin;
}
