// stand-in for the ad SDK's CrashConfig: only the members its callers use
package com.kwad.sdk.crash.online.monitor.config;

public class CrashConfig extends com.kwad.sdk.core.response.base.BaseJsonParse {
    public com.kwad.sdk.core.JsonModel monitorConfig;
}
