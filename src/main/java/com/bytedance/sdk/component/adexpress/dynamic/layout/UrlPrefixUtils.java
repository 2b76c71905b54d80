package com.bytedance.sdk.component.adexpress.dynamic.layout;

import android.text.TextUtils;

import com.OOoO.ooO.oo.oO;

import oo0ooOoo.ooooo000.ooOo0oo0.oO0Ooo.oO0Ooo.oO0Ooo;

/**
 * URL 前缀处理工具类
 * <p>
 * 封装 URL 前缀处理相关的通用逻辑
 * </p>
 */
public class UrlPrefixUtils {

    /**
     * 为 URL 添加前缀，必要时再追加后缀
     *
     * @param url 原始 URL
     * @return 完整的 URL
     */
    public static String wrapWithPrefix(String url) {
        if (TextUtils.isEmpty(url)) {
            return url;
        }
        StringBuilder sb = new StringBuilder(oO.oO0Ooo(new byte[]{}, 42));
        if (url.indexOf(oO0Ooo.oO0Ooo(new byte[]{}, 9)) > 0) {
            return sb.append(url).toString();
        }
        return oo0ooOoo.ooooo000.oo0ooOoo.oO0Ooo.oO0Ooo.o00O0Oo0(new byte[]{}, 175, sb.append(url));
    }
}
