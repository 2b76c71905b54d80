// stand-in for the ad SDK's BackTraceElement: only the members its callers use
package com.kwad.sdk.crash.message;

public class BackTraceElement extends com.kwad.sdk.core.response.base.BaseJsonParse {
    public String mFileName;
    public int mIndex;
    public String mLine;
    public long mLineNumber;
    public String mMethodName;
    public boolean mNeedClustering;
}
