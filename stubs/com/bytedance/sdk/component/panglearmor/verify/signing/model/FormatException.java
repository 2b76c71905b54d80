/* Stand-in for the security SDK's error for an APK whose zip structure can't be read. */
package com.bytedance.sdk.component.panglearmor.verify.signing.model;

public class FormatException extends Exception {
    public FormatException(String message) {
        super(message);
    }
}
