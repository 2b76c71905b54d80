/*
 * Manages where plugin files sit on disk and moves a downloaded plugin into place. Each plugin
 * version gets a directory under a private app directory named by the config, holding one file
 * whose name also comes from the config. install reuses a file already there only if it passes
 * verification; otherwise it checks the source file's checksum and moves it by rename, or by copy
 * when rename fails. Cache files for downloads go in the app cache directory, named from an MD5 of
 * the source URL. Every checksum check goes through verifyPluginFile, which deletes a file that
 * fails it.
 */
package com.kwad.library.solder.lib;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.stringguard.text.codec.StringDecoder;
import com.kwad.library.solder.lib.plugin.PluginInfo;
import com.kwad.library.solder.lib.plugin.PluginStorage;
import com.kwad.library.solder.lib.ext.PluginError;
import com.kwad.library.solder.lib.ext.PluginConfig;
import app.ad.api.common.Md5Utils;
import com.kwad.sdk.utils.FileChecksumUtils;
import com.kwad.sdk.utils.FileUtils;

import java.io.File;
import java.io.IOException;

import shield.runtime.strings.core.impl.ByteStringDecoder;
import shield.runtime.text.core.impl.StringBuilderUtil;

public final class PluginFileManager implements PluginStorage {

  private final Context mContext;
  private final PluginConfig pluginConfig;
  private final File installDir;
  private final File cacheDir;

  public PluginFileManager(Context context, PluginConfig pluginConfig) {
    // The application context is kept so the manager does not hold a short-lived context such as
    // an activity.
    mContext = context.getApplicationContext();
    this.pluginConfig = pluginConfig;
    // getDir creates the private directory if it does not exist yet.
    installDir = mContext.getDir(pluginConfig.getInstallDirName(), Context.MODE_PRIVATE);
    cacheDir = mContext.getCacheDir();
  }

  private static void delete(String path) {
    FileUtils.delete(path);
  }

  /**
   * Gives the version directory only; for example, id "a" and version "2" give "<install>/a/2",
   * and getVersionFilePath adds the file name below it.
   */
  private String buildPluginPath(String pluginId, String version) {
    String installDirPath = getInstallDirPath();
    return installDirPath + File.separator + pluginId + File.separator + version;
  }

  @Nullable
  private String getPluginPath(PluginInfo pluginInfo) {
    return getVersionFilePath(pluginInfo.getId(), pluginInfo.getVersion());
  }

  /**
   * A missing file fails, and an empty expected checksum accepts any existing file without reading
   * it.
   */
  private boolean verifyPluginFile(String apkPath, String version, boolean confirmApkValid) {
    if (!FileUtils.isFileExists(apkPath)) {
      return false;
    }
    if (TextUtils.isEmpty(version)) {
      return true;
    }
    if (!TextUtils.equals(version, FileChecksumUtils.getChecksum(apkPath))) {
      StringBuilder tag = new StringBuilder(StringDecoder.decode(new byte[]{}, 140));
      tag.append(version);
      StringBuilderUtil.appendDecoded(new byte[]{}, 14, tag, apkPath);
      // The mismatching file is deleted, so a bad installed file is not reused later and a bad
      // source file is gone when install throws 3003.
      delete(apkPath);
      return false;
    }
    return true;
  }

  private String getInstallDirPath() {
    return installDir.getAbsolutePath();
  }

  // 删除对应版本号下载目录
  @Override
  public final void deleteVersionDir(String pluginId, String version) {
    // Removes the whole version directory, including the plugin file inside it.
    File versionFile = new File(buildPluginPath(pluginId, version));
    if (!versionFile.exists()) {
      return;
    }
    FileUtils.deleteFile(versionFile);
  }

  // 根据对应版本的插件ID和版本号 获取对应的下载目录
  @Override
  public final String getVersionFilePath(String pluginId, String version) {
    // Builds "<install>/<id>/<version>/<fileName>", the same layout as buildPluginPath plus the
    // configured file name.
    StringBuilder sb = new StringBuilder();
    sb.append(getInstallDirPath());
    String separator = File.separator;
    StringBuilderUtil.appendAll(sb, separator, pluginId, separator, version);
    sb.append(separator);
    sb.append(pluginConfig.getFileName());
    return sb.toString();
  }

  /**
   * 1. 判断 plugin 是否需要安装 2. 安装 plugin 3. 把 setup 后的 plugin 路径返回
   */
  @Override
  public final String install(PluginInfo pluginInfo) throws PluginError.InstallError {
    // The destination depends only on the plugin's id and version, so reinstalling the same
    // version targets the same file.
    String pluginDstPath = getPluginPath(pluginInfo);
    if (TextUtils.isEmpty(pluginDstPath)) {
      throw new PluginError.InstallError(ByteStringDecoder.decode(new byte[]{}, 13), 3006);
    }

    String tagLabel = ByteStringDecoder.decode(new byte[]{}, 25);
    StringBuilder tagBuilder = new StringBuilder(tagLabel);
    tagBuilder.append(pluginInfo.getId());
    tagBuilder.append(ByteStringDecoder.decode(new byte[]{}, 180));
    tagBuilder.append(pluginDstPath);

    File pluginDstFile = new File(pluginDstPath);
    // 目标文件存在，不需要覆盖，直接返回。
    if (pluginDstFile.exists()
        // 宿主配置为强制重新安装时，不使用已有文件
        && !pluginConfig.isForceReinstall()
        // 目标文件存在，配置为需要验证，且验证
        && verifyPluginFile(pluginDstFile.getAbsolutePath(), pluginInfo.getExpectedChecksum(), true)) {
      // A destination that failed verification has already been deleted, so the steps below write
      // a fresh copy.
      return pluginDstPath;
    }

    String pluginSrcPath = pluginInfo.getSourcePath();
    String tagLabelSrc = ByteStringDecoder.decode(new byte[]{}, 211);
    StringBuilder tagBuilderSrc = new StringBuilder(tagLabelSrc);
    tagBuilderSrc.append(pluginInfo.getId());
    tagBuilderSrc.append(ByteStringDecoder.decode(new byte[]{}, 81));
    tagBuilderSrc.append(pluginSrcPath);
    File pluginSrcFile = new File(pluginSrcPath);
    // 源文件不存在时，直接报错
    if (!pluginSrcFile.exists()) {
      throw new PluginError.InstallError(StringDecoder.decode(new byte[]{}, 161), 3001);
    }
    String apkLabel = StringDecoder.decode(new byte[]{}, 31);
    StringBuilder apkBuilder = new StringBuilder(apkLabel);
    apkBuilder.append(pluginInfo.getId());
    // The source is checked against the same expected checksum as the destination; on a mismatch
    // it has been deleted and error 3003 is thrown below.
    boolean validate = verifyPluginFile(pluginSrcPath, pluginInfo.getExpectedChecksum(), true);
    if (validate) {
      // renameTo returns false when it cannot move the file, for example across file systems; the
      // fallback copies and then deletes the source, so both branches end with the file only at
      // the destination.
      if (pluginSrcFile.renameTo(pluginDstFile)) {
        tagLabelSrc = ByteStringDecoder.decode(new byte[]{}, 178);
        tagBuilderSrc = new StringBuilder(tagLabelSrc);
        tagBuilderSrc.append(pluginInfo.getId());
      } else {
        try {
          // A free-space failure is logged and reported as 3005, and a copy failure as 3004, so
          // callers can tell the two apart.
          checkFreeSpace();
        } catch (Throwable t) {
          SolderLogger.e(ByteStringDecoder.decode(new byte[]{}, 121), t);
          throw new PluginError.InstallError(t, 3005);
        }
        try {
          FileUtils.copyFile(pluginSrcFile, pluginDstFile);
          FileUtils.deleteFile(pluginSrcFile);
        } catch (Throwable t) {
          tagLabel = StringDecoder.decode(new byte[]{}, 154);
          SolderLogger.e(tagLabel, t);
          throw new PluginError.InstallError(t, 3004);
        }
      }
    } else {
      String tagNameSrc = StringDecoder.decode(new byte[]{}, 229);
      StringBuilder sb = new StringBuilder(tagNameSrc);
      sb.append(pluginInfo.getExpectedChecksum());
      sb.append(StringDecoder.decode(new byte[]{}, 73));
      sb.append(pluginSrcPath);
      tagLabel = ByteStringDecoder.decode(new byte[]{}, 122);
      StringBuilder sb3 = new StringBuilder(tagLabel);
      sb3.append(pluginInfo.getExpectedChecksum());
      String msgToSend = StringBuilderUtil.appendDecodedToString(new byte[]{}, 191, sb3, pluginSrcPath);
      throw new PluginError.InstallError(msgToSend, 3003);
    }
    return pluginDstPath;
  }

  // 删除文件
  @Override
  public final void deleteFileByName(String fileName) {
    File file = new File(getFilePath(fileName));
    if (!file.exists()) {
      return;
    }
    FileUtils.deleteFile(file);
  }

  @Override
  public final String getFilePath(@NonNull String fileName) {
    // Files named here sit directly in the install directory, not inside a plugin's version
    // directory.
    return StringBuilderUtil.appendToString(new StringBuilder().append(getInstallDirPath()), File.separator, fileName);
  }

  @Override
  public final File createCacheFile(String srcFileUrl, boolean isLoadedWithLocalCache)
      throws IOException {
    // A null URL, or a null MD5 result, gives a null file rather than an exception.
    if (srcFileUrl == null) {
      return null;
    }
    String fileNameMd5 = Md5Utils.md5(srcFileUrl);
    if (fileNameMd5 == null) {
      return null;
    }
    // With the local cache the name is fixed per URL (MD5 plus suffix), so the same URL reuses one
    // file; otherwise the time and createTempFile's random part give a new file on each call.
    if (isLoadedWithLocalCache) {
      StringBuilder cacheFileName = StringBuilderUtil.newBuilder(fileNameMd5);
      if (pluginConfig.getFileSuffix() != null) {
        cacheFileName.append(pluginConfig.getFileSuffix());
      }
      File res = new File(cacheDir, cacheFileName.toString());
      if (res.exists()) {
        return res;
      } else if (res.createNewFile()) {
        return res;
      } else {
        return null;
      }
    } else {
      StringBuilder sb = StringBuilderUtil.newBuilder(fileNameMd5);
      sb.append(System.currentTimeMillis());
      // A null suffix makes createTempFile use ".tmp".
      File file = File.createTempFile(sb.toString(),
          pluginConfig.getFileSuffix(), cacheDir);
      return file;
    }
  }

  @Override
  public final void checkFreeSpace() throws IOException {
    // getFreeSpace is in bytes, so installs need at least 10,000,000 free bytes on the install
    // directory's file system.
    long availableSpaceMax = 10000000L;
    if (installDir.getFreeSpace() < availableSpaceMax) {
      throw new IOException(ByteStringDecoder.decode(new byte[]{}, 118));
    }
  }

  @Override
  public final boolean isPluginValid(String pluginId, String mold, String version) {
    // Forced reinstall makes every plugin report invalid, so callers install again.
    if (pluginConfig.isForceReinstall()) {
      return false;
    }
    // The mold argument names the version directory, and the version argument is used as the
    // expected checksum.
    String pluginDstPath = getVersionFilePath(pluginId, mold);
    return verifyPluginFile(pluginDstPath, version, true);
  }
}
