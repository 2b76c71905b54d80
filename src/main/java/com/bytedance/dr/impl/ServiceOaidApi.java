/*
 * Fills in what BaseServiceOaidApi asks for: an explicit intent naming a service by package and
 * class, a callback that wraps the binder as IVersionService and reads one string from it, and a
 * name.
 */
package com.bytedance.dr.impl;

import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.RemoteException;

import com.bytedance.bdtracker.ServiceConnector;
import com.bytedance.dr.aidl.IVersionService;

import protect.runtime.strings.cipher.core.StringCipher;

public final class ServiceOaidApi extends BaseServiceOaidApi<IVersionService> {

    @Override
    public Intent buildIntent(Context context) {
        Intent intent = new Intent();
        // Setting both package and class makes the intent explicit, so it targets exactly one
        // component.
        intent.setClassName(StringCipher.decode(new byte[]{}, 110),
            StringCipher.decode(new byte[]{}, 255));
        return intent;
    }

    @Override
    public ServiceConnector.ServiceCallback<IVersionService, String> createConnector() {
        return new ServiceConnector.ServiceCallback<IVersionService, String>() {
            @Override
            public IVersionService asInterface(IBinder service) {
                return IVersionService.Stub.asInterface(service);
            }

            @Override
            public String call(IVersionService service) throws RemoteException {
                // The cast relies on asInterface returning the proxy type. The version string it
                // reads is the value the connector produces.
                return ((IVersionService.Stub.Proxy2) service).getVersion();
            }
        };
    }

    @Override
    public String getName() {
        return StringCipher.decode(new byte[]{}, 108);
    }

    public ServiceOaidApi() {
        super(StringCipher.decode(new byte[]{}, 42));
    }
}
