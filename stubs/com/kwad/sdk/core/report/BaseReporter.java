// stand-in for the ad SDK's BaseReporter: only the members its callers use
package com.kwad.sdk.core.report;

public class BaseReporter {
    public BaseReporter(android.content.Context a0, String a1, int a2, String a3) {
    }
    public BaseReporter() {}
}
