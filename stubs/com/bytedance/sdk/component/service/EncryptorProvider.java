// Stand-in for the ad SDK's encryptor lookup service, found through AutoService: the encryptor of a version.
package com.bytedance.sdk.component.service;

import com.bytedance.sdk.component.service.crypto.ConfigHolder;

public interface EncryptorProvider {
    ConfigHolder getEncryptor(int version);
}
