// Stand-in for the analytics SDK's base of the service-backed id sources (com.bytedance.dr.impl.BaseServiceOaidApi): binds the source's
// service through ServiceConnector and reads the id from it. A subclass gives the intent and the callback under one of its names.
package com.bytedance.dr.impl;

import android.content.Context;
import android.content.Intent;

import com.bytedance.bdtracker.PackageUtils;
import com.bytedance.bdtracker.ServiceConnector;
import com.bytedance.dr.OaidApi;

public abstract class BaseServiceOaidApi<S> implements OaidApi {
    /** Package of the app that serves the id. */
    public final String packageName;

    public BaseServiceOaidApi(String packageName) {
        this.packageName = packageName;
    }

    public abstract Intent buildIntent(Context context);

    public ServiceConnector.ServiceCallback<S, String> buildCallback() {
        return createCallback();
    }

    public ServiceConnector.ServiceCallback<S, String> createCallback() {
        return createConnector();
    }

    public ServiceConnector.ServiceCallback<S, String> createConnector() {
        return null;
    }

    @Override
    public boolean support(Context context) {
        return context != null && PackageUtils.isPackageInstalled(context, packageName);
    }

    @Override
    public OaidInfo getOaid(Context context) {
        ServiceConnector.ServiceCallback<S, String> callback = buildCallback();
        if (context == null || callback == null) {
            return null;
        }
        String id = new ServiceConnector<>(context, buildIntent(context), callback).connect();
        if (id == null) {
            return null;
        }
        OaidInfo info = new OaidInfo();
        info.oaid = id;
        return info;
    }
}
