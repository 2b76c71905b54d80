package com.bytedance.dr.honor;

import android.os.Bundle;

import com.bytedance.applog.log.LoggerImpl;
import com.bytedance.bdtracker.MessageBuilder;
import com.bytedance.dr.aidl.IMultiArgService;

import app.runtime.strings.codec.core.StringDecoder;
import app.runtime.text.util.StringBuilderUtil;

public class HonorBooleanListener extends IMultiArgService.Stub {
    public volatile boolean enabled = false;

    @Override
    public void onMultiArgs(int i, long j, boolean z, float f, double d, String str) {
    }

    @Override
    public void onBundle(int i, Bundle bundle) {
        StringBuilder builder = new StringBuilder();
        StringBuilderUtil.appendDecoded(new byte[]{}, 37, builder, i);
        LoggerImpl.global().debug(builder.append(StringDecoder.decodeString(new byte[]{}, 174))
            .append(bundle).toString());
        if (i == 0 && bundle != null) {
            this.enabled = bundle.getBoolean(
                StringDecoder.decodeString(new byte[]{}, 84));
            LoggerImpl.global().debug(MessageBuilder.create(StringDecoder.decodeString(new byte[]{}, 105))
                .append(this.enabled)
                .toString());
        }
    }
}
