// stand-in for the ad SDK's NativeBackTraceElement: only the members its callers use
package com.kwad.sdk.crash.message;

public class NativeBackTraceElement extends com.kwad.sdk.core.response.base.BaseJsonParse {
    public String mBuildId;
    public String mPc;
}
