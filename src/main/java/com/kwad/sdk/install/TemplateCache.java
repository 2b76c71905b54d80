/*
 * Keeps a stack of ad templates whose APKs were downloaded and mirrors it to one serialized file
 * in app storage. init loads that file once on a background task, drops templates whose APK is
 * missing or more than a week old, writes the pruned stack back and reports the outcome through
 * Callback. addAsync and removeAsync queue background edits, and each edit rewrites the whole
 * file. getValidTemplate picks the newest template whose APK is still fresh and whose app is not
 * installed. addAndPersist, removeAndPersist, getValidTemplate and cache-file creation all share
 * the instance lock.
 */
package com.kwad.sdk.install;

import android.content.Context;

import com.guard.text.decode.StringDecoder;
import com.kwad.components.core.report.ExceptionReporter;
import com.kwad.sdk.core.config.SdkConfig;
import com.kwad.sdk.core.response.adinfo.AdTemplateHelper2;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.install.tips.record.InstallRecord;
import com.kwad.sdk.service.ServiceProvider;
import com.kwad.sdk.utils.FileUtils;
import com.kwad.sdk.utils.PackageUtils;
import com.kwad.sdk.utils.StorageUtils;
import com.kwad.sdk.utils.Task;
import com.kwad.sdk.utils.TaskExecutor;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Stack;

import com.kwad.sdk.crash.utils.IoUtils;
import com.kwad.sdk.core.log.Logger;
import com.kwad.sdk.core.download.ApkFileHelper;

import app.strings.decode.cipher.text.StringCipher;

public class TemplateCache {

    /**
     * Set before the loading task is queued, so later init calls return at once even if the first
     * load was skipped or failed.
     */
    private boolean mHasInit;

    /**
     * Created once by getOrCreateCacheFile and then reused for every read and write.
     */
    private File mCacheFile;

    /**
     * volatile lets the double-checked locking in getInstance publish a fully constructed
     * instance.
     */
    private static volatile TemplateCache sInstance = null;
    /**
     * The top of the stack is the most recently added template; init replaces this object with the
     * deserialized one.
     */
    private Stack<AdTemplate> mTemplateStack = new Stack<>();

    private TemplateCache() {
    }

    public static TemplateCache getInstance() {
        if (sInstance == null) {
            synchronized (TemplateCache.class) {
                if (sInstance == null) {
                    sInstance = new TemplateCache();
                }
            }
        }
        return sInstance;
    }

    /**
     * Creates the directory and the file on the first call and caches the result; File.mkdir
     * creates only the last path level, and a failed createNewFile is printed while the File is
     * still returned, so a later stream open fails inside its caller's catch.
     */
    private synchronized File getOrCreateCacheFile() {
        if (mCacheFile != null) {
            return mCacheFile;
        } else {
            Context context = ServiceProvider.getContext();
            String storagePath = StorageUtils.getStoragePath(context);
            File targetFile = new File(storagePath);
            if (!targetFile.exists()) {
                targetFile.mkdir();
            }
            mCacheFile = new File(storagePath + File.separator + StringDecoder.decodeString(new byte[]{}, 178));
            if (!mCacheFile.exists()) {
                try {
                    mCacheFile.createNewFile();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return mCacheFile;
        }
    }

    /**
     * Returns right after the first call; the loading work, and so the callback, runs inside the
     * task queued on TaskExecutor.
     */
    public synchronized void init(final Callback callback) {
        if (mHasInit) {
            return;
        }
        mHasInit = true;
        TaskExecutor.execute(new Task() {
            @Override
            public final void doTask() {
                try {
                    int cacheSwitch = SdkConfig.getCacheSwitch();
                    // When the switch is 0 or any install record exists, the task returns without
                    // touching the file and without calling either callback method.
                    if (cacheSwitch == 0) {
                        return;
                    }
                    if (InstallRecord.getRecordCount() > 0) {
                        return;
                    }

                    HashMap<String, Boolean> apkMap = new HashMap<>();
                    File cacheFile = getCacheFile(TemplateCache.this);
                    ObjectInputStream inputStream = null;
                    try {
                        // A missing file is only logged; opening it below then throws and takes
                        // the error path.
                        if (!cacheFile.exists()) {
                            Logger.d(StringCipher.decode(new byte[]{}, 213), StringDecoder.decodeString(new byte[]{}, 255));
                        }
                        getStack(TemplateCache.this).clear();
                        // A freshly created empty file also fails here, because the
                        // ObjectInputStream constructor reads a stream header and throws
                        // EOFException.
                        inputStream = new ObjectInputStream(new FileInputStream(cacheFile));
                        // The raw cast replaces the in-memory stack; a file holding another type
                        // throws ClassCastException into the catch below.
                        setStack(TemplateCache.this, (Stack) inputStream.readObject());
                        if (!getStack(TemplateCache.this).isEmpty()) {
                            Stack<AdTemplate> validStack = new Stack<>();
                            // Popping everything and then popping validStack back keeps the
                            // original order: loaded [A, B, C] with C on top becomes validStack
                            // [C, B] if A is dropped, and pushing back gives [B, C] with C on top
                            // again.
                            while (!getStack(TemplateCache.this).isEmpty()) {
                                AdTemplate model = getStack(TemplateCache.this).pop();
                                if (model == null) {
                                    continue;
                                }
                                String id = String.valueOf(AdTemplateHelper2.getTemplateId(model));
                                File file = getTemplateFile(model);
                                // 保留 APK 文件存在且不超过一周的模板
                                if (file == null
                                        || !file.exists() || file.lastModified() + 604800000L <= System.currentTimeMillis()) {
                                    apkMap.put(id, true);
                                } else {
                                    validStack.push(model);
                                }
                            }
                            while (!validStack.isEmpty()) {
                                getStack(TemplateCache.this).push(validStack.pop());
                            }
                        }
                    } catch (Exception e) {
                        // With a callback, a read failure stops here and the file stays unchanged;
                        // without one, the code goes on to rewrite the file from the stack in
                        // memory, which is empty if the read failed right after the clear.
                        Logger.d(StringCipher.decode(new byte[]{}, 234), StringCipher.decode(new byte[]{}, 3) + e);
                        if (callback != null) {
                            callback.onError();
                            return;
                        }
                    } finally {
                        IoUtils.closeQuietly(inputStream);
                    }

                    ObjectOutputStream outputStream = null;
                    try {
                        // The pruned stack overwrites the whole file, so dropped templates
                        // disappear from disk as well.
                        outputStream = new ObjectOutputStream(new FileOutputStream(cacheFile));
                        outputStream.writeObject(getStack(TemplateCache.this));
                    } catch (Exception e) {
                        Logger.printStackTrace(e);
                        if (callback != null) {
                            callback.onError();
                            return;
                        }
                    } finally {
                        IoUtils.closeQuietly(outputStream);
                    }
                    // Reached after both steps succeed; with a null callback, failures also fall
                    // through to here and nothing is called.
                    if (callback != null) {
                        callback.onLoaded();
                    }
                } catch (Throwable throwable) {
                    // Anything that escapes, including exceptions thrown by the callback, is
                    // reported instead of leaving the task.
                    ExceptionReporter.reportSdkCaughtException(throwable);
                }
            }
        });
    }

    /**
     * The change happens later on TaskExecutor, so a getValidTemplate call made right after this
     * may not see the new entry yet.
     */
    public final void addAsync(final AdTemplate templateModel) {
        if (templateModel == null) {
            return;
        }

        TaskExecutor.execute(new Task() {
            @Override
            public final void doTask() {
                addTemplate(TemplateCache.this, templateModel);
            }
        });
    }

    /**
     * Like addAsync, this ignores null and defers the removal and the file rewrite to
     * TaskExecutor.
     */
    public final void removeAsync(final AdTemplate templateModel) {
        if (templateModel == null) {
            return;
        }

        TaskExecutor.execute(new Task() {
            @Override
            public final void doTask() {
                removeTemplate(TemplateCache.this, templateModel);
            }
        });
    }

    /**
     * Receives the outcome of init's load; neither method is called when init skips loading.
     */
    public interface Callback {

        void onLoaded();

        void onError();
    }

    private synchronized void addAndPersist(final AdTemplate templateModel) {
        // Stack.add appends at the top, like push; the whole stack is then serialized again, and a
        // write error is only logged while the entry stays in memory.
        mTemplateStack.add(templateModel);
        ObjectOutputStream outputStream = null;
        try {
            File cacheFile = getOrCreateCacheFile();
            outputStream = new ObjectOutputStream(new FileOutputStream(cacheFile));
            outputStream.writeObject(mTemplateStack);
        } catch (Exception e) {
            Logger.printStackTrace(e);
        } finally {
            IoUtils.closeQuietly(outputStream);
        }
    }

    private synchronized void removeAndPersist(final AdTemplate templateModel) {
        boolean removed = false;

        // Every entry with the same template id is removed, not just the first, so a template
        // added twice goes entirely.
        Iterator<AdTemplate> iterator = mTemplateStack.iterator();
        while (iterator.hasNext()) {
            AdTemplate templateModel2 = iterator.next();
            if (AdTemplateHelper2.getTemplateId(templateModel2) == AdTemplateHelper2.getTemplateId(templateModel)) {
                iterator.remove();
                removed = true;
            }
        }
        // The file is rewritten only when at least one entry matched.
        if (!removed) {
            return;
        }

        ObjectOutputStream outputStream = null;
        try {
            outputStream = new ObjectOutputStream(new FileOutputStream(mCacheFile));
            outputStream.writeObject(mTemplateStack);
        } catch (Exception e) {
            Logger.d(StringDecoder.decodeString(new byte[]{}, 84), StringDecoder.decodeString(new byte[]{}, 125) + e);
        } finally {
            IoUtils.closeQuietly(outputStream);
        }
    }

    // 取最近一个 APK 文件未超过一周且应用未安装的模板
    public final synchronized AdTemplate getValidTemplate() {
        AdTemplate templateModel = null;
        // Working on a clone keeps the pops from changing mTemplateStack; null is returned when no
        // entry qualifies.
        Stack<AdTemplate> validStack = (Stack<AdTemplate>) mTemplateStack.clone();
        while (!validStack.isEmpty()) {
            AdTemplate tempTemplate = validStack.pop();
            if (tempTemplate == null) {
                continue;
            }
            AdInfo adInfo = AdTemplateHelper2.getAdInfo(tempTemplate);
            // adInfo and its adBaseInfo are dereferenced without checks.
            String pkgName = adInfo.adBaseInfo.appPackageName;
            Context context = ServiceProvider.getContext();

            File file = getTemplateFile(tempTemplate);
            if (file == null) {
                continue;
            }
            // A template qualifies only when its file exists, passes the same seven-day test init
            // uses, and its package is not installed.
            if (file.exists() && file.lastModified() + 604800000L > System.currentTimeMillis()
                    && !PackageUtils.isAppInstalled(context, pkgName)) {
                templateModel = tempTemplate;
                break;
            }
        }
        return templateModel;
    }

    /**
     * Returns null unless FileUtils.isValidFile accepts the file at the ad's download path, the
     * same path InstallDialog verifies on confirm.
     */
    private static File getTemplateFile(AdTemplate templateModel) {
        File file = null;
        String path = ApkFileHelper.getDownloadFilePath(AdTemplateHelper2.getAdInfo(templateModel));
        File tempFile = new File(path);
        if (FileUtils.isValidFile(tempFile)) {
            file = tempFile;
        }
        return file;
    }

    private Stack<AdTemplate> getStack(TemplateCache templateCache) {
        return templateCache.mTemplateStack;
    }

    private File getCacheFile(TemplateCache templateCache) {
        return templateCache.getOrCreateCacheFile();
    }

    /**
     * These helpers route the queued tasks into the synchronized persist methods.
     */
    private void addTemplate(TemplateCache templateCache, AdTemplate templateModel) {
        templateCache.addAndPersist(templateModel);
    }

    private void removeTemplate(TemplateCache templateCache, AdTemplate templateModel) {
        templateCache.removeAndPersist(templateModel);
    }

    /**
     * Replaces the field instead of copying into it, so the deserialized Stack object becomes the
     * live cache.
     */
    private Stack<AdTemplate> setStack(TemplateCache templateCache, Stack<AdTemplate> stack) {
        templateCache.mTemplateStack = stack;
        return templateCache.mTemplateStack;
    }
}
