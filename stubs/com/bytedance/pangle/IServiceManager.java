// Stand-in for the plugin framework's service manager binder interface (SDK internal, AIDL): its local Stub only.
package com.bytedance.pangle;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Binder;
import android.os.IInterface;
import android.os.RemoteException;

public interface IServiceManager extends IInterface {
    boolean bindService(Intent intent, IServiceConnection conn, int flags, String pluginPkgName) throws RemoteException;

    ComponentName startService(Intent intent, String pluginPkgName) throws RemoteException;

    boolean stopService(Intent intent, String pluginPkgName) throws RemoteException;

    void unbindService(IServiceConnection conn) throws RemoteException;

    abstract class Stub extends Binder implements IServiceManager {
    }
}
