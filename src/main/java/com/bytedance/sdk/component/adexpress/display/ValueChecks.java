/*
 * Tests a string against two fixed values, and isAllowedValue also requires AdContext.isEnabled.
 * TextUtils.equals lets a null value simply fail to match.
 */
package com.bytedance.sdk.component.adexpress.display;

import android.text.TextUtils;

import com.bytedance.sdk.component.adexpress.AdContext;

import app.strings.codec.table.lookup.StringResolver;

public class ValueChecks {
  public static boolean isAllowedValue(String value) {
    return (AdContext.isEnabled() && matchesKnownValue(value));
  }
  
  public static boolean matchesKnownValue(String value) {
    return (TextUtils.equals(value, StringResolver.decodeString(new byte[] {}, 88)) || TextUtils.equals(value, StringResolver.decodeString(new byte[] {}, 218)));
  }
}
