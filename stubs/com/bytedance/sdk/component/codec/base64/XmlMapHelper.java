// Stand-in for the ad SDK's stored-map encryption step: text values (and keys, when keys are encrypted too) pass through the encryptor.
package com.bytedance.sdk.component.codec.base64;

import com.bytedance.sdk.component.service.crypto.ConfigHolder;

import java.util.HashMap;
import java.util.Map;

public class XmlMapHelper {

    public Map<String, Object> beforeSave(Map<String, Object> map, ConfigHolder encryptor, boolean encryptKeys) {
        return convert(map, encryptor, encryptKeys, true);
    }

    public Map<String, Object> afterLoad(Map<String, Object> map, ConfigHolder encryptor, boolean encryptKeys) {
        return convert(map, encryptor, encryptKeys, false);
    }

    private static Map<String, Object> convert(Map<String, Object> map, ConfigHolder encryptor, boolean encryptKeys, boolean encrypt) {
        if (map == null || encryptor == null) {
            return map;
        }
        Map<String, Object> result = new HashMap<>(map.size());
        for (Map.Entry<String, Object> entry : map.entrySet()) {
            String key = entry.getKey();
            Object value = entry.getValue();
            if (encryptKeys && key != null) {
                key = encrypt ? encryptor.encrypt(key) : encryptor.decrypt(key);
            }
            if (value instanceof String) {
                value = encrypt ? encryptor.encrypt((String) value) : encryptor.decrypt((String) value);
            }
            result.put(key, value);
        }
        return result;
    }
}
