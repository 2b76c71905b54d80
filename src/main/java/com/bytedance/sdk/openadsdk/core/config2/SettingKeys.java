/*
 * Holds shared JSON key names and defaults as public mutable statics that other classes read
 * directly.
 */
package com.bytedance.sdk.openadsdk.core.config2;

import com.strings.guard.decode.StringDecoder;

import stringguard.runtime.cipher.bytes.decode.ByteStringDecoder;

/**
 * 配置项共用的键与默认值
 */
public class SettingKeys {
    public static String keyName = ByteStringDecoder.decodeString(new byte[]{}, 110);
    public static String keyCode = StringDecoder.decodeString(new byte[]{}, 196);
    public static String keyFlag = StringDecoder.decodeString(new byte[]{}, 147);
    public static String keyValue = StringDecoder.decodeString(new byte[]{}, 28);

    /**
     * These stay 0 and false unless assigned elsewhere; ConfigItem reads them when it constructs
     * and parses items.
     */
    public static int defaultDuration;
    public static boolean defaultEnabled;
}
