package com.bytedance.sdk.component.adexpress.display;

import android.text.TextUtils;

import com.bytedance.sdk.component.adexpress.AdContext;

import app.strings.codec.table.lookup.StringResolver;

public class ValueChecks {
  public static boolean isAllowedValue(String paramString) {
    return (AdContext.isEnabled() && matchesKnownValue(paramString));
  }
  
  public static boolean matchesKnownValue(String paramString) {
    return (TextUtils.equals(paramString, StringResolver.decodeString(new byte[] {}, 88)) || TextUtils.equals(paramString, StringResolver.decodeString(new byte[] {}, 218)));
  }
}
