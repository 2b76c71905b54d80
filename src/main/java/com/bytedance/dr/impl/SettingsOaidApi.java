/*
 * Gets an OAID from two global settings, or else from a bound vendor service. support must run
 * before getOaid, because it sets the package name that getOaid binds to, and an empty name skips
 * the service fallback. The settings path returns the identifier, the parsed tracking flag and a
 * fixed version code. The service path takes the identifier and flag from the OaidBinderCallback's
 * Pair and the version code from the installed package. getOaid always returns a record, which is
 * left with its defaults and a version code of 0 when both paths find nothing.
 */
package com.bytedance.dr.impl;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.bytedance.applog.log.IAppLogLogger;
import com.bytedance.applog.log.LoggerImpl;
import com.bytedance.bdtracker.PackageUtils;
import com.bytedance.bdtracker.ServiceConnector;
import com.bytedance.bdtracker.SupportChecker;
import com.bytedance.dr.OaidApi;
import com.stringcodec.text.core.TextDecoder;

import stringcodec.runtime.support.decode.core.StringDecoder;

/**
 * Reads the OAID from the global settings, falling back to a bound vendor service.
 */
public final class SettingsOaidApi implements OaidApi {

    /**
     * Shared by all instances, this returns true when any of three packages is installed. Only
     * isSupported uses it, and support does not.
     */
    public static final SupportChecker<Boolean> supportChecker = new SupportChecker<Boolean>() {
        @Override
        public Boolean compute(Object[] args) {
            Context context = (Context) args[0];
            return PackageUtils.isPackageInstalled(context, StringDecoder.decodeString(new byte[]{}, 249)) || PackageUtils.isPackageInstalled(context, TextDecoder.decode(new byte[]{}, 173)) || PackageUtils.isPackageInstalled(context, StringDecoder.decodeString(new byte[]{}, 137));
        }
    };

    /**
     * support sets this field and getOaid reads it, and it stays null until support has run.
     */
    public String packageName;

    @Nullable
    @Override
    @WorkerThread
    public OaidApi.Result getOaid(@NonNull Context context) {
        OaidRecord result = new OaidRecord();
        int n = 0;
        try {
            String single = Settings.Global.getString(context.getContentResolver(), StringDecoder.decodeString(new byte[]{}, 97));
            String limitTracking = Settings.Global.getString(context.getContentResolver(), TextDecoder.decode(new byte[]{}, 9));
            // An empty or null identifier falls through to the service path, and the tracking
            // setting read above is then ignored.
            if (!TextUtils.isEmpty(single)) {
                result.id = single;
                // parseBoolean returns true only for "true" in any letter case, so a null or any
                // other value gives false.
                result.isTrackLimited = Boolean.parseBoolean(limitTracking);
                result.versionCode = 202003021704L;
                return result;
            }
        } catch (Throwable t) {
            IAppLogLogger logger = LoggerImpl.global();
            Object[] args = {};
            logger.error(1, StringDecoder.decodeString(new byte[]{}, 61), t, args);
        }

        Pair pair;
        if (TextUtils.isEmpty(this.packageName)) {
            pair = null;
        } else {
            Intent serviceIntent = new Intent(TextDecoder.decode(new byte[]{}, 57)).setPackage(this.packageName);
            // connect's result is cast to the Pair that OaidBinderCallback builds, or is null.
            pair = (Pair) new ServiceConnector<>(context, serviceIntent, new OaidBinderCallback(this)).connect();
        }
        if (pair != null) {
            result.id = (String) pair.first;
            // Unboxing cannot fail here, because OaidBinderCallback always puts a Boolean in
            // second.
            result.isTrackLimited = (Boolean) pair.second;
            String name = this.packageName;
            try {
                // The version code of the bound package is used. A failed lookup is logged and
                // leaves it at 0.
                PackageInfo info = PackageUtils.getPackageInfo(context, name, 0);
                if (info != null) {
                    n = info.versionCode;
                }
            } catch (Throwable t2) {
                IAppLogLogger logger2 = LoggerImpl.global();
                Object[] objArr = {};
                logger2.error(1, StringDecoder.decodeString(new byte[]{}, 138), t2, objArr);
            }
            // The int versionCode from PackageInfo widens to the long field.
            result.versionCode = n;
        }
        return result;
    }

    @Override
    public boolean support(Context context) {
        boolean isSupport = true;
        if (context == null) {
            isSupport = false;
        } else {
            // The first two branches set packageName and return true once their check package is
            // found. Only the last branch tests the package it chooses, and it returns false if
            // that package is missing.
            if (PackageUtils.isPackageInstalled(context, StringDecoder.decodeString(new byte[]{}, 216))) {
                this.packageName = TextDecoder.decode(new byte[]{}, 51);
            } else if (PackageUtils.isPackageInstalled(context, TextDecoder.decode(new byte[]{}, 180))) {
                this.packageName = StringDecoder.decodeString(new byte[]{}, 66);
            } else {
                this.packageName = StringDecoder.decodeString(new byte[]{}, 122);
                isSupport = PackageUtils.isPackageInstalled(context, this.packageName);
            }
        }
        return isSupport;
    }

    /**
     * Unlike support, this uses the static checker and leaves packageName untouched.
     */
    public static boolean isSupported(Context context) {
        if (context == null) {
            return false;
        }
        return supportChecker.get(context).booleanValue();
    }

    @Override
    public String getName() {
        return TextDecoder.decode(new byte[]{}, 19);
    }

    /**
     * Extends the result with the version code of whichever source supplied the identifier.
     */
    public static class OaidRecord extends OaidApi.Result {

        public long versionCode = 0L;
    }
}
