/*
 * Loads a plugin file's dex code into a class loader. After the parent loader's existence check,
 * it creates an optimized directory beside the plugin file and gathers the dex files there,
 * extracting them from the plugin archive when that directory is empty. It checks those files
 * against expected MD5 digests from pluginConfig, then installs the directory into the configured
 * class loader or this class's own. Failures surface as LoadError codes 4003 (directory), 4004
 * (collecting or installing), 4008 (digest mismatch) and 4001 (missing file).
 */
package com.kwad.library.solder.lib;

import android.content.Context;
import android.text.TextUtils;

import com.textcodec.decode.runtime.StringDecoder;
import com.kwad.library.solder.lib.dex.DexExtractor;
import com.kwad.library.solder.lib.ext.PluginError;
import com.kwad.library.solder.lib.ext.DexInstaller;
import com.kwad.sdk.utils.Md5Utils;

import java.io.File;
import java.io.IOException;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import app.text.builder.util.StringBuilderUtil;

public class DexPluginLoader extends FilePluginLoader {

  public DexPluginLoader(String pluginId) {
    super(pluginId);
  }

  private static void deleteFiles(Set<File> files) {
    for (File file : files) {
      com.kwad.sdk.utils.FileUtils.deleteQuietly(file);
    }
  }

  @Override
  public void load(Context context, String path) throws PluginError.LoadError {
    // The parent chain runs first, so a missing plugin file fails with 4001 before any directory
    // is created.
    super.load(context, path);
    new StringBuilder(app.text.codec.runtime.decoder.StringDecoder.decodeString(new byte[]{},246)).append(getId());

    File pluginFile = new File(path);
    File optimizedDir;


    try {
      // The directory is also stored in dexOutputDir because the install step at the end reads
      // that field, not the local.
      optimizedDir = dexOutputDir = getOptimizedDir(pluginFile);
    } catch (IOException e) {
      throw new PluginError.LoadError(e, 4003);
    }

    Set<File> files;
    try {
      files = collectFiles(context, pluginFile, optimizedDir);
    } catch (IOException e) {
      throw new PluginError.LoadError(e, 4004);
    }

    // 校验Optimized文件，如果发现异常，删除之前所有文件并抛出异常
    try {
      // On a failed check the plugin file itself is removed too; on a digest mismatch verifyFiles
      // has already deleted every collected file.
      verifyFiles(files);
    } catch (PluginError.LoadError e) {
      com.kwad.sdk.utils.FileUtils.deleteQuietly(pluginFile);
      throw e;
    }

    ClassLoader classLoader;
    // A class loader supplied by the plugin config takes precedence; otherwise the dex files go
    // into the loader that loaded this class.
    if (pluginConfig != null && pluginConfig.classLoader != null) {
      classLoader = pluginConfig.classLoader;
    } else {
      classLoader = getClass().getClassLoader();
    }

    // Locking on the single Runtime instance makes concurrent load calls perform their installs
    // one at a time.
    synchronized (Runtime.getRuntime()) {
      try {
        DexInstaller.install(classLoader, dexOutputDir);
      } catch (Throwable throwable) {
        // Throwable is caught so errors as well as exceptions are reported as LoadError 4004.
        throw new PluginError.LoadError(throwable, 4004);
      }
    }
  }

  /**
   * A non-empty optimized directory is reused as it stands, with every entry it lists, so a cached
   * load skips extraction. Otherwise the archive's dex entries are extracted to a temporary
   * sibling directory, and each file that prepareDexFile places in optimizeDir is collected.
   */
  private Set<File> collectFiles(Context context, File apkFile, File optimizeDir) throws IOException {
    new StringBuilder(StringDecoder.decodeString(new byte[]{},168)).append(optimizeDir);

    Set<File> result = new HashSet<>();

    if (optimizeDir.exists()) {
      String[] optFiles = optimizeDir.list();

      // A null listing or an empty directory falls through to extraction.
      if (optFiles != null && optFiles.length > 0) {
        for (int i = 0; i < optFiles.length; i++) {
          String fileName = optFiles[i];
          File optFile = new File(StringBuilderUtil.appendAndBuild(new StringBuilder().append(optimizeDir.getAbsolutePath()),
                  File.separator, fileName));
          result.add(optFile);
        }
        return result;
      }
    }

    File extractTmpDir = new File(optimizeDir.getParentFile(), config.getExtractDirName());
    com.kwad.sdk.utils.FileUtils.forceMkdir(extractTmpDir);

    for (String name : DexExtractor.extractDexEntries(apkFile, extractTmpDir)) {
      new StringBuilder(app.text.codec.runtime.decoder.StringDecoder.decodeString(new byte[]{},15)).append(name);
      File target = DexExtractor.prepareDexFile(extractTmpDir, name, optimizeDir);
      // A null from prepareDexFile leaves that entry out of the result.
      if (target != null) {
        result.add(target);
      }
    }
    // The temporary directory is removed once every extracted entry has been prepared.
    com.kwad.sdk.utils.FileUtils.deleteQuietly(extractTmpDir);

    return result;
  }

  private File getOptimizedDir(File pluginFile) throws IOException {
    File optimizedDir = new File(pluginFile.getParentFile(), config.getOptimizedDirName());
    com.kwad.sdk.utils.FileUtils.forceMkdir(optimizedDir);
    return optimizedDir;
  }

  /**
   * Each dexMd5Map entry with a non-empty digest must match a collected file of exactly that name,
   * and that file's MD5 must equal the digest; with no config, an empty map or a null set, the
   * check passes. Example: for the map {classes.dex -> abc}, a classes.dex whose digest differs
   * deletes all files and throws 4008, while a set with no classes.dex throws 4001.
   */
  private void verifyFiles(Set<File> files) throws PluginError.LoadError {
    if (pluginConfig == null || pluginConfig.dexMd5Map.size() < 1) {
      return;
    }

    if (files == null) {
      return;
    }

    for (Map.Entry<String, String> entry : pluginConfig.dexMd5Map.entrySet()) {
      String name = entry.getKey();
      String md5 = entry.getValue();
      if (TextUtils.isEmpty(md5)) {
        continue;
      }
      boolean found = false;
      for (File file : files) {
        final String fileMD5 = Md5Utils.getFileMd5(file);
        if (file.getName().equals(name)) {
          found = true;
          if (!TextUtils.equals(md5, fileMD5)) {
            deleteFiles(files);
            StringBuilder builder = new StringBuilder();
            builder.append(file.getName());
            StringBuilderUtil.appendDecoded(new byte[]{}, 139, builder, fileMD5);
            String message = StringBuilderUtil.appendDecodedAndBuild(new byte[]{}, 143, builder, md5);
            throw new PluginError.LoadError(new Exception(message), 4008);
          }
          break;
        }
      }

      if (!found) {
        StringBuilder builder = StringBuilderUtil.newBuilder(name);
        String message = StringBuilderUtil.buildWithDecoded(new byte[]{}, 219, builder);
        throw new PluginError.LoadError(new Exception(message), 4001);
      }
    }
  }

}
