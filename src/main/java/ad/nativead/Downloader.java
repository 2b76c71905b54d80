/*
 * Tracks APK and video downloads by URL in a shared static map, and moves each one through the
 * integer download state kept in its DownloadInfo. downLod is the single entry point. It attaches
 * the caller's listener to the URL's record, then does one of four things: replays the current
 * state, installs or opens an APK already fetched, or hands the work to the "downloadApk" or
 * "downloadVideo" executor. installApk, openApp and the install and uninstall setters move APK
 * records between the downloaded and installed states and pass each change to every registered
 * listener. ApkObserver watches a directory for deleted APK files.
 */
package ad.nativead;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.os.FileObserver;
import android.os.Handler;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import java.io.File;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.apache.http.conn.ssl.SSLSocketFactory;

import app.ad.api.common.ApkUtils;
import ad.TaskExecutor;
import app.core.media.jni.Logger2;
import app.ad.api.common.Md5Utils;
import app.core.media.notify.NotificationHelper;
import app.util.StringBuilderUtil;

public class Downloader {
    /**
     * Type codes stored in DownloadInfo. Every type other than TYPE_Video takes the APK path in
     * downLod.
     */
    public static final int TYPE_Video = 0;
    public static final int TYPE_Apk = 1;
    /**
     * downLod tries to create the video directory only while this count is 0.
     */
    public static int videoDownloadCount = 0;
    public static int apkDownloadCount;
    public ApkObserver fileObserver;
    /**
     * Toasts and the callback for an already present video are posted through this handler, so
     * they run on its looper rather than inline.
     */
    public Handler handler = new MessageHandler();
    /**
     * Holds one DownloadInfo per download URL, shared by all callers. The map is static, yet it is
     * replaced whenever a Downloader is constructed, so building an instance outside getInstance
     * drops every tracked download.
     */
    public static HashMap<String, DownloadInfo> tasks;
    /**
     * Holds at most one progress listener per URL. A later setDownloadProgressListener call
     * replaces the earlier one.
     */
    public static HashMap<String, ProgressListener> progressListeners;
    public static Downloader instance;

    @SuppressLint("HandlerLeak")
    public Downloader() {
        tasks = new HashMap<>();
        progressListeners = new HashMap<>();
    }

    public static Downloader getInstance() {
        // Creation happens under the class lock, so concurrent first calls share one instance.
        synchronized (Downloader.class) {
            if (instance == null) {
                instance = new Downloader();
            }
        }
        SSLSocketFactory.getSocketFactory().setHostnameVerifier(SSLSocketFactory.BROWSER_COMPATIBLE_HOSTNAME_VERIFIER);
        return instance;
    }

    /**
     * True for any tracked record, whatever its state, so a failed (-1) or installed (3) URL also
     * counts.
     */
    public boolean isDownloading(String downloadUrl) {
        return findTask(downloadUrl) != null;
    }

    /**
     * Registers downloadListener on the record for downloadUrl, then acts on the record's state.
     * The type argument applies only when no record exists yet; after that the stored type wins. A
     * null listener is allowed and simply not registered, and an unknown state returns without
     * registering anything.
     */
    public void downLod(Context context, String downloadUrl, int type, DownloadListener2 downloadListener) {
        DownloadInfo downloadInfo = tasks.get(downloadUrl);
        if (downloadInfo != null) {
            switch (downloadInfo.getDownloadState()) {
                // A download is already running. The new listener joins the list and gets the
                // current progress at once, and no second download starts.
                case 1: // downloading
                    if (downloadListener != null) {
                        downloadInfo.getList().add(downloadListener);
                        downloadListener.onDownloading(downloadInfo.getProgress());
                    }
                    return;
                // Falls through to the type switch below, which starts the download again.
                case -1: // not downloaded or failed
                    if (downloadListener != null) {
                        downloadInfo.getList().add(downloadListener);
                    }
                    break;
                // The file is reused only if its recorded path still exists. Only the newly passed
                // listener is told of the success, and it receives itself as the second argument.
                case 2: { // downloaded, not installed
                    if (downloadListener != null) {
                        downloadInfo.getList().add(downloadListener);
                    }
                    String path = downloadInfo.getPath();
                    if (!TextUtils.isEmpty(path)) {
                        File file = new File(path);
                        if (file.exists()) {
                            if (downloadListener != null) {
                                downloadListener.onDownloadSuccess(path, downloadListener);
                            }
                            // For an APK the file goes to the notification helper. The app is then
                            // opened if its recorded package is installed; otherwise the installer
                            // starts.
                            if (downloadInfo.getType() == TYPE_Apk) {
                                NotificationHelper.getInstance(context).saveFile(file, downloadInfo.getDownloadUrl());
                                if (ApkUtils.isInstalled(context, downloadInfo.getPkgName())) {
                                    openApp(context, downloadInfo);
                                } else {
                                    installApk(context, downloadInfo, file);
                                }
                            }
                            return;
                        }
                    }
                    // A vanished video file is fetched again through the type switch below. A
                    // vanished APK is re-queued here directly.
                    if (downloadInfo.getType() == 0) {
                        break;
                    }
                    if (!TextUtils.isEmpty(downloadInfo.getDownloadUrl())) {
                        TaskExecutor.getExecutor("downloadApk").execute(new ApkDownloadTask(this, context, downloadInfo));
                        return;
                    } else {
                        // There is no URL to fetch from. The record returns to -1, and every
                        // registered listener, not just the new one, receives the address-error
                        // failure.
                        downloadInfo.setDownloadState(-1);
                        List<DownloadListener2> downloadListeners = downloadInfo.getList();
                        if (downloadListeners != null) {
                            for (int i = 0; i < downloadListeners.size(); i++) {
                                DownloadListener2 listener = downloadListeners.get(i);
                                if (listener != null) {
                                    listener.onDownloadFail("下载地址错误");
                                }
                            }
                        }
                        return;
                    }
                }
                // The listener joins the list and, if it is an InstallListener, gets the package
                // name. The app is then launched.
                case 3: // installed
                    if (downloadListener != null) {
                        downloadInfo.getList().add(downloadListener);
                        if (downloadListener instanceof InstallListener) {
                            ((InstallListener) downloadListener).installed(downloadInfo.getPkgName());
                        }
                    }
                    openApp(context, downloadInfo);
                    return;
                default:
                    return;
            }
        } else {
            // First request for this URL. A fresh record starting in state -1 is stored before the
            // download begins, so later calls join it.
            downloadInfo = new DownloadInfo();
            downloadInfo.setType(type);
            downloadInfo.setDownloadState(-1);
            if (downloadListener != null) {
                downloadInfo.getList().add(downloadListener);
            }
            downloadInfo.setDownloadUrl(downloadUrl);
            tasks.put(downloadUrl, downloadInfo);
        }
        File videoDir;
        switch (downloadInfo.getType()) {
            case TYPE_Video:
                // Videos go to a "videoDir" folder under the app's external movies directory. If
                // external storage gives no path, the folder goes under the download cache
                // directory instead.
                if (context.getExternalFilesDir(Environment.DIRECTORY_MOVIES) != null) {
                    videoDir = new File(context.getExternalFilesDir(Environment.DIRECTORY_MOVIES).getAbsolutePath(), "videoDir");
                } else {
                    videoDir = new File(Environment.getDownloadCacheDirectory().getAbsolutePath(), "videoDir");
                }
                if (videoDownloadCount == 0) {
                    if (!videoDir.exists()) {
                        videoDir.mkdirs();
                    }
                }
                // The file name is the MD5 of the URL plus ".mp4". The same URL therefore always
                // maps to the same file, and a repeat request finds it in place.
                String videoName = Md5Utils.md5(downloadInfo.getDownloadUrl());
                Logger2.logWarn("VigameNativeDownloader", StringBuilderUtil.create("video url->").append(downloadInfo.getDownloadUrl()).toString());
                Logger2.logWarn("VigameNativeDownloader", "video name->" + videoName);
                File videoFile = new File(videoDir.getAbsoluteFile(), videoName.trim() + ".mp4");

                // If the file exists, the network is skipped and the completion callback is posted
                // to the handler instead.
                if (!videoFile.exists()) {
                    TaskExecutor.getExecutor("downloadVideo").execute(new VideoDownloadTask(this, downloadInfo, videoFile));
                } else {// 回调
                    handler.post(new VideoExistsTask(this, downloadInfo, videoFile));
                }
                break;
            // Any non-video type takes the APK path. It is queued on the "downloadApk" executor,
            // or every listener is failed when the URL is empty.
            default:
                if (!TextUtils.isEmpty(downloadInfo.getDownloadUrl())) {
                    TaskExecutor.getExecutor("downloadApk").execute(new ApkDownloadTask(this, context, downloadInfo));
                } else {
                    downloadInfo.setDownloadState(-1);
                    List<DownloadListener2> downloadListeners = downloadInfo.getList();
                    if (downloadListeners != null) {
                        for (int i = 0; i < downloadListeners.size(); i++) {
                            DownloadListener2 listener = downloadListeners.get(i);
                            if (listener != null) {
                                listener.onDownloadFail("下载地址错误");
                            }
                        }
                    }
                }
                break;
        }
    }

    /**
     * Starts the system installer for a downloaded APK. If the file is missing, the record is
     * reset to -1 and a toast asks for a new download.
     */
    public final void installApk(Context context, DownloadInfo downloadInfo, File file) {
        if (!file.exists()) {
            downloadInfo.setDownloadState(-1);
            handler.post(new ToastRunnable(context, "安装包已经被删除,请点击重新下载"));
            return;
        }
        //安装应用
        PackageManager packageManager = context.getPackageManager();
        // Reads the archive's manifest without installing it. A null result means the file could
        // not be parsed; the name, package and icon steps are then skipped, but the installer
        // still opens.
        PackageInfo packageInfo = packageManager.getPackageArchiveInfo(file.getAbsolutePath(), PackageManager.GET_ACTIVITIES);
        if (packageInfo != null) {
            ApplicationInfo appInfo = packageInfo.applicationInfo;
            // Pointing both source paths at the archive lets the package manager load the label
            // and icon from the file itself.
            appInfo.sourceDir = file.getAbsolutePath();
            appInfo.publicSourceDir = file.getAbsolutePath();
            String appName = packageManager.getApplicationLabel(appInfo).toString();// 得到应用名
            String packageName = appInfo.packageName; // 得到包名
            // openApp and the installed check in downLod later rely on this recorded package name.
            downloadInfo.setAppName(appName);
            downloadInfo.setPkgName(packageName);
            Drawable apkDrawable = appInfo.loadIcon(packageManager);// app icon
            NotificationHelper.getInstance(context).notifyStatus(appName, downloadInfo.getDownloadUrl());
            // Only bitmap icons are saved; other drawable kinds leave the notification without an
            // icon.
            if (apkDrawable instanceof BitmapDrawable) {
                BitmapDrawable bd = (BitmapDrawable) apkDrawable;
                NotificationHelper.getInstance(context).saveIcon(bd.getBitmap(), downloadInfo.getDownloadUrl());
            }
        }
        Intent installIntent = new Intent(Intent.ACTION_VIEW);
        // setFlags replaces all flags, so it must run before addFlags below. The read grant lets
        // the installer open the FileProvider content URI.
        installIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // The authority is the host package name plus ".fileprovider". getUriForFile throws unless
        // a matching provider is declared.
        installIntent.setDataAndType(FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file), "application/vnd.android.package-archive");
        installIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(installIntent);
    }

    /**
     * Marks the record installed (3) and notifies only InstallListener entries. The listener list
     * is used here without a null check.
     */
    public void setAPKInstalled(Context activity, DownloadInfo downloadInfo) {
        downloadInfo.setDownloadState(3);
        List<DownloadListener2> downloadListeners = downloadInfo.getList();
        for (int i = 0; i < downloadListeners.size(); i++) {
            DownloadListener2 listener = downloadListeners.get(i);
            if (listener instanceof InstallListener) {
                InstallListener installListener = (InstallListener) listener;
                installListener.installed(downloadInfo.getPkgName());
            }
        }
        handler.post(new ToastRunnable(activity, "已经安装，点击打开"));
    }

    public void setAPKUninstalled(Context activity, DownloadInfo downloadInfo) {
        // Returns the record to state 2, so the next downLod reuses the downloaded file and
        // reinstalls if it still exists.
        downloadInfo.setDownloadState(2);
        List<DownloadListener2> downloadListeners = downloadInfo.getList();
        for (int i = 0; i < downloadListeners.size(); i++) {
            DownloadListener2 listener = downloadListeners.get(i);
            if (listener instanceof InstallListener) {
                InstallListener installListener = (InstallListener) listener;
                installListener.uninstalled(downloadInfo.getPkgName());
            }
        }
        handler.post(new ToastRunnable(activity, "已经卸载，点击重新安装"));
    }

    /**
     * Launches the recorded package. Nothing happens for an empty name or the host's own package,
     * and a missing launch intent is treated as an uninstall.
     */
    public final void openApp(Context context, DownloadInfo downloadInfo) {
        PackageManager packageManager = context.getPackageManager();
        if (!TextUtils.isEmpty(downloadInfo.getPkgName()) && !downloadInfo.getPkgName().equals(context.getPackageName())) {
            Intent intent = packageManager.getLaunchIntentForPackage(downloadInfo.getPkgName());
            if (intent != null) {
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            } else {
                setAPKUninstalled(context, downloadInfo);
            }
        }
    }

    /**
     * Scans every record and matches on the URL stored inside it rather than on the map key.
     * Records with an empty URL are skipped, and null means no match.
     */
    public final DownloadInfo findTask(String url) {
        Iterator<String> iter = tasks.keySet().iterator();
        while (iter.hasNext()) {
            String key = iter.next();
            DownloadInfo val = tasks.get(key);
            if (val != null && !TextUtils.isEmpty(val.getDownloadUrl())) {
                if (val.getDownloadUrl().equals(url)) {
                    return val;
                }
            }
        }
        return null;
    }


    /**
     * A null listener removes nothing. Otherwise the URL's progress listener is dropped too,
     * whichever download listener was passed.
     */
    public void removeListener(String downloadUrl, DownloadListener2 downloadListener) {
        if (downloadListener != null) {
            DownloadInfo downloadInfo = tasks.get(downloadUrl);
            if (downloadInfo != null) {
                List<DownloadListener2> downloadListeners = downloadInfo.getList();
                if (downloadListeners != null) {
                    downloadListeners.remove(downloadListener);
                }
            }
            if (progressListeners.containsKey(downloadUrl)) {
                progressListeners.remove(downloadUrl);
            }
        }
    }

    public void setDownloadProgressListener(String url, ProgressListener listener) {
        if (progressListeners != null) {
            progressListeners.put(url, listener);
        }
    }

    /**
     * Expects a tracked record for the URL. Without one, get returns null and this call throws.
     */
    public void setVideoDownloadFailed(String downloadUrl) {
        tasks.get(downloadUrl).setDownloadState(-1);
    }

    /**
     * Watches a directory for deleted APK files. For installed records whose app can no longer be
     * launched, it resets the state and posts a notification. setContext must be called first, or
     * the installed check is skipped.
     */
    public class ApkObserver extends FileObserver {
        public Context context;

        public void setContext(Context context) {
            this.context = context;
        }

        /**
         * 构建FileObserver 需要的最小参数 path 就是要监听的根目录
         *
         * @param path
         */
        public ApkObserver(String path) {
            super(path);

        }

        @Override
        public void onEvent(int event, @Nullable String path) {
            // The event code is compared for equality, so only plain DELETE or DELETE_SELF events
            // are handled.
            if (event == FileObserver.DELETE || event == FileObserver.DELETE_SELF) {
                if (path != null && path.endsWith("apk")) {

                    Iterator<String> iter = tasks.keySet().iterator();
                    DownloadInfo val = null;
                    while (iter.hasNext()) {
                        String key = iter.next();
                        DownloadInfo candidate = tasks.get(key);
                        // Picks the record whose stored URL equals the reported path. With no
                        // match, the event is ignored.
                        if (candidate.getDownloadUrl().equals(path)) {
                            val = candidate;
                            break;//找到相应的下载信息
                        }
                    }
                    if (val == null) {
                        return;
                    }
                    // Only installed records are rechecked. A missing launch intent sets the
                    // record to -1 and posts the notification through the handler.
                    if (val.getDownloadState() == 3 && context != null) {//已经安装
                        PackageManager packageManager = context.getPackageManager();
                        Intent intent = packageManager.getLaunchIntentForPackage(val.getPkgName());
                        if (intent == null) {//删除了
                            val.setDownloadState(-1);
                            DownloadInfo finalVal = val;
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    NotificationHelper.getInstance(context).notifyStatus("已经删除，请重新下载", finalVal.getDownloadUrl());
                                }
                            });
                        }
                    }
                }
            }
        }
    }

    public interface ProgressListener {
        void onProgress(int percent);
    }

    /**
     * Adds install events to the download callbacks. downLod, setAPKInstalled and
     * setAPKUninstalled deliver these events only to listeners of this type.
     */
    public interface InstallListener extends DownloadListener2 {
        void installed(String packageName);

        @Override
        void onDownloadFail(String message);

        @Override
        void onDownloadSuccess(String path, DownloadListener2 listener);

        @Override
        void onDownloading(int percent);

        void uninstalled(String packageName);
    }

    public interface DownloadListener2 {
        void onDownloading(int percent);

        /**
         * In downLod's already-downloaded case, the listener is passed itself as the second
         * argument.
         */
        void onDownloadSuccess(String path, DownloadListener2 listener);

        void onDownloadFail(String message);
    }


}
