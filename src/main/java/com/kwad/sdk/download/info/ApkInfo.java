/*
 * Holds one package's identity, checksum, size, download address and load settings as a JSON-bound
 * model. equals and hashCode use only packageName, appName and version, so two instances with
 * different URLs or file paths still compare equal. isValid separately requires four fields to be
 * non-empty.
 */
package com.kwad.sdk.download.info;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.guard.text.runtime.StringDecoder;
import com.ksad.json.annotation.KsJson;
import com.kwad.sdk.core.response.model.BaseJsonModel;
import com.kwad.sdk.utils.StringUtils;

import app.support.strings.codec.impl.TextDecoder;
import app.support.text.util.StringBuilderUtil;

@KsJson
public class ApkInfo extends BaseJsonModel {
    public String packageName;
    public String appName;

    public String md5;
    public long fileSize;
    public String version;

    public String packageUrl;
    public int loadType;

    public String filePath;
    public int packageType;
    public boolean resumable;

    public final long getFileSize() {
        return this.fileSize;
    }

    public final void setFileSize(long fileSize2) {
        this.fileSize = fileSize2;
    }

    /**
     * Only packageName, appName and version decide equality; md5, fileSize, packageUrl, filePath
     * and the load flags are ignored. The getClass comparison means a subclass instance never
     * equals a base-class instance.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ApkInfo apkInfo = (ApkInfo) obj;
        if (!StringUtils.isEquals(this.packageName, apkInfo.packageName) || !StringUtils.isEquals(this.appName, apkInfo.appName) || !StringUtils.isEquals(this.version, apkInfo.version)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Builds one string from the same three fields that equals compares, with separators
        // between them, and hashes that string; a null field adds the text null through
        // StringBuilder.
        StringBuilder sb = new StringBuilder();
        sb.append(this.packageName);
        sb.append(StringDecoder.decodeString(new byte[]{}, 36));
        sb.append(this.appName);
        sb.append(TextDecoder.decode(new byte[]{}, 5));
        sb.append(this.version);
        // The identity-based super.hashCode is reached only when the combined text is empty.
        if (TextUtils.isEmpty(sb.toString())) {
            return super.hashCode();
        }
        return sb.toString().hashCode();
    }

    /**
     * appName and fileSize are not checked, so an entry with a zero size can still be valid.
     */
    public final boolean isValid() {
        return !TextUtils.isEmpty(this.packageName) && !TextUtils.isEmpty(this.packageUrl) && !TextUtils.isEmpty(this.version) && !TextUtils.isEmpty(this.md5);
    }

    @Override
    @NonNull
    public String toString() {
        // Each field is preceded by a label, and string fields are followed by a quote; the
        // builder, the resumable flag and the closing brace are handed to
        // StringBuilderUtil.finishString, which produces the result.
        StringBuilder sb = new StringBuilder(TextDecoder.decode(new byte[]{}, 197));
        sb.append(this.packageName);
        sb.append('\'');
        sb.append(StringDecoder.decodeString(new byte[]{}, 100));
        sb.append(this.md5);
        sb.append('\'');
        sb.append(StringDecoder.decodeString(new byte[]{}, 78));
        sb.append(this.filePath);
        sb.append('\'');
        sb.append(TextDecoder.decode(new byte[]{}, 218));
        sb.append(this.fileSize);
        sb.append(TextDecoder.decode(new byte[]{}, 109));
        sb.append(this.packageUrl);
        sb.append('\'');
        sb.append(StringDecoder.decodeString(new byte[]{}, 99));
        sb.append(this.version);
        sb.append('\'');
        sb.append(StringDecoder.decodeString(new byte[]{}, 78));
        sb.append(this.appName);
        sb.append('\'');
        sb.append(StringDecoder.decodeString(new byte[]{}, 47));
        sb.append(this.loadType);
        sb.append(TextDecoder.decode(new byte[]{}, 238));
        sb.append(this.packageType);
        sb.append(TextDecoder.decode(new byte[]{}, 149));
        return StringBuilderUtil.finishString(sb, this.resumable, '}');
    }
}
