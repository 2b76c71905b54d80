/*
 * Fails with LoadError 4001 when the plugin path does not exist on disk, and otherwise passes the
 * load on to PluginInfo; DexPluginLoader runs this check before doing any work of its own.
 */
package com.kwad.library.solder.lib;

import android.content.Context;

import com.kwad.library.solder.lib.core.PluginInfo;
import com.kwad.library.solder.lib.ext.PluginError;

import java.io.File;

import com.textcodec.decode.runtime.StringDecoder;

/**
 * 功能描述：文件加载器
 */
public class FilePluginLoader extends PluginInfo {

  public FilePluginLoader(String pluginId) {
    super(pluginId);
  }

  private static void checkPluginFile(File pluginFile) throws PluginError.LoadError {
    if (!pluginFile.exists()) {
      throw new PluginError.LoadError(StringDecoder.decodeString(new byte[]{},227), 4001);
    }

    final String pluginInstallPath = pluginFile.getAbsolutePath().trim();
    if (!pluginInstallPath.startsWith(app.text.codec.runtime.decoder.StringDecoder.decodeString(new byte[]{},50))) {
      new StringBuilder(StringDecoder.decodeString(new byte[]{},238)).append(pluginFile.getAbsolutePath());
    }
  }

  @Override
  public void load(Context context, String path) throws PluginError.LoadError {
    new StringBuilder(app.text.codec.runtime.decoder.StringDecoder.decodeString(new byte[]{},162)).append(path);

    File pluginFile = new File(path);
    checkPluginFile(pluginFile);
    // Reached only when the file exists, because checkPluginFile throws otherwise.
    super.load(context, path);
  }
}
