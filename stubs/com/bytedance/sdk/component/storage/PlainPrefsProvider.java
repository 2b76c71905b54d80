/* Stand-in implementation of the ad SDK storage component's preference service: the app's private preference files, kept
   as they are. */
package com.bytedance.sdk.component.storage;

import android.content.Context;
import android.content.SharedPreferences;

import com.bytedance.sdk.component.adexpress.AdContext;

public class PlainPrefsProvider implements EncryptorProvider {
    @Override
    public SharedPreferences getSharedPreferences(String name) {
        Context context = AdContext.getContext();
        return context == null ? null : context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }
}
