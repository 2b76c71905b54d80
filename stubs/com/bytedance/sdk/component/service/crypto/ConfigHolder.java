// Stand-in for the ad SDK's text encryptor service type: encrypts and decrypts stored keys and values, under a version number.
package com.bytedance.sdk.component.service.crypto;

public interface ConfigHolder {
    String encrypt(String text);

    String decrypt(String text);

    int getVersion();
}
