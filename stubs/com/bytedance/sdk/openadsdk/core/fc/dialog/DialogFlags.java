// Stand-in for the ad SDK's DialogFlags: process-wide marks of the download dialog's last check, request and confirmation.
package com.bytedance.sdk.openadsdk.core.fc.dialog;

public class DialogFlags {
    public static volatile boolean checkPassed;
    public static volatile boolean dialogRequested;
    public static volatile boolean userConfirmed;
}
