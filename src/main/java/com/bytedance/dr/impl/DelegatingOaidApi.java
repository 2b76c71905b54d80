/*
 * Gets an OAID from a bound system service when an installed package passes a version check, and
 * otherwise hands calls to a wrapped OaidApi. support(), getName() and getOaid() each consult
 * versionChecker first. support() passes the Context the checker reads, while getName() and
 * getOaid() call get() with no arguments. On the service path, the app's own signing-certificate
 * digest, its package name and one extra string go out in binder transaction 1, and the reply
 * string becomes the OAID.
 */
package com.bytedance.dr.impl;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Build;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.bytedance.applog.log.LoggerImpl;
import com.bytedance.bdtracker.MessageBuilder;
import com.bytedance.bdtracker.PackageUtils;
import com.bytedance.bdtracker.ServiceConnector;
import com.bytedance.bdtracker.SupportChecker;
import com.bytedance.dr.OaidApi;
import com.bytedance.dr.aidl.IRegistryService;
import com.protect.strings.decode.StringDecoder;

import java.security.MessageDigest;

import protect.runtime.strings.cipher.core.StringCipher;

public final class DelegatingOaidApi implements OaidApi {

    /**
     * May be null. When it is null, the service path is used whatever the version check says.
     */
    public final OaidApi delegate;

    public DelegatingOaidApi(OaidApi delegate) {
        this.delegate = delegate;
    }

    /**
     * An instance field, unlike the static checker in the cursor variant. It expects objs[0] to be
     * a Context.
     */
    public SupportChecker<Boolean> versionChecker = new SupportChecker<Boolean>() {
        @Override
        public Boolean compute(Object... objs) {
            Context context = (Context) objs[0];
            PackageInfo packageInfo = null;
            String pack = StringCipher.decode(new byte[]{}, 71);
            try {
                packageInfo = PackageUtils.getPackageInfo(context, pack, 0);
                if (packageInfo != null) {
                    long versionCode;
                    // getLongVersionCode exists only from API 28. Older releases expose just the
                    // int versionCode field.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        versionCode = packageInfo.getLongVersionCode();
                    } else {
                        versionCode = packageInfo.versionCode;
                    }
                    LoggerImpl.global().debug(StringCipher.decode(new byte[]{}, 73) + versionCode);
                    // Any version code of 1 or more passes, so 0 gives false and 5 gives true.
                    return versionCode >= 1L;
                } else {
                    LoggerImpl.global().warn(StringCipher.decode(new byte[]{}, 195));
                    // A missing package gives false, which sends callers to the delegate if there
                    // is one.
                    return false;
                }
            } catch (Throwable e) {
                // Lookup errors are logged and fall through to false.
                LoggerImpl.global().error(1, StringDecoder.decode(new byte[]{}, 254), e, pack);
            }
            return false;
        }
    };

    @Override
    public String getName() {
        // The delegate's name is used only when a delegate exists and the version check fails.
        if (delegate != null && !versionChecker.get()) {
            return delegate.getName();
        }
        return StringDecoder.decode(new byte[]{}, 2);
    }

    @Override
    public OaidInfo getOaid(@NonNull Context context) {
        if (delegate != null && !versionChecker.get()) {
            return delegate.getOaid(context);
        }
        Intent intent = new Intent();
        ComponentName componentName = new ComponentName(StringCipher.decode(new byte[]{}, 204),
                StringDecoder.decode(new byte[]{}, 56));
        intent.setComponent(componentName);
        intent.setAction(StringCipher.decode(new byte[]{}, 138));
        // Used later to log how long it took from here until the service callback runs.
        final long startTime = System.currentTimeMillis();
        LoggerImpl.global().debug(StringCipher.decode(new byte[]{}, 35), new Object[0]);
        // ServiceConnector gets the explicit intent and a callback that wraps the binder as
        // IRegistryService and performs the request; connect()'s value becomes the OAID.
        String oaid = new ServiceConnector<>(context, intent, new ServiceConnector.ServiceCallback<IRegistryService, String>() {
            @Override
            public IRegistryService asInterface(IBinder service) {
                return IRegistryService.Stub.asInterface(service);
            }

            @Override
            public String call(IRegistryService service) throws RemoteException {
                if (service != null) {
                    String signature = getSignatureDigest(context);
                    LoggerImpl.global().debug(MessageBuilder.concat(StringCipher.decode(new byte[]{}, 33), signature));
                    // Without a digest no transaction is made and call() returns null.
                    if (!TextUtils.isEmpty(signature)) {
                        LoggerImpl.global().debug(MessageBuilder.create(StringCipher.decode(new byte[]{}, 209)).append(System.currentTimeMillis() - startTime).toString());
                        String packageName = context.getPackageName();
                        String extra = StringDecoder.decode(new byte[]{}, 230);
                        // The cast relies on asInterface having returned the proxy type. The
                        // request goes through its raw remote binder instead of a generated
                        // method.
                        IRegistryService.Stub.Proxy2 proxy = (IRegistryService.Stub.Proxy2) service;
                        // Transaction 1 is issued directly on the proxy's binder
                        Parcel data = Parcel.obtain();
                        Parcel reply = Parcel.obtain();
                        try {
                            // The interface token and the three strings must match, in this order,
                            // what the remote side reads for transaction 1.
                            data.writeInterfaceToken(StringCipher.decode(new byte[]{}, 50));
                            data.writeString(packageName);
                            data.writeString(signature);
                            data.writeString(extra);
                            proxy.remote.transact(1, data, reply, 0);
                            // Rethrows any exception the service wrote into the reply before the
                            // string is read.
                            reply.readException();
                            return reply.readString();
                        } finally {
                            // Recycling in finally returns both parcels to the pool even when
                            // transact or readException throws.
                            reply.recycle();
                            data.recycle();
                        }
                    }
                }
                return null;
            }
        }).connect();
        // A Result is built even when oaid is null.
        Result result = new Result();
        result.oaid = oaid;
        return result;
    }

    @Override
    public boolean support(Context context) {
        if (context == null) {
            return false;
        }
        // The Context is passed so the checker can look up the package.
        final boolean versionCheck = versionChecker.get(context);
        LoggerImpl.global().debug(StringCipher.decode(new byte[]{}, 243) + versionCheck);
        if (delegate != null && !versionCheck) {
            LoggerImpl.global().debug(MessageBuilder.create(StringCipher.decode(new byte[]{}, 254)).append(delegate.support(context)).toString());
            return delegate.support(context);
        }
        return versionCheck;
    }

    // Hex digest of the app's first signing certificate
    public final String getSignatureDigest(Context context) {
        Signature[] signatures = null;

        try {
            // GET_SIGNATURES asks for the signing certificates; only the first one is hashed
            // below.
            PackageInfo packageInfo = PackageUtils.getPackageInfo(context, context.getPackageName(), PackageManager.GET_SIGNATURES);
            if (packageInfo != null) {
                signatures = packageInfo.signatures;
            }
        } catch (Throwable e) {
            LoggerImpl.global().error(1, StringDecoder.decode(new byte[]{}, 148), e, new Object[0]);
        }

        if (signatures != null && signatures.length > 0) {
            byte[] signature = signatures[0].toByteArray();

            try {
                MessageDigest digester = MessageDigest.getInstance(StringCipher.decode(new byte[]{}, 135));
                if (digester != null) {
                    byte[] digest = digester.digest(signature);
                    StringBuilder hexString = new StringBuilder();
                    for (byte b : digest)
                        hexString.append(Integer.toHexString((0xFF & b) | 0x100).substring(1, 3));
                    return hexString.toString();
                }
            } catch (Throwable e) {
                LoggerImpl.global().error(1, StringCipher.decode(new byte[]{}, 47), e, new Object[0]);
            }
        }
        // Null when there is no signature or when hashing fails. The caller then skips the
        // transaction.
        return null;
    }
}
