/*
 * Checks that a cached plugin file matches the signature recorded in its meta file and, on newer
 * Android targets, that the file is read-only. verify reads the meta text, splits it into a
 * version and a signature, and asks the shared signature verifier to match the file's digest. Only
 * after that match does it store the signature and version in the fields.
 */
package com.qq.e.comm.managers.plugin;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import java.io.File;

import app.runtime.strings.codec.core.StringDecoder;

public class PluginIntegrityChecker {
    public String metaContent;
    public String signature;
    public int version;
    public final File pluginFile;
    public final File metaFile;

    public PluginIntegrityChecker(File pluginFile, File metaFile) {
        this.pluginFile = pluginFile;
        this.metaFile = metaFile;
    }

    public String getMetaContent() {
        return metaContent;
    }

    public boolean verify(Context context, boolean shouldReadOnly) {
        try {
            if (!metaFile.exists() || !pluginFile.exists()) {
                return false;
            }
            metaContent = PluginCacheManager.readFileText(metaFile);
            if (TextUtils.isEmpty(metaContent)) {
                return false;
            }
            String[] arr = metaContent.split(StringDecoder.decodeString(new byte[]{}, 143));
            // Exactly two parts are required, version then signature, matching what the asset
            // copier writes; a version that does not parse stays 0 instead of failing the check.
            if (arr.length != 2) {
                return false;
            }
            String sig = arr[1];
            int version = 0;
            try {
                version = Integer.parseInt(arr[0]);
            } catch (Throwable t) {
            }
            boolean verify = PluginSignatureVerifier.getInstance().verifyFile(sig, pluginFile);
            if (!verify) {
                return false;
            }
            this.signature = sig;
            this.version = version;
            // Read-only enforcement applies only when the device and the app target are both at
            // API 34 or higher and the caller asks for it. A writable or executable file is then
            // made read-only and the result of that call decides; otherwise the file only needs to
            // be readable.
            return Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE || context == null || context.getApplicationInfo() == null || context.getApplicationInfo().targetSdkVersion < Build.VERSION_CODES.UPSIDE_DOWN_CAKE || !shouldReadOnly ||
                    (pluginFile.canWrite() || pluginFile.canExecute() ?
                            pluginFile.setReadOnly() : pluginFile.canRead());

        } catch (Throwable e) {
            return false;
        }
    }
}
