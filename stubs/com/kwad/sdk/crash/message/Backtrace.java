// stand-in for the ad SDK's Backtrace: only the members its callers use
package com.kwad.sdk.crash.message;

public class Backtrace extends com.kwad.sdk.core.response.base.BaseJsonParse {
    public java.util.List mBacktraces;
    public int mFrame;
}
