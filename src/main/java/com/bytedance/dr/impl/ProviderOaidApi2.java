/*
 * Gets an OAID by calling a method on a content provider, only on releases after Android 9. A
 * status code in the returned Bundle decides success. Every failure path returns null rather than
 * an empty Result.
 */
package com.bytedance.dr.impl;

import android.content.ContentProviderClient;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.bytedance.applog.log.LoggerImpl;
import com.bytedance.dr.OaidApi;
import com.protect.strings.decode.StringDecoder;

import protect.runtime.strings.cipher.core.StringCipher;

public final class ProviderOaidApi2 implements OaidApi {

    @Override
    public boolean support(Context context) {
        // Strictly greater than P, so API 29 and later.
        return Build.VERSION.SDK_INT > Build.VERSION_CODES.P;
    }

    @Override
    public String getName() {
        return StringDecoder.decode(new byte[]{}, 167);
    }

    @Override
    public Result getOaid(@NonNull Context context) {
        Uri uri = Uri.parse(StringCipher.decode(new byte[]{}, 48));
        ContentProviderClient client;
        try {
            client = context.getContentResolver().acquireContentProviderClient(uri);
            if (client == null) {
                // A provider that cannot be acquired gives null.
                return null;
            }
            // Invokes the provider method by name with no argument and no extras.
            Bundle bundle = client.call(StringCipher.decode(new byte[]{}, 251), null, null);
            client.close();
            if (bundle == null) {
                return null;
            }
            // The default of -1 makes a missing status key count as failure; only 0 means success.
            if (bundle.getInt(StringCipher.decode(new byte[]{}, 6), -1) == 0) {
                Result result = new Result();
                result.oaid = bundle.getString(StringCipher.decode(new byte[]{}, 102));
                return result;
            }
            // For any non-zero status, the error text is logged if present and null is returned.
            String errMsg = bundle.getString(StringDecoder.decode(new byte[]{}, 196));
            if (!TextUtils.isEmpty(errMsg)) {
                LoggerImpl.global().error(1, errMsg, new Object[0]);
            }
        } catch (Exception e) {
            LoggerImpl.global().error(1, StringDecoder.decode(new byte[]{}, 89), e, new Object[0]);
        }
        return null;
    }
}
