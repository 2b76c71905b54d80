/*
 * Binder callback that takes a Bundle keyed by an int id and keeps one boolean from it in enabled.
 * It logs every incoming bundle and each new value. onMultiArgs ignores its arguments.
 */
package com.bytedance.dr.honor;

import android.os.Bundle;

import com.bytedance.applog.log.LoggerImpl;
import com.bytedance.bdtracker.MessageBuilder;
import com.bytedance.dr.aidl.IMultiArgService;

import app.runtime.strings.codec.core.StringDecoder;
import app.runtime.text.util.StringBuilderUtil;

public class HonorBooleanListener extends IMultiArgService.Stub {
    /**
     * Stays false until a bundle with id 0 arrives. volatile so a value written by onBundle is
     * seen by any thread that reads the field later.
     */
    public volatile boolean enabled = false;

    @Override
    public void onMultiArgs(int intv, long longv, boolean booleanv, float floatv, double doublev, String strv) {
    }

    @Override
    public void onBundle(int id, Bundle bundle) {
        StringBuilder builder = new StringBuilder();
        StringBuilderUtil.appendDecoded(new byte[]{}, 37, builder, id);
        LoggerImpl.global().debug(builder.append(StringDecoder.decodeString(new byte[]{}, 174))
            .append(bundle).toString());
        // Only id 0 with a non-null bundle updates the flag. If the key is absent, getBoolean
        // returns false, so the flag can be reset to false.
        if (id == 0 && bundle != null) {
            this.enabled = bundle.getBoolean(
                StringDecoder.decodeString(new byte[]{}, 84));
            LoggerImpl.global().debug(MessageBuilder.create(StringDecoder.decodeString(new byte[]{}, 105))
                .append(this.enabled)
                .toString());
        }
    }
}
