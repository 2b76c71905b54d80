/* Stand-in for the ad SDK storage component's preference service: the (protected) preference file of a name; the build lists
   its plain implementation under META-INF/services. */
package com.bytedance.sdk.component.storage;

import android.content.SharedPreferences;

public interface EncryptorProvider {
    SharedPreferences getSharedPreferences(String name);

    default void refresh() {
    }
}
