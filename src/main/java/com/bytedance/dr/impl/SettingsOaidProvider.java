/*
 * Looks first for an identifier in a global system setting. It falls back to the inherited service
 * lookup when that setting is empty, missing or throws on read. For the fallback, buildIntent
 * targets one explicit component, and the callback sends this app's package name through
 * ITextService's proxy and returns the reply.
 */
package com.bytedance.dr.impl;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.RemoteException;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.guard.strings.codec.StringDecoder;
import com.bytedance.bdtracker.ServiceConnector;
import com.bytedance.dr.OaidApi;
import com.bytedance.dr.aidl.ITextService;

public class SettingsOaidProvider extends BaseServiceOaidApi<ITextService> {
    /**
     * Held so the callback can read the package name. It is the constructor's context, not the one
     * passed to buildIntent or getOaid.
     */
    public final Context context;

    public SettingsOaidProvider(Context context) {
        super(app.runtime.strings.codec.core.StringDecoder.decodeString(new byte[]{}, 237));
        this.context = context;
    }

    @Override
    public Intent buildIntent(Context context) {
        // Only a component is set: no action and no extras.
        Intent intent = new Intent();
        intent.setComponent(new ComponentName(app.runtime.strings.codec.core.StringDecoder.decodeString(new byte[]{},
            164),
            app.runtime.strings.codec.core.StringDecoder.decodeString(new byte[]{},
                102)));
        return intent;
    }

    @Override
    public ServiceConnector.ServiceCallback<ITextService, String> buildCallback() {
        return new ServiceConnector.ServiceCallback<ITextService, String>() {
            @Override
            public ITextService asInterface(IBinder iBinder) {
                return ITextService.Stub.asInterface(iBinder);
            }

            @Override
            public String call(ITextService iTextService) throws RemoteException {
                if (iTextService == null) {
                    return null;
                }
                // Reads from the stored constructor context, because call receives no Context.
                String packageName = SettingsOaidProvider.this.context.getPackageName();
                return ((ITextService.Stub.Proxy2) iTextService).sendText(packageName);
            }
        };
    }

    @Override
    public String getName() {
        return StringDecoder.decodeString(new byte[]{},
            90);
    }

    @Override
    public OaidApi.OaidInfo getOaid(@NonNull Context context) {
        try {
            String string = Settings.Global.getString(context.getContentResolver(),
                StringDecoder.decodeString(new byte[]{},
                    214));
            // Settings.Global.getString returns null for a missing key. TextUtils.isEmpty treats
            // null and "" alike, so both fall through to the inherited lookup.
            if (!TextUtils.isEmpty(string)) {
                OaidApi.OaidInfo oaidInfo = new OaidApi.OaidInfo();
                oaidInfo.oaid = string;
                return oaidInfo;
            }
        } catch (Throwable th) {
            // Any Throwable from the settings read is printed and the service fallback is used.
            th.printStackTrace();
        }
        return super.getOaid(context);
    }
}
