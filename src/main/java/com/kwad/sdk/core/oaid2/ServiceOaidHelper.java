/*
 * Gets an advertising identifier from an external service that takes the caller's package name and
 * a hex digest of its signing certificate. getOAID binds with an explicit component and action,
 * then waits for the binder through a one-slot queue filled by the connection callback. It passes
 * the package name, the signature hash and a fixed string to SerIdProxy.getSerID. The binding is
 * released in a finally block, and an exception leaves the empty default.
 */
package com.kwad.sdk.core.oaid2;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.IBinder;

import com.kwad.sdk.core.identifier.SerIdProxy;
import com.kwad.sdk.utils.PackageInfoUtils;
import com.obfuscator.strings.decoder.StringDecoder;

import java.security.MessageDigest;
import java.util.concurrent.LinkedBlockingQueue;

import obfuscator.strings.runtime.decoder.cipher.StringCipher;

public final class ServiceOaidHelper {
    private Context mContext;
    /**
     * Capacity 1 carries the single binder from onServiceConnected to the thread waiting in
     * getOAID.
     */
    private final LinkedBlockingQueue<IBinder> binderQueue = new LinkedBlockingQueue(1);
    private ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            try {
                binderQueue.put(iBinder);
            } catch (InterruptedException e) {
            }
        }

        @Override
        public final void onServiceDisconnected(ComponentName componentName) {
        }
    };


    public ServiceOaidHelper(Context context) {
        this.mContext = context;
    }

    // Hex-encoded digest of the app's first signing certificate, or null if unavailable
    private String getSignatureHash() {
        // Flag 64 is PackageManager.GET_SIGNATURES, and only the first signature is hashed. A
        // missing package, an empty signature list or a digest exception all return null.
        try {
            PackageInfo packageInfo = PackageInfoUtils.getPackageInfo(mContext, this.mContext.getPackageName(), 64);
            if (packageInfo == null) {
                return null;
            }
            Signature[] signatureArr = packageInfo.signatures;
            if (signatureArr != null && signatureArr.length > 0) {
                byte[] toByteArray = signatureArr[0].toByteArray();
                byte[] digest = MessageDigest.getInstance(StringCipher.decode(new byte[]{}, 164)).digest(toByteArray);
                StringBuilder sb = new StringBuilder();
                for (byte b : digest) {
                    // OR-ing 256 forces a three-digit hex string, so the two kept characters keep
                    // a leading zero. Byte 0x0A gives 0x10A, then "10a", then "0a". Byte -1 masks
                    // to 0xFF, becomes 0x1FF, then "1ff", then "ff".
                    sb.append(Integer.toHexString(b & 255 | 256).substring(1, 3));
                }
                return sb.toString();
            }
            return null;
        } catch (Exception e) {
            return null;
        }
    }


    public final String getOAID() {
        String oaid = "";
        try {
            Intent intent = new Intent();
            intent.setComponent(new ComponentName(StringDecoder.decodeString(new byte[]{}, 10), StringCipher.decode(new byte[]{}, 39)));
            intent.setAction(StringDecoder.decodeString(new byte[]{}, 5));
            boolean bindService = mContext.bindService(intent, serviceConnection, 1);
            new StringBuilder(StringCipher.decode(new byte[]{}, 116)).append(bindService);
            if (bindService) {
                try {
                    // Waits with no timeout for the callback, which runs on the main thread, so
                    // getOAID must be called elsewhere. getSignatureHash may pass null as the
                    // second argument below.
                    IBinder binder = binderQueue.take();
                    oaid = new SerIdProxy(binder).getSerID(this.mContext.getPackageName(), getSignatureHash(), StringDecoder.decodeString(new byte[]{}, 48));
                    new StringBuilder(StringCipher.decode(new byte[]{}, 149)).append(oaid);
                } catch (Exception e) {
                } finally {
                    mContext.unbindService(serviceConnection);
                }
            }
        } catch (Exception e2) {
        }
        return oaid;
    }
}
