/*
 * Prepares a plugin file for one UpdateRequest. It reports the start, optionally clears stored
 * copies and checks free space. It then either copies a built-in asset into a cache file (state 3)
 * or reuses or installs a downloaded file (state 4). Every outcome is sent to the manager's
 * callback through the notify helpers; failures set state 1 and an UpdateError code, and
 * cancellations set state 0. Cancellation is polled only at fixed points, and installing a
 * download is delegated to the Installer given to setInstaller.
 */
package com.kwad.library.solder.lib;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.textcodec.decode.runtime.StringDecoder;
import com.kwad.library.solder.lib.core.UpdateRequest;
import com.kwad.library.solder.lib.core.Updater;
import com.kwad.library.solder.lib.ext.PluginError;
import com.kwad.sdk.utils.Md5Utils;
import com.kwad.sdk.utils.FileUtils;

import java.io.File;

import app.binding.mapper.logging.LogManager;

public final class PluginUpdater implements Updater {
  /**
   * The application context is kept and is used only to read built-in assets.
   */
  private final Context mContext;

  /**
   * Receives downloaded files; while it is null, every download install fails with 2008.
   */
  private Updater.Installer listener;

  public PluginUpdater(Context context) {
    this.mContext = context.getApplicationContext();
  }

  private static void notifyStart(UpdateRequest task) {
    new StringBuilder(StringDecoder.decodeString(new byte[]{},197)).append(task.getState());
    task.getManager().getCallback().onStart(task);
  }

  private static void notifyCancel(UpdateRequest task) {
    new StringBuilder(app.text.codec.runtime.decoder.StringDecoder.decodeString(new byte[]{},100)).append(task.getState());
    // The state is set before the callback so that the callback sees the cancelled state.
    task.setState(0);
    task.getManager().getCallback().onCancel(task);
  }

  private static void notifyFailure(UpdateRequest task, PluginError.UpdateError updateError) {
    new StringBuilder(StringDecoder.decodeString(new byte[]{},117)).append(task.getState());
    // State and error are recorded before onFailure, so the callback can read both from the task.
    task.setState(1);
    task.setError(updateError);
    task.getManager().getCallback().onFailure(task, updateError);
  }

  private static void notifySuccess(UpdateRequest task) {
    new StringBuilder(StringDecoder.decodeString(new byte[]{},29)).append(task.getState());
    task.getManager().getCallback().onSuccess(task);
  }

  @Override
  public final Updater setInstaller(Updater.Installer listener) {
    this.listener = listener;
    return this;
  }

  @Override
  public final boolean update(@NonNull UpdateRequest task) {
    new StringBuilder(app.text.codec.runtime.decoder.StringDecoder.decodeString(new byte[]{},102)).append(task.getPluginId());

    task.setStage(StringDecoder.decodeString(new byte[]{},214));
    notifyStart(task);

    // Clearing runs before the first cancel check, so a cancelled request still drops its stored
    // files.
    if (task.needsClear()) {
      task.getManager().getStorage().deleteFileByName(task.getPluginId());
    }

    if (task.isCanceled()) {
      notifyCancel(task);
      return false;
    }

    // Any Throwable from the space check ends the update as failure 2005.
    try {
      task.getManager().getStorage().checkFreeSpace();
    } catch (Throwable e) {
      SolderLogger.logError(StringDecoder.decodeString(new byte[]{},3), e);
      notifyFailure(task, new PluginError.UpdateError(e, 2005));
      return false;
    }

    if (task.isBuiltIn()) {
      File source;
      try {
        // Built-in files pass false as the second argument, while downloads pass the config's
        // debug flag.
        source = task.getManager().getStorage().createCacheFile(task.getBuiltInPath(), false);
      } catch (Throwable error) {
        new StringBuilder(app.text.codec.runtime.decoder.StringDecoder.decodeString(new byte[]{},248)).append(error.getLocalizedMessage());
        notifyFailure(task, new PluginError.UpdateError(error, 2003));
        return false;
      }

      if (task.isCanceled()) {
        notifyCancel(task);
        return false;
      }

      try {
        // The install path and state 3 are set only after the copy finishes, and before onSuccess.
        FileUtils.copyAsset(mContext, task.getBuiltInPath(), source);
        task.setInstallPath(source.getAbsolutePath());
        task.setState(3);
        notifySuccess(task);
      } catch (Throwable error) {
        SolderLogger.logError(StringDecoder.decodeString(new byte[]{},76), error);
        notifyFailure(task, new PluginError.UpdateError(error, 2004));
      }
    } else {
      new StringBuilder(StringDecoder.decodeString(new byte[]{},17)).append(task.getPluginId())
          .append(StringDecoder.decodeString(new byte[]{},70)).append(task.getDownloadUrl());

      File target;
      try {
        target = task.getManager().getStorage().createCacheFile(task.getDownloadUrl(), task.getManager().getConfig().isDebug());
      } catch (Throwable throwable) {
        SolderLogger.logError(StringDecoder.decodeString(new byte[]{},214),
            StringDecoder.decodeString(new byte[]{},252) + throwable.getLocalizedMessage());
        notifyFailure(task, new PluginError.UpdateError(throwable, 2003));
        return false;
      }

      // 文件已存在且MD5一致时直接使用
      if (task.getMd5() != null && target.exists() && TextUtils.equals(Md5Utils.getFileMd5(target), task.getMd5())) {
        task.setInstallPath(target.getAbsolutePath());
        task.setState(4);
        notifySuccess(task);
        return true;
      }

      try {
        // A CancelError from the installer reports a cancel; an UpdateError is stored on the task
        // and then reported as failure.
        installPlugin(task, target);
        task.setInstallPath(target.getAbsolutePath());
        task.setState(4);
        notifySuccess(task);
      } catch (PluginError.UpdateError error) {
        SolderLogger.logError(StringDecoder.decodeString(new byte[]{},167),
                app.text.codec.runtime.decoder.StringDecoder.decodeString(new byte[]{},180) + error.getLocalizedMessage());
        task.setError(error);
        notifyFailure(task, error);

        return false;
      } catch (PluginError.CancelError cancelError) {
        notifyCancel(task);
        return false;
      }
    }
    // Also reached after a built-in copy failure, which has already been reported through
    // notifyFailure.
    return true;
  }

  /**
   * Logs the start, runs the installer and logs the elapsed milliseconds. Because exceptions
   * propagate, the end log appears only after a successful install. With no installer set, it
   * throws UpdateError 2008 before anything is installed.
   */
  private void installPlugin(UpdateRequest task, File target) throws PluginError.UpdateError, PluginError.CancelError {
    long start = System.currentTimeMillis();
    LogManager.logStart(app.text.codec.runtime.decoder.StringDecoder.decodeString(new byte[]{},81),StringDecoder.decodeString(new byte[]{},158) + task.getPluginId());
    if (listener == null) {
      throw new PluginError.UpdateError(StringDecoder.decodeString(new byte[]{},153), 2008);
    }
    listener.install(task, target);
    long end = System.currentTimeMillis();
    LogManager.logEnd(StringDecoder.decodeString(new byte[]{},208),app.text.codec.runtime.decoder.StringDecoder.decodeString(new byte[]{},53) + task.getPluginId() + app.text.codec.runtime.decoder.StringDecoder.decodeString(new byte[]{},108) + (end - start));
  }

}
