package com.bytedance.dr.honor;

import android.os.Bundle;

import com.guard.strings.codec.StringDecoder;
import com.bytedance.applog.log.LoggerImpl;
import com.bytedance.bdtracker.MessageBuilder;
import com.bytedance.dr.aidl.IMultiArgService;

import app.runtime.text.util.StringBuilderUtil;

public class HonorStringListener extends IMultiArgService.Stub {
    public volatile String value = "";

    @Override
    public void onMultiArgs(int i, long j, boolean z, float f, double d, String str) {
    }

    @Override
    public void onBundle(int i, Bundle bundle) {
        StringBuilder builder = new StringBuilder();
        StringBuilderUtil.appendDecoded(new byte[]{}, 222, builder, i);
        LoggerImpl.global().debug(builder.append(StringDecoder.decodeString(new byte[]{}, 67))
            .append(bundle).toString());
        if (i == 0 && bundle != null) {
            this.value = bundle.getString(
                app.runtime.strings.codec.core.StringDecoder.decodeString(new byte[]{}, 8));
            LoggerImpl.global().debug(MessageBuilder.create(StringDecoder.decodeString(new byte[]{}, 123))
                .append(this.value).toString());
        }
    }
}
