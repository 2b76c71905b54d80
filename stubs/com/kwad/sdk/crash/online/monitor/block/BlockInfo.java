// stand-in for the ad SDK's BlockInfo: only the members its callers use
package com.kwad.sdk.crash.online.monitor.block;

public class BlockInfo extends com.kwad.sdk.core.response.base.BaseJsonParse {
    public String errorMsg;
    public boolean isBlockInBackground;
    public boolean isBlockInMain;
    public String threadName;
}
