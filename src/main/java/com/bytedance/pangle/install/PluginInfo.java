/*
 * Describes one plugin package, built from a JSON descriptor, the package file and a list of files
 * to check, and decides whether the package may be accepted. parse fills every field. isValid
 * first requires a matching entry in PluginConfigManager for the plugin's name. Only then does it
 * recompute each file's digest and compare it with the digest stored under that file name in the
 * descriptor's extras object. getVersionCode turns the stored version string into an int, using -1
 * for anything it cannot parse.
 */
package com.bytedance.pangle.install;

import android.text.TextUtils;

import com.bytedance.pangle.PluginConfigManager;
import com.bytedance.pangle.log.ZeusLogger;
import com.bytedance.pangle.util.DigestUtils;
import com.stringguard.table.decode.sParomTable;

import java.io.File;
import java.util.List;
import java.util.Map;

import app.strings.builder.core.StringBuilderUtil;
import app.strings.decode.core.impl.StringDecoder;

import org.json.JSONObject;

public class PluginInfo {

    private String versionCode;
    private String name;
    private JSONObject extras;//打进去的插件已经每个文件的摘要，用于校验
    private JSONObject json;
    private String signature;
    private File file;//插件包文件
    private List<File> files;//需要校验的文件列表

    //是否已注册
    private boolean isRegistered() {
        // The map is keyed by plugin name. An entry counts only if it has the required field and
        // its name field repeats this plugin's name.
        Map<String, JSONObject> enabledConfigs = PluginConfigManager.getInstance().getPlugins();
        if (enabledConfigs != null && enabledConfigs.size() > 0) {
            JSONObject enabledJsonObj = enabledConfigs.get(this.name);
            if (enabledJsonObj != null && enabledJsonObj.has(StringDecoder.decodeString(new byte[]{}, 28))
                    && TextUtils.equals(enabledJsonObj.optString(sParomTable.decodeString(new byte[]{}, 79)), this.name)) {
                ZeusLogger.i(sParomTable.decodeString(new byte[]{}, 144),
                        StringDecoder.decodeString(new byte[]{}, 237) + this.name);
                return true;
            }
        }
        ZeusLogger.w(sParomTable.decodeString(new byte[]{}, 251), StringDecoder.decodeString(new byte[]{}, 15) + this.name + sParomTable.decodeString(new byte[]{}, 203) + enabledConfigs);
        return false;
    }

    //验证文件：从配置中读取每个文件对应的摘要信息，与计算出的摘要进行比较
    private boolean verifyFiles() {
        // A missing or empty file list or digest table fails at once, so a plugin with nothing to
        // check is never valid.
        if (this.files == null || this.files.size() == 0 || this.extras == null || this.extras.length() == 0) {
            ZeusLogger.w(StringDecoder.decodeString(new byte[]{}, 73), StringDecoder.decodeString(new byte[]{}, 40) + this.name + StringDecoder.decodeString(new byte[]{}, 186) + this.files + sParomTable.decodeString(new byte[]{}, 89) + (this.files == null ? -1 : this.files.size()));
            return false;
        }
        // Both counters start from a size, one from the file count and one from the number of
        // extras entries, and both drop on each match; the result needs both at zero. With 3 files
        // and 3 entries that all match, both end at 0 and the check passes. With 3 matching files
        // but 4 entries, the entry counter ends at 1 and the check fails, so extras must list
        // exactly the checked files.
        int filesLeft = this.files.size();
        int filesLeft2 = this.extras.length();
        for (File file : this.files) {
            String calcFileDigest = DigestUtils.getFileDigest(file);
            if (calcFileDigest != null) {
                // The computed digest is lowercased, but the stored one is compared as it is, so
                // stored digests must be lowercase to match.
                calcFileDigest = calcFileDigest.toLowerCase();
            }
            //比较两个摘要
            String fileDigest = getMetaValue(file.getName());//从配置中读取出来的摘要信息
            // A mismatch, including a file with no entry in extras, is only logged. The loop
            // carries on, so every file gets checked and reported.
            if (TextUtils.equals(fileDigest, calcFileDigest)) {
                filesLeft--;
                filesLeft2--;
            } else {
                String tag = sParomTable.decodeString(new byte[]{}, 185);
                StringBuilder builder = new StringBuilder(StringDecoder.decodeString(new byte[]{}, 228));
                builder.append(this.name);
                StringBuilderUtil.appendDecodedWithString(new byte[]{}, 233, builder, calcFileDigest);
                ZeusLogger.i(tag, builder.append(StringDecoder.decodeString(new byte[]{}, 159)).append(fileDigest).toString());
            }
        }
        //若剩余列表中的文件数量为0，可以判定的确是目标文件
        final boolean isValid = filesLeft == 0 && filesLeft2 == 0;
        String tag = sParomTable.decodeString(new byte[]{}, 67);
        StringBuilder builder = new StringBuilder(sParomTable.decodeString(new byte[]{}, 238));
        builder.append(isValid ? StringDecoder.decodeString(new byte[]{}, 169) : StringDecoder.decodeString(new byte[]{}, 97));
        builder.append(StringDecoder.decodeString(new byte[]{}, 22));
        builder.append(this.name);
        StringBuilderUtil.appendDecodedWithInt(new byte[]{}, 133, builder, filesLeft);
        ZeusLogger.i(tag, builder.append(StringDecoder.decodeString(new byte[]{}, 200)).append(filesLeft2).toString());
        return isValid;
    }

    /**
     * Missing keys do not throw: optString yields an empty string and optJSONObject yields null,
     * and a null extras later makes verifyFiles fail. json must not be null, and the files list is
     * stored as given.
     */
    public static PluginInfo parse(JSONObject json, File pluginApk, List<File> files) {
        PluginInfo info = new PluginInfo();
        info.versionCode = json.optString(StringDecoder.decodeString(new byte[]{}, 3));
        info.name = json.optString(sParomTable.decodeString(new byte[]{}, 104));
        info.extras = json.optJSONObject(StringDecoder.decodeString(new byte[]{}, 197));
        info.signature = json.optString(sParomTable.decodeString(new byte[]{}, 221));
        info.files = files;
        info.file = pluginApk;
        info.json = json;

        return info;
    }

    public File getFile() {
        return file;
    }

    public int getVersionCode() {
        // Removes every occurrence of one decoded substring and parses the rest. An empty string
        // before or after removal, non-digits, or a value outside the int range all give -1. For
        // example, a remaining "12" gives 12, while "1a" gives -1.
        try {
            if (!TextUtils.isEmpty(versionCode)) {
                String version = versionCode.replace(sParomTable.decodeString(new byte[]{}, 130), "");
                if (!TextUtils.isEmpty(version)) {
                    return Integer.valueOf(version);
                }
            }
        } catch (NumberFormatException e) {
            return -1;
        }
        return -1;
    }

    public List<File> getFiles() {
        return files;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return StringBuilderUtil.appendAndFinish(new StringBuilder(StringDecoder.decodeString(new byte[]{}, 44)).append(this.versionCode).append('\'')
                .append(StringDecoder.decodeString(new byte[]{}, 222)), this.name, '\'', '}');
    }

    public String getSignature() {
        return signature;
    }

    public JSONObject getJson() {
        return json;
    }

    /**
     * Short-circuits, so the file digests, computed over every listed file, are only worked out
     * for a registered plugin.
     */
    public boolean isValid() {
        // 若未注册 或 验证文件不合法，返回false
        return isRegistered() && verifyFiles();
    }

    /**
     * Returns an empty string when the name is empty, when extras is absent, or when extras has no
     * such key.
     */
    public String getMetaValue(String name) {
        if (!TextUtils.isEmpty(name) && this.extras != null && this.extras.has(name)) {
            return this.extras.optString(name);
        }
        return "";
    }
}
