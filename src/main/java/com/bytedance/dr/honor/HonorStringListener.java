/*
 * Binder callback that takes a Bundle keyed by an int id and keeps one string from it in value. It
 * logs every incoming bundle and each new value. onMultiArgs ignores its arguments.
 */
package com.bytedance.dr.honor;

import android.os.Bundle;

import com.guard.strings.codec.StringDecoder;
import com.bytedance.applog.log.LoggerImpl;
import com.bytedance.bdtracker.MessageBuilder;
import com.bytedance.dr.aidl.IMultiArgService;

import app.runtime.text.util.StringBuilderUtil;

public class HonorStringListener extends IMultiArgService.Stub {
    /**
     * Starts as the empty string. volatile so a value written by onBundle is seen by any thread
     * that reads it later.
     */
    public volatile String value = "";

    @Override
    public void onMultiArgs(int intv, long longv, boolean booleanv, float floatv, double doublev, String strv) {
    }

    @Override
    public void onBundle(int id, Bundle bundle) {
        StringBuilder builder = new StringBuilder();
        StringBuilderUtil.appendDecoded(new byte[]{}, 222, builder, id);
        LoggerImpl.global().debug(builder.append(StringDecoder.decodeString(new byte[]{}, 67))
            .append(bundle).toString());
        if (id == 0 && bundle != null) {
            // getString returns null for an absent key, so an id-0 bundle without the key sets
            // value to null rather than leaving the old string.
            this.value = bundle.getString(
                app.runtime.strings.codec.core.StringDecoder.decodeString(new byte[]{}, 8));
            LoggerImpl.global().debug(MessageBuilder.create(StringDecoder.decodeString(new byte[]{}, 123))
                .append(this.value).toString());
        }
    }
}
