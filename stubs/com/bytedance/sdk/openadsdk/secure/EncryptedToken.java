/* Stand-in for the ad SDK's session key holder: the AES key and IV, and both wrapped with the RSA public key. */
package com.bytedance.sdk.openadsdk.secure;

public class EncryptedToken {
    public String iv;
    public String key;
    public String encryptedKeys;
}
