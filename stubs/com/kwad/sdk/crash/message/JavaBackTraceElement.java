// stand-in for the ad SDK's JavaBackTraceElement: only the members its callers use
package com.kwad.sdk.crash.message;

public class JavaBackTraceElement extends com.kwad.sdk.core.response.base.BaseJsonParse {
    public String mDeclaringClass;
    public boolean mIsCausedBy;
    public boolean mIsNative;
    public boolean mIsTitle;
}
