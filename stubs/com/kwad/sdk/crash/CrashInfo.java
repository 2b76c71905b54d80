// stand-in for the ad SDK's CrashInfo: only the members its callers use
package com.kwad.sdk.crash;

public class CrashInfo {
}
