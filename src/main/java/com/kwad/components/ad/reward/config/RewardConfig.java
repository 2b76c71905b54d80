/*
 * Declares a fixed set of SDK configuration items, each built from a key produced by a string
 * decoder and a typed default value (int, boolean, string or float). The items are public static
 * fields created once by the static initializer, which runs the first time the class is touched,
 * for example through the empty init() that the config list invokes. Other code reads them through
 * these shared fields, so they are only non-null after class initialization has run.
 */
package com.kwad.components.ad.reward.config;

import com.guard.strings.codec.StringDecoder;
import com.ksad.annotation.invoker.InvokeBy;
import com.kwad.sdk.core.config.SdkConfigList;
import com.kwad.sdk.core.config.item.BooleanConfigItem;
import com.kwad.sdk.core.config.item.FloatConfigItem;
import com.kwad.sdk.core.config.item.IntConfigItem;
import com.kwad.sdk.core.config.item.StringConfigItem;

import guard.strings.runtime.codec.bytes.ByteStringDecoder;

/**
 * Field names record each item's type and default value as passed below, not what the item
 * controls, so a changed default needs a matching field rename.
 */
public final class RewardConfig {
    public static IntConfigItem firstZeroIntItem;
    public static IntConfigItem fifteenIntItem;
    public static IntConfigItem secondZeroIntItem;
    public static BooleanConfigItem firstFalseBoolItem;
    public static StringConfigItem firstEmptyStringItem;
    public static StringConfigItem secondEmptyStringItem;
    public static IntConfigItem thirdZeroIntItem;
    public static IntConfigItem fourthZeroIntItem;
    public static IntConfigItem fifthZeroIntItem;
    public static IntConfigItem threeThousandIntItem;
    public static IntConfigItem oneIntItem;
    public static FloatConfigItem zeroFloatItem;
    public static BooleanConfigItem secondFalseBoolItem;
    public static IntConfigItem sixthZeroIntItem;
    public static BooleanConfigItem thirdFalseBoolItem;
    public static IntConfigItem seventhZeroIntItem;
    public static BooleanConfigItem fourthFalseBoolItem;
    public static BooleanConfigItem fifthFalseBoolItem;

    static {
        // One shared default string for both string items, so both start from the same value.
        String str = "";
        // The first argument of each item is its config key and the second its default; every key
        // is decoded with its own seed once, while the class initializes.
        firstZeroIntItem = new IntConfigItem(ByteStringDecoder.decode(new byte[]{}, 158), 0);
        fifteenIntItem = new IntConfigItem(StringDecoder.decode(new byte[]{}, 70), 15);
        secondZeroIntItem = new IntConfigItem(ByteStringDecoder.decode(new byte[]{}, 123), 0);
        firstFalseBoolItem = new BooleanConfigItem(ByteStringDecoder.decode(new byte[]{}, 47), false);
        firstEmptyStringItem = new StringConfigItem(StringDecoder.decode(new byte[]{}, 190), str);
        secondEmptyStringItem = new StringConfigItem(ByteStringDecoder.decode(new byte[]{}, 35), str);
        thirdZeroIntItem = new IntConfigItem(StringDecoder.decode(new byte[]{}, 128), 0);
        fourthZeroIntItem = new IntConfigItem(ByteStringDecoder.decode(new byte[]{}, 121), 0);
        fifthZeroIntItem = new IntConfigItem(ByteStringDecoder.decode(new byte[]{}, 236), 0);
        // The only item whose default is 3000; the other int items default to 0, 1 or 15.
        threeThousandIntItem = new IntConfigItem(StringDecoder.decode(new byte[]{}, 169), 3000);
        oneIntItem = new IntConfigItem(ByteStringDecoder.decode(new byte[]{}, 235), 1);
        // The sole float item, with default 0.0f.
        zeroFloatItem = new FloatConfigItem(StringDecoder.decode(new byte[]{}, 233), 0.0f);
        secondFalseBoolItem = new BooleanConfigItem(ByteStringDecoder.decode(new byte[]{}, 223), false);
        sixthZeroIntItem = new IntConfigItem(ByteStringDecoder.decode(new byte[]{}, 187), 0);
        thirdFalseBoolItem = new BooleanConfigItem(ByteStringDecoder.decode(new byte[]{}, 106), false);
        seventhZeroIntItem = new IntConfigItem(StringDecoder.decode(new byte[]{}, 207), 0);
        fourthFalseBoolItem = new BooleanConfigItem(ByteStringDecoder.decode(new byte[]{}, 151), false);
        fifthFalseBoolItem = new BooleanConfigItem(StringDecoder.decode(new byte[]{}, 75), false);
    }

    // Empty on purpose: calling it runs the static initializer above.
    @InvokeBy(invokerClass = SdkConfigList.class, methodId = "initConfigList")
    public static void init() {
    }
}
