// stand-in for the ad SDK's AnrReason: only the members its callers use
package com.kwad.sdk.crash.model.message;

public class AnrReason extends com.kwad.sdk.core.response.base.BaseJsonParse {
    public String mLongMsg;
    public String mShortMsg;
    public String mTag;
}
