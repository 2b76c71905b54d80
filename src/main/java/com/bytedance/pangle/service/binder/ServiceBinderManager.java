/*
 * Hosts plugin services inside the current process and serves them through the IServiceManager
 * interface, with getInstance giving the shared instance. A service instance is created the first
 * time it is started or bound: its class is loaded from the plugin's class loader, attached to the
 * plugin, and onCreate is called. The manager then tracks whether each component was started,
 * which connections are bound to it, and whether a stop was requested, and it destroys the
 * instance once neither a start nor a binding keeps it alive. Calls made off the main thread are
 * posted to the main looper. Start and bind calls made before Zeus is initialized wait in a queue
 * until runPendingTasks posts them.
 */
package com.bytedance.pangle.service.binder;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.RemoteException;

import androidx.annotation.Nullable;

import com.protect.strings.codec.StringDecoder;
import com.bytedance.pangle.Zeus;
import com.bytedance.pangle.IServiceManager;
import com.bytedance.pangle.IServiceConnection;
import com.bytedance.pangle.log.ZeusLogger;
import com.bytedance.pangle.plugin.Plugin;
import com.bytedance.pangle.plugin.PluginManager;
import com.bytedance.sdk.openadsdk.api.ErrorReporter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import obfuscation.runtime.strings.decode.bytes.EncodedStrings;

public class ServiceBinderManager extends IServiceManager.Stub {
    /**
     * Marked volatile so the double-checked locking in getInstance never hands out a partly built
     * instance.
     */
    private static volatile ServiceBinderManager instance;

    /**
     * Holds one binder per component, taken from the first onBind call. A null result is stored
     * too, so onBind is not called again until the service is destroyed.
     */
    private final HashMap<ComponentName, IBinder> binders;
    /**
     * A component's entry is removed as soon as its set becomes empty, so containsKey here means
     * at least one connection is bound.
     */
    private final HashMap<ComponentName, ConnectionSet> connections;

    /**
     * Keeps the intent each connection was bound with, so that intent can be handed to onUnbind
     * when the last connection leaves.
     */
    private final ConnectionMap<Intent> connectionIntents;

    private final HashMap<ComponentName, com.bytedance.pangle.service.PluginService> services;

    /**
     * Components that went through startServiceLocked; a started service outlives its connections
     * until a stop is requested.
     */
    private final HashSet<ComponentName> startedServices;

    /**
     * Stop requests that could not be honoured yet because connections were still bound; cleared
     * in destroyService.
     */
    private final HashSet<ComponentName> stopRequested;


    /**
     * Filled only while Zeus is not initialized and emptied by runPendingTasks.
     */
    private final List<Runnable> pendingTasks = new ArrayList<>();


    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private ServiceBinderManager() {
        binders = new HashMap<>();
        connections = new HashMap<>();
        connectionIntents = new ConnectionMap<>();
        services = new HashMap<>();
        startedServices = new HashSet<>();
        stopRequested = new HashSet<>();
    }

    public static ServiceBinderManager getInstance() {
        if (instance == null) {
            synchronized (ServiceBinderManager.class) {
                if (instance == null) {
                    instance = new ServiceBinderManager();
                }
            }
        }
        return instance;
    }

    /**
     * Static entry point used by the posted runnables to reach startServiceLocked.
     */
    public static ComponentName startServiceOnMain(ServiceBinderManager tempThis, Intent intent, String pluginPkgName) {
        return tempThis.startServiceLocked(intent, pluginPkgName);
    }

    @Override
    public boolean bindService(Intent intent, IServiceConnection conn, int flags, String pluginPkgName) throws RemoteException {
        if (Zeus.hasInit()) {
            // Only a call made on the main thread gets the real result of bindLocked. A posted
            // bind reports failures only through the log.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                return bindLocked(intent, conn, flags, pluginPkgName);
            } else {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            bindServiceOnMain(ServiceBinderManager.this, intent, conn, flags, pluginPkgName);
                        } catch (RemoteException e) {
                            ZeusLogger.errReport(StringDecoder.decodeString(new byte[]{}, 13), StringDecoder.decodeString(new byte[]{}, 174), e);
                        }
                    }
                });
            }
        } else {
            // Zeus is not initialized yet; the bind runs once the pending tasks are posted.
            pendingTasks.add(new Runnable() {
                @Override
                public void run() {
                    try {
                        bindServiceOnMain(ServiceBinderManager.this, intent, conn, flags, pluginPkgName);
                    } catch (RemoteException e) {
                        ZeusLogger.errReport(EncodedStrings.decode(new byte[]{}, 191), EncodedStrings.decode(new byte[]{}, 236), e);
                    }
                }
            });
        }
        // Returns true for deferred binds even if the bind later fails, for example when the
        // service class cannot be created.
        return true;
    }

    /**
     * Each queued task is posted to the main handler rather than run inline, so the queue is
     * emptied before any task executes. Null entries are skipped.
     */
    public void runPendingTasks() {
        for (Runnable task : pendingTasks) {
            if (task != null) {
                mainHandler.post(task);
            }
        }
        pendingTasks.clear();
    }

    @Override
    public ComponentName startService(final Intent intent, final String pluginPkgName) {
        if (Zeus.hasInit()) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                return startServiceLocked(intent, pluginPkgName);
            } else {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        startServiceOnMain(ServiceBinderManager.this, intent, pluginPkgName);
                    }
                });
            }
        } else {
            pendingTasks.add(new Runnable() {
                @Override
                public void run() {
                    startServiceOnMain(ServiceBinderManager.this, intent, pluginPkgName);
                }
            });

        }
        // Returns the requested component at once, even when creation is deferred or later fails.
        return intent.getComponent();

    }

    @Override
    public boolean stopService(final Intent service, String pluginPkgName) {
        // Unlike start and bind, a stop is not queued while Zeus is uninitialized; a stop for a
        // service that does not exist yet is simply ignored by requestStop.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            ServiceBinderManager.getInstance().requestStop(service.getComponent());
        } else {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    ServiceBinderManager.getInstance().requestStop(service.getComponent());
                }
            });
        }
        return true;
    }

    @Override
    public void unbindService(final IServiceConnection conn) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            unbindLocked(conn);
        } else {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    unbindServiceOnMain(ServiceBinderManager.this, conn);
                }
            });
        }

    }

    public static void unbindServiceOnMain(ServiceBinderManager tempThis, IServiceConnection conn) {
        tempThis.unbindLocked(conn);
    }

    public static boolean bindServiceOnMain(ServiceBinderManager tempThis, Intent intent, IServiceConnection conn, int flags, String pluginPkgName) throws RemoteException {
        return tempThis.bindLocked(intent, conn, flags, pluginPkgName);
    }

    /**
     * Returns null when anything fails, including a missing plugin (the null dereference is
     * caught), a class that cannot be found, a class without a usable no-argument constructor, or
     * a class that is not a PluginService. The logged message includes whether loadPlugin
     * succeeded.
     */
    private com.bytedance.pangle.service.PluginService createServiceInstance(Intent intent, String pluginPkgName) {
        ComponentName serviceName = intent.getComponent();
        Plugin plugin = PluginManager.getInstance().getPlugin(pluginPkgName);

        boolean success = false;
        try {
            success = Zeus.loadPlugin(pluginPkgName);
            Class<?> clazz = plugin.mClassLoader.loadClass(serviceName.getClassName());
            com.bytedance.pangle.service.PluginService service = (com.bytedance.pangle.service.PluginService) clazz.newInstance();
            service.attach(plugin);
            return service;
        } catch (Exception e) {
            ZeusLogger.errReport(StringDecoder.decodeString(new byte[]{}, 181), StringDecoder.decodeString(new byte[]{}, 242) + String.valueOf(success), e);
        }
        return null;
    }

    /**
     * A repeated start reuses the existing instance, so onCreate runs once but onStartCommand runs
     * on every call, always with flags 0 and startId 0. If creation fails, the component is not
     * marked as started and its name is still returned.
     */
    private synchronized ComponentName startServiceLocked(final Intent intent, final String pluginPkgName) {
        ComponentName serviceName = intent.getComponent();
        com.bytedance.pangle.service.PluginService service = null;
        if (!services.containsKey(serviceName)) {
            service = initServiceInstance(intent, pluginPkgName);
            if (service == null) {
                return serviceName;
            }
            services.put(serviceName, service);
        }
        startedServices.add(serviceName);
        service = services.get(serviceName);
        if (service != null) {
            service.onStartCommand(intent, 0, 0);
        }
        return serviceName;
    }

    private com.bytedance.pangle.service.PluginService initServiceInstance(final Intent intent, final String pluginPkgName) {
        com.bytedance.pangle.service.PluginService service = createServiceInstance(intent, pluginPkgName);
        if (service != null) {
            service.onCreate();
        }
        return service;
    }

    // A bound-only service is destroyed once it has no connections; a started one also needs a stop request.
    private boolean tryDestroyService(ComponentName serviceName) {
        // Example: a service that is started and bound ignores a stop request while bound; when
        // the last connection unbinds, unbindLocked calls this method again and the service is
        // destroyed.
        if (!startedServices.contains(serviceName)) {
            if (connections.get(serviceName) == null) {
                destroyService(serviceName);
                return true;
            }
        } else if (stopRequested.contains(serviceName) && !connections.containsKey(serviceName)) {
            destroyService(serviceName);
            return true;
        }
        return false;
    }

    /**
     * All per-component state is cleared before onDestroy, so a later start or bind builds a fresh
     * instance and calls onBind again. Connections are not touched, because callers reach this
     * method only when none are bound.
     */
    private void destroyService(ComponentName serviceName) {
        com.bytedance.pangle.service.PluginService service;
        service = services.remove(serviceName);

        stopRequested.remove(serviceName);

        binders.remove(serviceName);

        startedServices.remove(serviceName);

        if (service != null) {
            service.onDestroy();
        }
    }

    /**
     * A request for a component that has no live instance is dropped and returns false. Otherwise
     * the request is recorded, so a later unbind can complete the stop.
     */
    public synchronized boolean requestStop(ComponentName serviceName) {
        if (services.containsKey(serviceName)) {

            stopRequested.add(serviceName);
            if (tryDestroyService(serviceName)) {
                return true;
            }
        }
        return false;
    }

    private synchronized boolean bindLocked(final Intent intent, final IServiceConnection conn, int flags, final String pluginPkgName) throws RemoteException {

        ComponentName serviceName = intent.getComponent();
        com.bytedance.pangle.service.PluginService service = null;

        // Binding creates the service when needed but does not mark it as started, so the service
        // is destroyed when its last connection unbinds.
        if (!services.containsKey(serviceName)) {
            service = initServiceInstance(intent, pluginPkgName);
            if (service == null) {
                return false;
            }
            services.put(serviceName, service);
        }

        service = services.get(serviceName);

        if (!binders.containsKey(serviceName)) {
            binders.put(serviceName, service.onBind(intent));
        }

        IBinder binder = binders.get(serviceName);

        // With a null binder no connection is recorded and onServiceConnected is not called, yet
        // the method still returns true.
        if (binder != null) {
            if (connections.containsKey(serviceName)) {
                // A connection that is already bound, matched by identity or by id, gets no second
                // callback.
                if (!connections.get(serviceName).contains(conn)) {
                    connections.get(serviceName).add(conn);
                    connectionIntents.put(conn, intent);

                    conn.onServiceConnected(serviceName, binder);
                }
            } else {
                ConnectionSet connSet = new ConnectionSet();
                connSet.add(conn);

                connections.put(serviceName, connSet);
                connectionIntents.put(conn, intent);

                conn.onServiceConnected(serviceName, binder);
            }

        }
        return true;
    }

    /**
     * Only the first component whose set holds the connection is unbound. onUnbind runs only when
     * that component's last connection leaves.
     */
    private synchronized void unbindLocked(final IServiceConnection conn) {
        for (ComponentName componentName : connections.keySet()) {
            final ConnectionSet connSet = connections.get(componentName);
            if (connSet.contains(conn)) {
                connSet.remove(conn);
                Intent intent = connectionIntents.remove(conn);
                if (connSet.size() == 0) {
                    connections.remove(componentName);

                    com.bytedance.pangle.service.PluginService service = services.get(componentName);

                    if (service != null) {
                        service.onUnbind(intent);
                    }
                }

                tryDestroyService(componentName);

                // The break is required because connections may have been modified inside this
                // loop; continuing to iterate its key set would throw
                // ConcurrentModificationException.
                break;
            }
        }
    }

    @Override
    public IBinder asBinder() {
        return null;
    }

    // Falls back to matching connections by their id.
    public class ConnectionMap<T> extends HashMap<IServiceConnection, T> {
        /**
         * The linear scan over the keys happens only after the ordinary hash lookup misses. Keys
         * whose getId call fails are reported and skipped.
         */
        public boolean containsKey(@Nullable Object key) {
            if (super.containsKey(key)) {
                return true;
            }
            if (key instanceof IServiceConnection) {
                Set<IServiceConnection> connSet = keySet();
                for (IServiceConnection connectionS : connSet) {
                    try {
                        if (connectionS.getId() == ((IServiceConnection) key).getId()) {
                            return true;
                        }
                    } catch (RemoteException e) {
                        ErrorReporter.report(e);
                    }
                }
            }
            return false;
        }

        @Nullable
        @Override
        public T remove(@Nullable Object key) {
            T value = super.remove(key);
            if (value != null) {
                return value;
            }

            IServiceConnection findConn = null;
            Set<IServiceConnection> connectionSet = keySet();

            for (IServiceConnection conn : connectionSet) {
                try {
                    if (conn.getId() == ((IServiceConnection) key).getId()) {
                        findConn = conn;
                        break;
                    }
                } catch (RemoteException e) {
                    ErrorReporter.report(e);
                }
            }
            return super.remove(findConn);
        }
    }

    // Falls back to matching connections by their id.
    public class ConnectionSet extends HashSet<IServiceConnection> {

        @Override
        public boolean contains(@Nullable Object o) {
            if (super.contains(o)) {
                return true;
            }
            if (o instanceof IServiceConnection) {
                for (IServiceConnection connection : this) {
                    try {
                        if (connection.getId() == ((IServiceConnection) o).getId()) {
                            return true;
                        }
                    } catch (RemoteException e) {
                        ErrorReporter.report(e);
                    }
                }
            }
            return false;
        }

        /**
         * After an identity miss, the first element with the same id is removed. If none matches,
         * super.remove(null) is called and its result is returned.
         */
        public boolean remove(@Nullable Object o) {
            boolean b = super.remove(o);
            if (b) {
                return true;
            }

            IServiceConnection findConn = null;
            for (IServiceConnection connection : this) {
                try {
                    if (connection.getId() == ((IServiceConnection) o).getId()) {
                        findConn = connection;
                        break;
                    }
                } catch (RemoteException e) {
                    ErrorReporter.report(e);
                }
            }
            return super.remove(findConn);
        }
    }
}
