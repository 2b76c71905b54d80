/*
 * Declares the interstitial ad's settings as shared static config items, each built from a decoded
 * key string and a default value. The empty init method only gives callers a way to load the
 * class: calling any static method runs the static field initialisers, so every item exists once
 * init returns.
 */
package com.kwad.components.ad.interstitial.config;

import com.ksad.annotation.invoker.InvokeBy;
import com.kwad.sdk.core.config.SdkConfig2;
import com.kwad.sdk.core.config.item.BooleanConfigItem;
import com.kwad.sdk.core.config.item.IntConfigItem;

import textguard.runtime.core.decode.impl.TextDecoder;

public final class InterstitialConfig {
    public static IntConfigItem dailyShowLimit = new IntConfigItem(
            TextDecoder.decodeText(new byte[]{}, 204), 0);
    public static IntConfigItem dailyCloseLimit = new IntConfigItem(
            com.stringprotect.runtime.core.StringDecoder.decodeString(new byte[]{}, 175), 0);
    public static IntConfigItem minShowCount = new IntConfigItem(
            com.stringprotect.runtime.core.StringDecoder.decodeString(new byte[]{}, 225), 1);
    public static IntConfigItem minCloseCount = new IntConfigItem(
            com.stringprotect.runtime.core.StringDecoder.decodeString(new byte[]{}, 19), 0);
    /**
     * Unlike the other count items, which default to 0, 1 or 3, this one defaults to 999.
     */
    public static IntConfigItem maxShowCount = new IntConfigItem(
            TextDecoder.decodeText(new byte[]{}, 77), 999);
    public static IntConfigItem maxCloseCount = new IntConfigItem(
            com.stringprotect.runtime.core.StringDecoder.decodeString(new byte[]{}, 107), 0);
    /**
     * This is the only boolean item, and it is off unless configured.
     */
    public static BooleanConfigItem enableFrequencyControl = new BooleanConfigItem(
            TextDecoder.decodeText(new byte[]{}, 222), false);
    public static IntConfigItem showIntervalLimit = new IntConfigItem(
            com.stringprotect.runtime.core.StringDecoder.decodeString(new byte[]{}, 78), 0);
    /**
     * Defaults to 3, the only nonzero daily default.
     */
    public static IntConfigItem maxDailyImpressions = new IntConfigItem(
            TextDecoder.decodeText(new byte[]{}, 202), 3);

    /**
     * The annotation names SdkConfig2's initConfigList as the invoker.
     */
    @InvokeBy(invokerClass = SdkConfig2.class, methodId = "initConfigList")
    public static void init() {
    }
}
