/*
 * Holds six public on/off flags, one for each ad kind named by the fields, all true by default,
 * and renders them as text.
 */
package com.bytedance.sdk.openadsdk.core.config;

import com.text.codec.runtime.TextDecoder;

import runtime.strings.codec.decode.bytes.ByteDecoder;

public class SwitchFlags {
    public boolean enableBanner = true;
    public boolean enableSplash = true;
    public boolean enableFeed = true;
    public boolean enableReward = true;
    public boolean enableDraw = true;
    public boolean enableInteraction = true;

    /**
     * Alternates label strings with the flag values in field order and ends the text with a
     * closing brace.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(TextDecoder.decodeString(new byte[]{}, 94));
        sb.append(enableBanner);
        sb.append(TextDecoder.decodeString(new byte[]{}, 228));
        sb.append(enableSplash);
        sb.append(ByteDecoder.decode(new byte[]{}, 1));
        sb.append(enableFeed);
        sb.append(TextDecoder.decodeString(new byte[]{}, 72));
        sb.append(enableReward);
        sb.append(ByteDecoder.decode(new byte[]{}, 62));
        sb.append(enableDraw);
        sb.append(ByteDecoder.decode(new byte[]{}, 254));
        sb.append(enableInteraction);
        sb.append('}');
        return sb.toString();
    }
}
