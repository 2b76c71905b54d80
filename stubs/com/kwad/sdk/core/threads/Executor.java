// stand-in for the ad SDK's Executor: only the members its callers use
package com.kwad.sdk.core.threads;

public class Executor {
}
