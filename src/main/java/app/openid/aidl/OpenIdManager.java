/*
 * Fetches an ID string from a bound remote service through a raw Binder transaction. The
 * ServiceConnection stores the service handle in openIdService on connect, clears it on
 * disconnect, and notifies lock on connect so a thread waiting on lock can proceed. getOpenId
 * needs a connected service: it fills packageName from the context and signature from the SHA-1
 * hex of the package's first signing certificate, caching both, then sends them with the requested
 * ID type. Holder supplies one shared instance.
 */
package app.openid.aidl;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Objects;

public class OpenIdManager {
    public IOpenId openIdService = null;
    public ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceDisconnected(ComponentName name) {
            OpenIdManager.this.openIdService = null;
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder iBinder) {
            // Touches the stub class so it is initialized before use
            int transactionCode = IOpenId.Stub.TRANSACTION_CODE;
            IOpenId openIdService = null;
            // A null binder leaves the handle null; a same-process binder exposing a matching
            // local interface is used directly, and any other binder is wrapped in Proxy2.
            if (iBinder != null) {
                IInterface iInterface = iBinder.queryLocalInterface("com.heytap.openid.IOpenID");
                if (iInterface != null && iInterface instanceof IOpenId) {
                    openIdService = (IOpenId) iInterface;
                } else
                    openIdService = new IOpenId.Stub.Proxy2(iBinder);
            }
            OpenIdManager.this.openIdService = openIdService;
            // The handle is stored before notify, so the woken thread sees it; notify wakes only
            // one waiter.
            synchronized (OpenIdManager.this.lock) {
                OpenIdManager.this.lock.notify();
                return;
            }
        }
    };

    public String packageName = null;
    public String signature = null;
    public final Object lock = new Object();

    public final String getOpenId(Context context, String idType)
            throws RemoteException {
        // Package name is looked up once and reused on later calls.
        if(TextUtils.isEmpty(this.packageName))
            this.packageName = context.getPackageName();
        if (TextUtils.isEmpty(this.signature)) {
            Signature[] signature = null;
            try {
                // GET_SIGNATURES yields the signing certificates; a missing package is only
                // logged, which leaves the array and the hash null.
                signature = ((context.getPackageManager().getPackageInfo(this.packageName, PackageManager.GET_SIGNATURES)).signatures);
            } catch (PackageManager.NameNotFoundException nameNotFoundException) {
                nameNotFoundException.printStackTrace();
            }
            String signatureHash = null;
            if (signature != null && signature.length > 0) {
                byte[] bytes = signature[0].toByteArray();
                try {
                    MessageDigest messageDigest = MessageDigest.getInstance("SHA1");
                    signatureHash = null;
                    if (messageDigest != null) {
                        bytes = messageDigest.digest(bytes);
                        StringBuilder stringBuilder = new StringBuilder();
                        int len = (bytes.length);
                        int i = 0;
                        while (i < len) {
                            // OR-ing 0x100 forces three hex digits and substring keeps the low
                            // two, so byte 0x0A becomes "10a" then "0a"; the 20-byte digest gives
                            // 40 lowercase hex characters.
                            stringBuilder.append(Integer.toHexString(bytes[i] & 0xFF | 0x100).substring(1, 3));
                            i++;
                        }
                        signatureHash = stringBuilder.toString();
                    }
                } catch (NoSuchAlgorithmException e) {
                    e.printStackTrace();
                    signatureHash = null;
                }
            }
            // A null hash is stored as is, and since isEmpty treats null as empty the lookup is
            // retried on the next call.
            this.signature = signatureHash;
        }
        // The handle must be a non-null Proxy2: a same-process interface throws
        // ClassCastException, and an unconnected manager throws NullPointerException.
        IOpenId.Stub.Proxy2 proxy = (IOpenId.Stub.Proxy2) this.openIdService;
        Objects.requireNonNull(proxy);
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        String openId;
        try {
            // Parcel order must match what the service reads: interface token, package name,
            // signature hash, ID type; code 1 with flags 0 is a blocking call.
            data.writeInterfaceToken("com.heytap.openid.IOpenID");
            data.writeString(this.packageName);
            data.writeString(this.signature);
            data.writeString(idType);
            proxy.remote.transact(1, data, reply, 0);
            // Rethrows any exception the service wrote into the reply before the string is read.
            reply.readException();
            openId = reply.readString();
        } finally {
            // Both parcels go back to the pool even when transact or readException throws.
            reply.recycle();
            data.recycle();
        }
        // A null or empty reply is turned into an empty string, so callers never receive null.
        if (TextUtils.isEmpty(openId))
            openId = "";
        return openId;
    }

    public static class Holder {
        /**
         * Created when Holder is first accessed, giving lazy, once-only construction.
         */
        public static final OpenIdManager INSTANCE = new OpenIdManager();
    }
}
