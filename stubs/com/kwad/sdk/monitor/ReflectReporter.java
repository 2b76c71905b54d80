// stand-in for the ad SDK's ReflectReporter: only the members its callers use
package com.kwad.sdk.monitor;

public class ReflectReporter {
}
