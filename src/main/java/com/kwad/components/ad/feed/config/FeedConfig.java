/*
 * Defines two feed click-guide settings, a boolean switch defaulting to false and an int count
 * defaulting to 0, each keyed by a name decoded at runtime.
 */
package com.kwad.components.ad.feed.config;

import com.stringcrypt.runtime.decode.StringDecoder;
import com.ksad.annotation.invoker.InvokeBy;
import com.kwad.sdk.core.config.SdkConfig2;
import com.kwad.sdk.core.config.item.BooleanConfigItem;
import com.kwad.sdk.core.config.item.IntConfigItem;

public final class FeedConfig {
    public static BooleanConfigItem clickGuideSwitch = new BooleanConfigItem(StringDecoder.decodeString(new byte[]{}, 211), false);
    public static IntConfigItem clickGuideCount = new IntConfigItem(stringcrypt.runtime.decode.secondary.impl.StringDecoder.decodeString(new byte[]{}, 27), 0);

    /**
     * The annotation ties this empty method to SdkConfig2's initConfigList, and calling it
     * initializes the class so both items exist.
     */
    @InvokeBy(invokerClass = SdkConfig2.class, methodId = "initConfigList")
    public static void init() {}
}
