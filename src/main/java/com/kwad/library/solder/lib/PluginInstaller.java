/*
 * Loads a requested plugin version into memory and reports each step to the manager's listener.
 * install reports start and checks for cancellation, then reuses an already loaded plugin from
 * pluginCache if there is one. Otherwise it picks the requested version from the local versions,
 * deleting the others, or asks the manager's updater to download it if the network rules allow. It
 * then calls installPlugin and reports the result. Each notify helper sets a numeric state on the
 * request before calling the listener, so listeners read the updated state. A successful fresh
 * install moves through states 7, 8 and then 5.
 */
package com.kwad.library.solder.lib;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.kwad.library.solder.lib.core.Installer;
import com.kwad.library.solder.lib.core.Manager;
import com.kwad.library.solder.lib.core.PluginInfo;
import com.kwad.library.solder.lib.core.PluginRequest;
import com.kwad.library.solder.lib.model.PluginSpec;
import com.kwad.library.solder.lib.model.PluginVersion;
import com.kwad.library.solder.lib.ext.PluginError;
import com.kwad.sdk.utils.FileUtils;
import com.kwad.sdk.utils.NetworkUtil;

import com.textguard.runtime.codec.TextDecoder;

import java.io.File;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import obfuscation.strings.runtime.decode.impl.StringDecoder;

/**
 * 负责加载插件版本到内存
 */
public final class PluginInstaller implements Installer {
    /**
     * Shared by all requests and keyed by plugin name; cachePlugin stores only loaded infos, and
     * getPlugin hides entries that are no longer loaded.
     */
    private final ConcurrentHashMap<String, PluginInfo> pluginCache = new ConcurrentHashMap<>();
    private final Context mContext;

    public PluginInstaller(Context context) {
        // Holds the application context rather than the caller's, so the installer's lifetime is
        // not tied to a shorter-lived context.
        mContext = context.getApplicationContext();
    }

    /**
     * Synchronized to pair with getPlugin; a null or unloaded info is dropped, so a failed load
     * never hides a later successful one.
     */
    private synchronized void cachePlugin(String pluginName, PluginInfo info) {
        if (info != null && info.isLoaded()) {
            pluginCache.put(pluginName, info);
        }
    }
    /**
     * 等待安装
     */
    private static void notifyPending(PluginRequest req) {
        new StringBuilder(StringDecoder.decode(new byte[]{}, 29)).append(req.getState());
        // The state is set before the callback so onPending sees state 7.
        req.setState(7);
        // 通知业务插件状态
        req.getManager().getListener().onPending(req);
    }

    /**
     * 开始安装
     */
    private static void notifyStarted(PluginRequest req) {
        new StringBuilder(StringDecoder.decode(new byte[]{}, 84)).append(req.getState());
        // 通知业务插件状态
        req.getManager().getListener().onStarted(req);
    }

    /**
     * 安装取消
     */
    private static void notifyCancelled(PluginRequest req) {
        new StringBuilder(StringDecoder.decode(new byte[]{}, 125)).append(req.getState());
        // Resets the state to 0 before onCancelled runs.
        req.setState(0);
        // 通知业务插件状态
        req.getManager().getListener().onCancelled(req);
    }

    /**
     * @return 返回安装成功的插件
     */
    private PluginInfo installPlugin(PluginRequest req) throws PluginError.InstallError, PluginError.LoadError {
        // Loads the spec from the request's install path, then returns either an already cached
        // plugin, this version's cached copy, or a copy loaded from a freshly resolved path. Each
        // successful return first calls notifyInstalled (state 8). A missing file throws LoadError
        // 3001 without a listener call here; install reports it.
        PluginInfo info;
        String path;
        // Pending is reported before any loading, so the listener hears of it even if the loader
        // throws.
        notifyPending(req);
        //1. 加载基准版本插件
        info = req.getLoader(req.getInstallPath()).load(req.getSpec());
        // The baseline file path; it is checked for existence and may be deleted at the end.
        path = info.getFilePath();
        File file = new File(path);

        new StringBuilder(TextDecoder.decode(new byte[]{}, 91)).append(req.getPluginName())
                .append(StringDecoder.decode(new byte[]{}, 224)).append(path);

        //检查已安装的插件
        PluginInfo targetPlugin;

        //获取管理器
        Manager manager = req.getManager();

        if (!file.exists()) {
            throw new PluginError.LoadError(TextDecoder.decode(new byte[]{}, 127), 3001);
        }
        //判断要安装的插件是否已经安装（在插件加载器中）
        String pluginName = req.getPluginName();
        String version = req.getVersion();

        // The cache is checked again after the baseline load; if this name was loaded meanwhile,
        // that instance is returned and the fresh info is discarded.
        PluginInfo installedVersion = getPlugin(pluginName);
        if (installedVersion != null) {
            targetPlugin = installedVersion;
            new StringBuilder(TextDecoder.decode(new byte[]{}, 86)).append(version);
            notifyInstalled(req);
            return targetPlugin;//已安装过该插件，直接返回
        }
        // Name and version are stamped on the info before the path resolver is asked about it.
        targetPlugin = info;
        targetPlugin.setPluginName(pluginName);
        targetPlugin.setVersion(version);
        // check target version is in cache
        if (manager.getPathResolver().isCached(pluginName, version, req.getExtras())) {
            String targetPath = manager.getPathResolver().getCachedPath(pluginName, version);
            // A cached path is used only if FileUtils.isValid accepts it; otherwise the code falls
            // through to resolvePath.
            if (FileUtils.isValid(targetPath)) {
                new StringBuilder(TextDecoder.decode(new byte[]{}, 161)).append(pluginName);
                // 更新路径为cache路径
                targetPlugin.setPath(targetPath);
                // Loading comes before cachePlugin so the isLoaded check there passes.
                targetPlugin.load(mContext, targetPath);
                cachePlugin(pluginName, targetPlugin);
                notifyInstalled(req);
                return targetPlugin;
            }
        }

        new StringBuilder(StringDecoder.decode(new byte[]{}, 31)).append(pluginName);
        //3.获取插件安装路径
        String installedPath = manager.getPathResolver().resolvePath(targetPlugin);

        //4.加载安装路径下的插件
        targetPlugin.setPath(installedPath);
        targetPlugin.load(mContext, installedPath);
        cachePlugin(pluginName, targetPlugin);

        // The baseline is deleted only after the installed copy has loaded and only if its path
        // ends with the configured plugin suffix; a path without that suffix is kept.
        if (path.endsWith(manager.getConfig().getPluginSuffix())) {
            //删除基线版本的插件
            FileUtils.delete(path);
        }

        notifyInstalled(req);
        return targetPlugin;
    }

    /**
     * 返回当前使用的版本
     */
    @Override
    public final synchronized PluginInfo getPlugin(String pluginName) {
        PluginInfo info = pluginCache.get(pluginName);
        // An absent entry gives null, and so does a cached entry that is no longer loaded, though
        // the entry stays in the map.
        return info == null || info.isLoaded() ? info : null;
    }

    /**
     * Runs synchronously on the caller's thread, normally a scheduler worker. Every exit ends in a
     * listener callback except when the updater returns false.
     */
    @Override
    public final void install(@NonNull PluginRequest req) {
        new StringBuilder(StringDecoder.decode(new byte[]{}, 66)).append(req.getPluginName());

        req.setTag(StringDecoder.decode(new byte[]{}, 222));
        notifyStarted(req);

        // The first cancellation check comes before any cache, disk or network work.
        if (req.isCanceled()) {
            notifyCancelled(req);
            return;
        }

        // 1. check already
        PluginInfo loaded = pluginCache.get(req.getPluginName());
        // A loaded cache hit skips spec, version and download checks and goes straight to onLoaded
        // (state 5), with no onInstalled.
        if (loaded != null && loaded.isLoaded()) {
            req.setInfo(loaded);
            new StringBuilder(TextDecoder.decode(new byte[]{}, 236)).append(req.getPluginName())
                    .append(TextDecoder.decode(new byte[]{}, 75)).append(loaded.getFilePath());
            notifyLoaded(req, loaded);
            return;
        }
        // 统一配置
        PluginSpec spec = req.getSpec();
        // A request without a spec fails as LoadError 2006.
        if (spec == null) {
            PluginError error = new PluginError.LoadError(TextDecoder.decode(new byte[]{}, 63), 2006);
            notifyError(req, error);
            return;
        }
        // 2. check local version
        List<PluginVersion> versions = req.getVersions();
        PluginVersion targetVersion = null;
        // Keeps the entry equal to the requested version and deletes every other listed version;
        // for example, with versions 1, 2 and 3 and request 2, versions 1 and 3 are deleted.
        // getVersion must be non-null when the list is non-empty.
        if (versions != null && !versions.isEmpty()) {
            for (PluginVersion version : versions) {
                if (req.getVersion().equals(version.version)) {
                    targetVersion = version;
                } else {
                    // 删除其他版本
                    req.getManager().getPathResolver().deleteVersion(req.getPluginName(), version.version);
                }
            }
        }

        if (targetVersion != null) {
            // 3. check target version is downloaded
            String path = req.getManager().getPathResolver().getCachedPath(targetVersion.pluginName, targetVersion.version);
            new StringBuilder(TextDecoder.decode(new byte[]{}, 112)).append(path);
            // The file is already local, so the same path serves as source and installed location;
            // state 2 lets it pass the check below.
            req.setInstallPath(path);//需要安装的插件
            req.setPluginPath(path);//安装之后的插件
            req.setState(2);
            req.setVersion(targetVersion.version);
        } else {
            // Without Wi-Fi, a download is refused if the spec is wifiOnly, or if retryWithoutWifi
            // is set and the request has already retried. With retryWithoutWifi and a retry count
            // of 0 it proceeds; with a count of 1 it fails with NotWifiDownloadError 2007.
            if (!NetworkUtil.isWifiConnected(mContext)) {
                if (spec.wifiOnly || (spec.retryWithoutWifi && req.getRetryCount() > 0)) {
                    PluginError error = new PluginError.NotWifiDownloadError(StringDecoder.decode(new byte[]{}, 103), 2007);
                    notifyError(req, error);
                    return;
                }
            }
            // 4. download target version
            boolean updateResult;
            // Any throwable from the updater becomes UpdateError 2006; a false result ends the
            // call with no callback here.
            try {
                updateResult = req.getManager().getUpdater().update(req);
            } catch (Throwable e) {
                notifyError(req, new PluginError.UpdateError(e , 2006));
                return;
            }

            if (!updateResult) {
                return;
            }
        }

        // Only states 2, 3 and 4 continue to installation; any other state, such as one left after
        // the update, ends with InstallError 2002.
        if (req.getState() == 2
                || req.getState() == 3
                || req.getState() == 4) {
            String installPath = req.getInstallPath();
            new StringBuilder(TextDecoder.decode(new byte[]{}, 111)).append(req.getPluginName())
                    .append(StringDecoder.decode(new byte[]{}, 20)).append(installPath);

            // An empty or null install path fails with LoadError 2009.
            if (TextUtils.isEmpty(installPath)) {
                notifyError(req, new PluginError.LoadError(TextDecoder.decode(new byte[]{}, 123) , 2009));
                return;
            }

            // A second cancellation check catches cancels that arrived during version selection or
            // download, before the install work.
            if (req.isCanceled()) {
                notifyCancelled(req);
                return;
            }
            // LoadError and InstallError are passed on as they are; any other throwable is logged
            // and wrapped as InstallError 4004 with its message appended.
            try {
                PluginInfo info = installPlugin(req);
                req.setInfo(info);
                new StringBuilder(StringDecoder.decode(new byte[]{}, 82)).append(req.getPluginName())
                        .append(StringDecoder.decode(new byte[]{}, 235)).append(installPath);
                notifyLoaded(req, info);
            } catch (PluginError.LoadError loadError) {
                notifyError(req, loadError);
            } catch (PluginError.InstallError installError) {
                notifyError(req, installError);
            } catch (Throwable e) {
                SolderLogger.e(TextDecoder.decode(new byte[]{}, 12), TextDecoder.decode(new byte[]{}, 67) + installPath, e);
                String detailMsg = StringDecoder.decode(new byte[]{}, 239) + e.getMessage();
                PluginError.InstallError error = new PluginError.InstallError(detailMsg , 4004);
                notifyError(req, error);
            }
        } else {
            notifyError(req, new PluginError.InstallError(TextDecoder.decode(new byte[]{}, 229) , 2002));
        }
    }
    private static void notifyInstalled(PluginRequest req) {
        new StringBuilder(StringDecoder.decode(new byte[]{}, 169)).append(req.getState());
        // State 8 is set here; a successful install later overwrites it with 5 in notifyLoaded.
        req.setState(8);
        req.getManager().getListener().onInstalled(req);
    }

    private static void notifyError(PluginRequest req, PluginError error) {
        new StringBuilder(TextDecoder.decode(new byte[]{}, 171)).append(req.getState());
        // The error is stored on the request before the callback, so it can be read from the
        // request as well as the argument.
        req.setState(6);
        req.setError(error);
        req.getManager().getListener().onError(req, error);
    }

    private static void notifyLoaded(PluginRequest req, PluginInfo info) {
        new StringBuilder(StringDecoder.decode(new byte[]{}, 178)).append(req.getState());
        // State 5 marks success, whether from the cache fast path or a fresh install.
        req.setState(5);
        req.getManager().getListener().onLoaded(req, info);
    }
}
