// stand-in for the ad SDK's MethodRule: only the members its callers use
package com.kwad.sdk.context;

public class MethodRule extends com.kwad.sdk.core.response.base.BaseJsonParse {
    public String className;
    public String methodName;
}
