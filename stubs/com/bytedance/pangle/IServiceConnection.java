// Stand-in for the plugin framework's service connection binder interface (SDK internal, AIDL).
package com.bytedance.pangle;

import android.content.ComponentName;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface IServiceConnection extends IInterface {
    int getId() throws RemoteException;

    void onServiceConnected(ComponentName name, IBinder service) throws RemoteException;
}
