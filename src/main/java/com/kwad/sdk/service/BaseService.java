/*
 * Supplies default IServiceProxy callbacks. Create, destroy and rebind do nothing, and bind
 * returns null. Start and unbind delegate to the proxy service's superclass behaviour when the
 * service is a BaseProxyService, and throw a RuntimeException built from the service's text
 * otherwise.
 */
package com.kwad.sdk.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.NonNull;

import com.kwad.sdk.api.proxy.BaseProxyService;
import com.kwad.sdk.api.proxy.IServiceProxy;

import app.text.proxy.encoded.StringBuilderUtil;

public abstract class BaseService implements IServiceProxy {
    @Override
    public void onCreate(@NonNull Service service) {
    }

    @Override
    public int onStartCommand(@NonNull Service service, Intent intent, int flag, int startId) {
        if (service instanceof BaseProxyService) {
            // Delegating returns the platform's default start result for the proxy service.
            return ((BaseProxyService) service).superOnStartCommand(intent, flag, startId);
        }
        throw new RuntimeException(StringBuilderUtil.appendDecoded(new byte[]{}, 87, new StringBuilder().append(service)));
    }

    @Override
    public void onDestroy(@NonNull Service service) {
    }

    @Override
    public IBinder onBind(@NonNull Service service, Intent intent) {
        // A null binder means clients binding to this proxy receive no interface.
        return null;
    }

    @Override
    public void onRebind(@NonNull Service service, Intent intent) {
    }

    @Override
    public boolean onUnbind(Service service, Intent intent) {
        if (service instanceof BaseProxyService) {
            return ((BaseProxyService) service).superOnUnbind(intent);
        }
        throw new RuntimeException(StringBuilderUtil.appendDecoded(new byte[]{}, 195, new StringBuilder().append(service)));
    }
}
