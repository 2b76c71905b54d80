/*
 * Supplies a fixed, minimal environment description: an empty prefix and user agent, an enabled
 * flag it ignores, and an info string made of the app's package name and the version from
 * ScreenUtil, joined by decoded separators.
 */
package com.kwad.sdk.core.env;

import android.content.Context;

import com.stringcodec.runtime.text.StringDecoder;
import com.kwad.sdk.utils.ScreenUtil;

import stringcodec.runtime.secondary.text.decoder.SecondaryStringDecoder;

public final class DefaultEnvInfo implements EnvInfoProvider {
    @Override
    public final String getPrefix() {
        return "";
    }

    @Override
    public final String getUserAgent(Context context) {
        return "";
    }

    /**
     * The flag changes nothing here, so the calls from EnvInfoManager leave this provider's output
     * the same.
     */
    @Override
    public final void setEnabled(boolean enabled) {
    }

    @Override
    public final String getInfo(Context context) {
        return StringDecoder.decode(new byte[]{}, 235) + context.getPackageName() + SecondaryStringDecoder.decode(new byte[]{}, 33) + ScreenUtil.getAppVersion(context);
    }
}
