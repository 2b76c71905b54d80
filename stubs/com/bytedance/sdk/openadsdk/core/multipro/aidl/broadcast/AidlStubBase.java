// Stand-in for the ad SDK's AidlStubBase: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.multipro.aidl.broadcast;

import android.os.Bundle;
import android.os.RemoteException;
import com.bytedance.sdk.openadsdk.core.AdEventCallback;
import com.bytedance.sdk.openadsdk.core.AdEventItem;
import com.bytedance.sdk.openadsdk.core.AdEventListener;
import com.bytedance.sdk.openadsdk.core.BundleCallback;

public class AidlStubBase {
    public void dispatch(String p0, String p1, long p2, long p3, String p4, String p5) throws RemoteException {}
    public void dispatchEvent2(String p0, String p1, Bundle p2) throws RemoteException {}
    public Bundle handleRequest(String p0, String p1, Bundle p2) throws RemoteException { return null; }
    public void register(String p0, AdEventItem p1) throws RemoteException {}
    public void registerBundleCallback(String p0, BundleCallback p1) throws RemoteException {}
    public void registerCallback(String p0, AdEventCallback p1) throws RemoteException {}
    public void registerListener(String p0, AdEventListener p1) throws RemoteException {}
    public void sendEvent(String p0, String p1) throws RemoteException {}
    public void unregister(String p0, AdEventItem p1) throws RemoteException {}
}
