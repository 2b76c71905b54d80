/*
 * Appends the config's source id to a text once for each configured keyword the text contains.
 * This happens only when debug logging is on; otherwise, and for null or empty text, the input is
 * returned unchanged. Each match appends one of two decoded separators, chosen by whether the text
 * built so far already contains a decoded string, followed by the source id.
 */
package com.bytedance.sdk.openadsdk.core.component.reward.layout;

import android.text.TextUtils;

import com.encoding.strings.runtime.StringDecoder;
import com.bytedance.sdk.component.utils.Logger2;
import com.bytedance.sdk.openadsdk.core.AdSdkManager;
import com.bytedance.sdk.openadsdk.core.config.StringListConfig;

import app.strings.codec.bytes.decoder.ByteStringDecoder;

public class KeywordTagger {
    
    /**
     * 添加关键词标签
     */
    public static String appendKeywordTags(String text) {
        if (!Logger2.isDebug()) {
            return text;
        }
        
        if (TextUtils.isEmpty(text)) {
            return text;
        }
        
        // The keyword list is rebuilt from the SDK manager's config on every call.
        StringListConfig keywordConfig = new StringListConfig(AdSdkManager.getInstance().getKeywordConfig());
        StringBuilder builder = new StringBuilder(text);
        
        for (String keyword : keywordConfig.getItems()) {
            // Each check reads the builder's current content, so text appended for an earlier
            // keyword can make a later keyword, or the separator test, match.
            if (builder.toString().contains(keyword)) {
                if (builder.toString().contains(ByteStringDecoder.decode(new byte[]{}, 92))) {
                    builder.append(ByteStringDecoder.decode(new byte[]{}, 229));
                    builder.append(keywordConfig.getSourceId());
                } else {
                    builder.append(StringDecoder.decodeString(new byte[]{47}, 66));
                    builder.append(keywordConfig.getSourceId());
                }
            }
        }
        
        return builder.toString();
    }
}
