/*
 * Unchecked exception whose message is formatted from the wrapped key and the tip text.
 */
package com.bytedance.adsdk.errors;

import guard.text.format.core.impl.StringBuilderUtil;

public class LookupException extends RuntimeException {
    public LookupException(String key, String tip) {
        super(
                StringBuilderUtil.format(new byte[]{}, 167, StringBuilderUtil.wrap(key), tip)
        );
    }
}
