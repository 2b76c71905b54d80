package com.bytedance.sdk.component.ei.s.vf.vf.s;

import android.content.Context;

import protect.strings.text.decode.core.TextDecoder;

public class qv extends x {
    public static String m(String str) {
        StringBuilder builder = new StringBuilder(TextDecoder.decode(new byte[]{}, 55));
        builder.append(str);
        return protect.strings.builder.support.BuilderDecoder.appendAndBuild(new byte[]{}, 198, builder);
    }

    public qv(Context context, com.bytedance.sdk.component.ei.s.qv.s.vf retryPolicy, com.bytedance.sdk.component.ei.vf.cy config) {
        super(context, retryPolicy, config);
    }

    @Override
    public String vf() {
        com.bytedance.sdk.component.ei.vf.x item = s_4.s();
        if (item != null) {
            return item.vf();
        }
        return null;
    }

    @Override
    public boolean vf(com.bytedance.sdk.component.ei.vf.s entry) {
        return com.bytedance.sdk.component.ei.s.m.vf.vf(entry);
    }

    @Override
    public byte m() {
        return 0;
    }

    @Override
    public byte s() {
        return 1;
    }

    public static String s(String str) {
        StringBuilder builder = new StringBuilder(TextDecoder.decode(new byte[]{}, 191));
        builder.append(str);
        return protect.strings.builder.support.BuilderDecoder.appendAndBuild(new byte[]{}, 126, builder);
    }
}
