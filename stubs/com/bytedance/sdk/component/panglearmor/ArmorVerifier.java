// Stand-in for the security SDK's native signature checks (com.bytedance.sdk.component.panglearmor.ArmorVerifier): with no
// native part nothing can be verified, so every check refuses.
package com.bytedance.sdk.component.panglearmor;

public final class ArmorVerifier {
    private ArmorVerifier() {
    }

    public static boolean verifySignature(String message, String signature) {
        return false;
    }

    public static boolean verify(String packageName) {
        return false;
    }
}
