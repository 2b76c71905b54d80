/*
 * Gets an identifier from a service. It first sends a startService intent carrying the caller's
 * package name and a boolean flag, then hands off to the inherited getOaid. buildIntent and
 * buildCallback supply the bound intent, also carrying the package name, and a callback that turns
 * the binder into ISessionService and returns Proxy2.getName.
 */
package com.bytedance.dr.impl;

import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.RemoteException;

import androidx.annotation.NonNull;

import com.guard.strings.codec.StringDecoder;
import com.bytedance.applog.log.LoggerImpl;
import com.bytedance.bdtracker.ServiceConnector;
import com.bytedance.dr.OaidApi;
import com.bytedance.dr.aidl.ISessionService;

public final class ServiceOaidProvider extends BaseServiceOaidApi<ISessionService> {

    @Override
    public OaidApi.OaidInfo getOaid(@NonNull final Context context) {
        // The package name goes out as an extra in both the started intent here and the intent
        // from buildIntent.
        String packageName = context.getPackageName();
        {
            // This start intent is built inline instead of through buildIntent, and it adds a
            // boolean extra set to true.
            final Intent intent = new Intent();
            intent.setClassName(
                app.runtime.strings.codec.core.StringDecoder.decodeString(new byte[]{},
                    191),
                StringDecoder.decodeString(new byte[]{},
                    4));
            intent.setAction(
                app.runtime.strings.codec.core.StringDecoder.decodeString(new byte[]{}, 211));
            intent.putExtra(
                StringDecoder.decodeString(new byte[]{},
                    125), packageName);
            // Exceptions from startService, such as IllegalStateException or SecurityException
            // when the service may not be started, are logged and swallowed, so the inherited
            // lookup below still runs.
            try {
                intent.putExtra(
                    app.runtime.strings.codec.core.StringDecoder.decodeString(new byte[]{}, 197),
                    true);
                context.startService(intent);
            } catch (Exception e) {
                LoggerImpl.global()
                    .error(1, StringDecoder.decodeString(new byte[]{},
                        169), e, new Object[0]);
            }
        }
        // Runs whether or not the start request succeeded.
        return super.getOaid(context);
    }

    public ServiceOaidProvider() {
        super(StringDecoder.decodeString(new byte[]{},
            78));
    }

    @Override
    public Intent buildIntent(Context context) {
        Intent intent = new Intent();
        intent.setClassName(
            app.runtime.strings.codec.core.StringDecoder.decodeString(new byte[]{},
                81),
            StringDecoder.decodeString(new byte[]{},
                12));
        intent.setAction(
            app.runtime.strings.codec.core.StringDecoder.decodeString(new byte[]{}, 117));
        String packageName = context.getPackageName();
        intent.putExtra(
            StringDecoder.decodeString(new byte[]{},
                84), packageName);
        return intent;
    }

    @Override
    public ServiceConnector.ServiceCallback<ISessionService, String> buildCallback() {
        return new ServiceConnector.ServiceCallback<ISessionService, String>() {
            @Override
            public ISessionService asInterface(IBinder iBinder) {
                return ISessionService.Stub.asInterface(iBinder);
            }

            @Override
            public String call(ISessionService iSessionService) throws RemoteException {
                // A null service gives null. Otherwise the result is whatever Proxy2.getName
                // returns, and a RemoteException from it reaches the caller.
                return iSessionService == null ? null
                    : ((ISessionService.Stub.Proxy2) iSessionService).getName();
            }
        };
    }

    @Override
    public String getName() {
        return app.runtime.strings.codec.core.StringDecoder.decodeString(new byte[]{}, 59);
    }
}
