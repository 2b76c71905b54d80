/* Stand-in for the ad SDK event log's payload cipher that the host hands in. */
package com.bytedance.sdk.component.events.model;

public interface CipherKit {
    String encrypt(String plain);

    String decrypt(String cipherText);
}
