/*
 * Holds a package name and an authority string built from it as shared static state. The static
 * block builds the authority from a decoded prefix and the default name, then calls
 * refreshAuthority, which rebuilds both from the package name of the Context returned by
 * ProviderStore.getContext, when that Context is not null.
 */
package com.bytedance.sdk.component.prefs;

import android.content.Context;

import app.strings.app.core.StringBuilderUtil;
import app.strings.decoder.core.impl.StringDecoder;
import com.strings.codec.util.TextDecoder;

public class ProviderAuthority {
    public static String authorityUri = null;
    public static String packageName = StringDecoder.decode(new byte[]{}, 136);

    static {
        StringBuilder builder = new StringBuilder(TextDecoder.decode(new byte[]{}, 73))
                .append(packageName);
        authorityUri = StringBuilderUtil.appendAndBuild(new byte[]{}, 10, builder);
        refreshAuthority();
    }

    public static void refreshAuthority() {
        Context ctx = ProviderStore.getContext();
        // With no Context, the values set by the static block stay; a later call replaces them
        // with the Context's package name.
        if (ctx != null) {
            String packageName2 = ctx.getPackageName();
            packageName = packageName2;
            StringBuilder builder = new StringBuilder(TextDecoder.decode(new byte[]{}, 217)).append(packageName);
            authorityUri = StringBuilderUtil.appendAndToString(new byte[]{}, 255, builder);
        }
    }
}
