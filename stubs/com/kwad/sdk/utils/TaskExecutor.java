// stand-in for the ad SDK's TaskExecutor: only the members its callers use
package com.kwad.sdk.utils;

public class TaskExecutor {
    public static void execute(com.kwad.sdk.utils.Task a0) {
    }
}
