/*
 * Maps a small fixed set of input strings to replacement strings for an image widget, returning an
 * empty string for anything not in the set.
 */
package com.bytedance.sdk.openadsdk.core.ugeno.component.tagmap;

import android.content.Context;

import com.bytedance.adsdk.ugeno.widget.roundimage.BaseImageWidget;
import com.guard.text.codec.TextDecoder;

import app.protect.strings.codec.impl.StringDecoder;

public class TagNameMapper extends BaseImageWidget {
    public TagNameMapper(Context context) {
        super(context);
    }

    /**
     * Calling hashCode on the argument means a null url throws a NullPointerException rather than
     * returning a value.
     */
    @Override
    public String resolveUrl(String url) {
        // 先按哈希值分支，再比较字符串
        switch (url.hashCode()) {
            case 3327403:
                // The equals check is still needed because different strings can share a hash
                // code; a collision fails here and falls through to the empty-string return.
                if (url.equals(StringDecoder.decodeString(new byte[]{},12))) return StringDecoder.decodeString(new byte[]{},113);
                break;
            case 3015911:
                if (url.equals(StringDecoder.decodeString(new byte[]{},125))) return StringDecoder.decodeString(new byte[]{},16);
                break;
            case 94756344:
                if (url.equals(StringDecoder.decodeString(new byte[]{},64))) return TextDecoder.decodeString(new byte[]{},203);
                break;
            case 104264043:
                if (url.equals(StringDecoder.decodeString(new byte[]{},26))) return TextDecoder.decodeString(new byte[]{},134);
                break;
            case -282781070:
                if (url.equals(StringDecoder.decodeString(new byte[]{},182))) return TextDecoder.decodeString(new byte[]{},142);
                break;
            default:
                break;
        }
        // Unmatched input gives an empty string, never null, so callers can use the result without
        // a null check.
        return "";
    }
}
