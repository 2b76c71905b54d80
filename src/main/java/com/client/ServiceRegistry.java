/*
 * Registers one CacheServiceImpl under the CacheService class key, at slot 0 of a SparseArray. The
 * map is built once, when the class loads. The native getMap is the DownloadManager2 hook that
 * hands it out.
 */
package com.client;

import android.support.util.I6573;
import android.util.SparseArray;

import java.util.HashMap;

import app.service.impl.CacheServiceImpl;
import app.core.service.module.registry.DownloadManager2;
import app.core.service.module.registry.spi.CacheService;

public final class ServiceRegistry implements DownloadManager2 {
    /**
     * Keyed by service class; each SparseArray maps an int slot to an implementation object.
     */
    private static final HashMap<Class, SparseArray<Object>> serviceMap;

    static {
        I6573.classes3Init0(605);
        serviceMap = new HashMap<>();
        SparseArray<Object> services = new SparseArray<>();
        services.put(0, new CacheServiceImpl());
        serviceMap.put(CacheService.class, services);
    }

    @Override
    public native HashMap<Class, SparseArray<Object>> getMap();
}
