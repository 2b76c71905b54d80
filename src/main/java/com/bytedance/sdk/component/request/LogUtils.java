/*
 * Builds short diagnostic strings from decoded fragments: an error code taken from a throwable,
 * and a wrapped message body. The static verbose flag is shared by all callers and is overwritten
 * by each Request2 constructor, so the most recently built request decides whether bodies get the
 * extra trimmed section.
 */
package com.bytedance.sdk.component.request;

import android.text.TextUtils;

import com.strings.decoder.alt.AltStringDecoder;

import strings.runtime.builder.core.StringBuilderUtil;
import strings.runtime.decoder.core.impl.StringDecoder;

public class LogUtils {

    private static boolean verbose;


    public static String formatThrowable(Throwable throwable) {
        if (throwable instanceof ApiException) {
            return StringBuilderUtil.decodeAndBuild(new byte[]{103}, 53,
                    new StringBuilder(StringDecoder.decodeString(new byte[]{}, 255))
                            .append(((ApiException) throwable).code)
            );
        }
        // Any throwable other than ApiException is reported with code 0.
        return StringBuilderUtil.decodeAndBuild(new byte[]{103}, 53,
                new StringBuilder(StringDecoder.decodeString(new byte[]{}, 255))
                        .append(0));
    }


    public static String formatMessage(String body) {
        if (!TextUtils.isEmpty(body)) {
            String json = "";
            if (verbose) {
                // Drops the first and last character, so "{ab}" yields "ab"; a two-character body
                // yields an empty string, which leaves isNamed false.
                json = body.substring(1, body.length() - 1);
            }
            boolean isNamed = !json.isEmpty();
            body = new StringBuilder(AltStringDecoder.decodeString(new byte[]{}, 59))
                    .append(body)
                    .toString();
            StringBuilder builder = StringBuilderUtil.newBuilder(body);
            if (isNamed) {
                StringBuilderUtil.appendDecoded(new byte[]{44}, 80, builder, json);
                return StringBuilderUtil.decodeAndBuild(new byte[]{-53}, 67, builder);
            }
            return StringBuilderUtil.decodeAndBuild(new byte[]{125}, 48, builder);
        }
        // Null or empty bodies get a fixed decoded result instead of the wrapped form.
        return StringDecoder.decodeString(new byte[]{}, 17);
    }


    public static void setVerbose(boolean names) {
        verbose = names;
    }


    public static String defaultTag() {
        return "";
    }
}
