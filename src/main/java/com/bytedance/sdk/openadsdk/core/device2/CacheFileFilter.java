/*
 * A FilenameFilter that accepts a file only when its whole name matches a fixed regular
 * expression; the directory argument is ignored.
 */
package com.bytedance.sdk.openadsdk.core.device2;

import com.strings.codec.runtime.StringDecoder;

import java.io.File;
import java.io.FilenameFilter;
import java.util.regex.Pattern;

public final class CacheFileFilter implements FilenameFilter {
    private Pattern pattern = Pattern.compile(StringDecoder.decodeString(new byte[]{}, 179));

    @Override
    public boolean accept(File file, String name) {
        return this.pattern.matcher(name).matches();
    }
}
