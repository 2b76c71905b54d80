// Stand-in for the ad SDK's InstallDialogCallback: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.common.download.dialog;

public class InstallDialogCallback {
}
