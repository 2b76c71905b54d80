// stand-in for the ad SDK's AsyncExecutor: only the members its callers use
package com.kwad.sdk.core.threads;

public class AsyncExecutor {
}
