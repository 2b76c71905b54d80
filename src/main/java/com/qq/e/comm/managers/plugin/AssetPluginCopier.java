/*
 * Copies a bundled plugin from the app's assets into a target file and writes a meta record
 * holding the built-in plugin version and its signature, which a later integrity check reads back.
 * Before copying, it checks that the plugin name appears in the asset directory listing and clears
 * older cached plugins. When an XOR key is configured, the data is decoded while it is written,
 * leaving the first 64 bytes untouched; otherwise the stream is copied as is. Any throwable is
 * logged and rethrown, and a copy that does not end in success raises an exception after both
 * streams are closed.
 */
package com.qq.e.comm.managers.plugin;

import android.content.Context;
import android.content.res.AssetManager;
import android.text.TextUtils;

import com.qq.e.comm.constants.CustomPkgConstants;
import com.qq.e.comm.constants.Sig;
import com.qq.e.comm.managers.status.SDKStatus;
import com.qq.e.comm.util.GDTLogger;
import com.support.text.codec.StringCodec;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.Arrays;

import app.runtime.strings.codec.core.StringDecoder;

/**
 * 从 Assets 目录拷贝预置插件到目标文件，并按需解密。
 */
public class AssetPluginCopier {

    public static void copyAssetPlugin(Context context, File target, File metaFile) throws Throwable {
        AssetManager assetManager = context.getAssets();
        boolean success = false;
        InputStream is = null;
        FileOutputStream fos = null;
        try {
            String[] list = assetManager.list(StringDecoder.decodeString(new byte[]{}, 61));
            // A negative search result means the plugin name is not in the listing; the listed
            // names are joined into the error message so the log shows what the directory actually
            // holds.
            if (Arrays.binarySearch(list, StringCodec.decodeString(new byte[]{}, 184)) < 0) {
                String joined = list != null && list.length > 0 ? TextUtils.join(StringCodec.decodeString(new byte[]{}, 155), list) : StringDecoder.decodeString(new byte[]{}, 207);
                String errMsg = StringDecoder.decodeString(new byte[]{}, 103) + joined;
                GDTLogger.e(errMsg);
                throw new Exception(errMsg);
            }
            String assetPluginPath = StringDecoder.decodeString(new byte[]{}, 61) + File.separator + StringCodec.decodeString(new byte[]{}, 184);
            String sig = Sig.ASSET_PLUGIN_SIG;
            if (sig == null) {
                sig = "";
            }

            //先清理旧版本
            PluginCacheManager.cleanupOldPlugins(context);

            //写入该版本对应的签名信息
            int assetVersion = SDKStatus.getBuildInPluginVersion();
            // The meta record is the version and the signature joined by a separator, and a null
            // signature is written as empty text, so the record always has two parts for the
            // reader to split.
            PluginCacheManager.writeText(assetVersion + StringDecoder.decodeString(new byte[]{}, 212) + sig, metaFile);

            String pluginXorKey = CustomPkgConstants.getAssetPluginXorKey();
            //未配置密钥时直接拷贝
            if (TextUtils.isEmpty(pluginXorKey)) {
                success = PluginCacheManager.copyStream(assetManager.open(assetPluginPath), target);
            } else {
                //按密钥异或解密后写入
                is = assetManager.open(assetPluginPath);
                if (!target.canWrite()) {
                    target.setWritable(true);
                }
                fos = new FileOutputStream(target);
                byte[] keyBytes = CustomPkgConstants.getAssetPluginXorKey().getBytes(Charset.forName(StringDecoder.decodeString(new byte[]{}, 221)));
                byte[] buf = new byte[1024];
                int len;
                // offset counts bytes across all reads, so the 64-byte skip spans buffer
                // boundaries, while keyIndex advances only on decoded bytes. Key byte 0 therefore
                // applies to file byte 64, and with a 3-byte key, file byte 66 uses key byte 2 and
                // byte 67 wraps back to key byte 0.
                int offset = 0;
                int keyIndex = 0;
                int keyLen = keyBytes.length;
                while ((len = is.read(buf)) > 0) {
                    for (int i = 0; i < len; i++) {
                        if (offset++ < 64) {//前面64个字节不需要decode
                            continue;
                        }
                        buf[i] = (byte) (buf[i] ^ keyBytes[(keyIndex++) % keyLen]);
                    }
                    fos.write(buf, 0, len);
                }
                success = true;
            }

            if (success) {
                // A copy counts as successful only if the read-only step also reports success.
                success = PluginCacheManager.setReadOnlyIfNeeded(target, context);
            }

        } catch (Throwable e) {
            GDTLogger.e(StringCodec.decodeString(new byte[]{}, 183), e);
            throw e;
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                }
            }
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException ignored) {
                }
            }
        }
        // This is reached when the copy or the read-only step returned false without throwing.
        if (!success) {
            throw new Exception(StringCodec.decodeString(new byte[]{}, 252));
        }
    }
}
