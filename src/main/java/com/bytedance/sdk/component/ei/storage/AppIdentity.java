/*
 * Holds a process-wide storage key built from a fixed prefix and a package name. Static defaults
 * are used until getStorageKey is called with a config that has a context, which replaces both
 * fields.
 */
package com.bytedance.sdk.component.ei.storage;

import com.bytedance.sdk.component.eventlog.model.AdConfig;
import com.stringguard.runtime.text.TextDecoder;

import strprotect.runtime.builder.codec.base.StringBuilderUtil;
import strprotect.runtime.bytes.codec.base.StringDecoder;

public class AppIdentity {

    /**
     * Starting package name, used only until a context supplies the real one.
     */
    private static String packageName = StringDecoder.decode(new byte[]{}, 105);

    private static String hashedKey = StringBuilderUtil.decodeAndBuild(new byte[]{}, 209,
            new StringBuilder(StringDecoder.decode(new byte[]{}, 82)).append(packageName));

    // Rebuilds the key from the host app's package name once a context is available.
    public static String getStorageKey(AdConfig adConfig) {
        // With no context the last computed key is returned unchanged, whether that is the static
        // default or one from an earlier call.
        if (adConfig.getContext() != null) {
            packageName = adConfig.getContext().getPackageName();
            hashedKey = StringBuilderUtil.decodeAndBuild(new byte[]{}, 3,
                    new StringBuilder(TextDecoder.decode(new byte[]{}, 2)).append(packageName));
        }
        return hashedKey;
    }
}
