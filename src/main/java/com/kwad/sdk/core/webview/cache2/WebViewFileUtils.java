/*
 * Builds paths under the app's private files directory for cached H5 offline packages, takes file
 * names and one query value out of package URLs, and unpacks downloaded zip archives. Each path
 * helper calls ensureCacheDir first. That method finds the files directory, builds a directory
 * string from it with a string helper, and creates that directory on disk as a side effect. The
 * helpers return null when that string is empty. unzip works only on paths the caller passes in
 * and does not touch the cache directory.
 */
package com.kwad.sdk.core.webview.cache2;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.OOoO.ooO.oo.oO;
import com.kwad.sdk.core.log.Logger2;
import com.kwad.sdk.crash.utils.IoUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import oo0ooOoo.ooooo000.oo0ooOoo.oO0Ooo.oO0Ooo;

/**
 * H5 离线包 所用到的 缓存工具类。
 */
public final class WebViewFileUtils {
    /**
     * Joins the cache directory and fileName with the platform separator. For example,
     * "/data/files/x" and "a.zip" give "/data/files/x/a.zip". fileName is not checked, so a null
     * name is concatenated as the text "null".
     */
    public static String getFilePath(Context context, String fileName) {
        String cacheDir = ensureCacheDir(context);
        if (TextUtils.isEmpty(cacheDir)) {
            return null;
        }
        return cacheDir + File.separator + fileName;
    }

    public static String getFilePathBuilt(Context context, String fileName) {
        String cacheDir = ensureCacheDir(context);
        if (TextUtils.isEmpty(cacheDir)) {
            return null;
        }
        StringBuilder builder = new StringBuilder(cacheDir).append(File.separator).append(fileName);
        // The returned text comes from a helper that receives the builder, not from
        // builder.toString() directly.
        return oO0Ooo.o0oOo0Oo(new byte[]{}, 82, builder);
    }

    public static String getDirFilePath(Context context, String fileName) {
        String cacheDir = ensureCacheDir(context);
        if (TextUtils.isEmpty(cacheDir)) {
            return null;
        }
        // Produces exactly the same string as getFilePath for the same arguments.
        return cacheDir + File.separator + fileName;
    }

    public static String getDirFilePathSuffixed(Context context, String fileName) {
        String cacheDir = ensureCacheDir(context);
        if (TextUtils.isEmpty(cacheDir)) {
            return null;
        }
        StringBuilder builder = new StringBuilder(cacheDir)
                .append(File.separator).append(fileName).append(File.separator);
        // The builder already ends in a separator before the helper produces the result.
        return oO0Ooo.o00O0Oo0(new byte[]{}, 192, builder);
    }

    /**
     * If Context.getFilesDir returns null, a path is built from a fixed prefix plus the package
     * name instead. That fallback directory is not created here.
     */
    private static File getFilesDirOrFallback(Context context) {
        File f = context.getFilesDir();
        if (f == null) {
            StringBuilder builder = new StringBuilder(oO.oO0Ooo(new byte[]{}, 186)).append(context.getPackageName());
            f = new File(oO0Ooo.o00O0Oo0(new byte[]{}, 114, builder));
        }
        return f;
    }

    private static String ensureCacheDir(Context context) {
        // The directory string always contains at least the separator and the files directory
        // text.
        StringBuilder builder = new StringBuilder().append(getFilesDirOrFallback(context)).append(File.separator);
        String dirPath = oO0Ooo.o00O0Oo0(new byte[]{}, 174, builder);
        File cacheDir = new File(dirPath);
        if (!cacheDir.exists()) {
            // The boolean returned by mkdirs is not checked here. createCacheFile calls
            // ensureDirExists afterwards for the same path.
            cacheDir.mkdirs();
        }
        return dirPath;
    }

    public static File createCacheFile(Context context) throws IOException {
        String cacheDir = ensureCacheDir(context);
        if (TextUtils.isEmpty(cacheDir)) {
            return null;
        }
        ensureDirExists(cacheDir);
        // The file name comes from a fixed constant. A missing file is created empty; an existing
        // file is returned unchanged and is not truncated.
        File file = new File(cacheDir, oO.oO0Ooo(new byte[]{}, 249));
        if (!file.exists()) {
            file.createNewFile();
        }
        return file;
    }

    /**
     * Returns the value of one fixed query parameter. Uri.getQueryParameter returns null when the
     * parameter is absent. Any throwable, such as the NullPointerException from Uri.parse(null) or
     * the UnsupportedOperationException thrown for an opaque URI, is logged together with the url,
     * and the method returns "".
     */
    public static String parseQueryParam(String url) {
        try {
            Uri uri = Uri.parse(url);
            String queryValue = uri.getQueryParameter(oO.oO0Ooo(new byte[]{}, 107));
            return queryValue;
        } catch (Throwable e) {
            Logger2.e(oo0ooOoo.ooooo000.ooOo0oo0.oO0Ooo.oO0Ooo.oO0Ooo.oO0Ooo(new byte[]{}, 235),
                    oo0ooOoo.ooooo000.ooOo0oo0.oO0Ooo.oO0Ooo.oO0Ooo.oO0Ooo(new byte[]{}, 214) + url);
            return "";
        }
    }

    public static String parseFileNameFromUrl(String url) {
        String fileName = "";
        try {
            Uri uri = Uri.parse(url);
            List<String> pathSegments = uri.getPathSegments();
            String path = null;
            // Only the last path segment is examined. For example, in "/a/b/pkg.zip" that segment
            // is "pkg.zip".
            if (pathSegments != null && pathSegments.size() > 0) {
                path = pathSegments.get(pathSegments.size() - 1);
            }
            // The containment test and the cut position use different constants. If the cut marker
            // is missing, indexOf returns -1 and substring(0, -1) throws. The catch below handles
            // that, so the result stays "".
            if (!TextUtils.isEmpty(path)
                    && path.contains(oo0ooOoo.ooooo000.ooOo0oo0.oO0Ooo.oO0Ooo.oO0Ooo.oO0Ooo(new byte[]{}, 107))) {
                fileName = path.substring(0,
                        path.indexOf(oo0ooOoo.ooooo000.ooOo0oo0.oO0Ooo.oO0Ooo.oO0Ooo.oO0Ooo(new byte[]{}, 92)));
            }
        } catch (Throwable e) {
            Logger2.e(oo0ooOoo.ooooo000.ooOo0oo0.oO0Ooo.oO0Ooo.oO0Ooo.oO0Ooo(new byte[]{}, 216),
                    oO.oO0Ooo(new byte[]{}, 132) + url);
        }
        return fileName;
    }

    /**
     * Returns true when the directory already exists or mkdirs succeeds. Its only caller ignores
     * the result.
     */
    private static boolean ensureDirExists(String dirPath) {
        File dir = new File(dirPath);
        if (!dir.exists()) {
            return dir.mkdirs();
        } else {
            return true;
        }
    }

    public static void unzip(Context context, String fileName, String targetDir) throws IOException {
        // Entries are read one after another from the archive at fileName, and each one is written
        // under targetDir.
        ZipInputStream zis = new ZipInputStream(new FileInputStream(fileName));
        String targetCanonicalPath = new File(targetDir).getCanonicalPath();
        ZipEntry ze;
        while ((ze = zis.getNextEntry()) != null) {
            String zeName = ze.getName();
            // Each entry name is resolved against targetDir and canonicalised, so ".." segments
            // and symbolic links are folded in before the check.
            String zeCanonicalPath = new File(targetDir + File.separator + zeName).getCanonicalPath();
            // The resolved path must equal the target or lie beneath it. For example, with target
            // "/t" the entry "../x" resolves to "/x" and fails the check. The loop then stops, so
            // every later entry, valid or not, is skipped without an exception.
            if (!zeCanonicalPath.equals(targetCanonicalPath)
                    && !zeCanonicalPath.startsWith(targetCanonicalPath + File.separator)) {
                // 防止 zip path traversal 漏洞
                break;
            }
            if (ze.isDirectory()) {
                // A directory entry whose name lacks a certain constant substring is created with
                // its last character, the trailing slash, removed. Other directory entries are
                // skipped, and continue keeps the file-writing code below from running for any
                // directory.
                if (!zeName.contains(oo0ooOoo.ooooo000.ooOo0oo0.oO0Ooo.oO0Ooo.oO0Ooo.oO0Ooo(new byte[]{}, 109))) {
                    File f = new File(targetDir + File.separator + zeName.substring(0, zeName.length() - 1));
                    f.mkdirs();
                }
                continue;
            }
            File file = new File(targetDir + File.separator + zeName);
            // Parent directories are created only when the file is new. An existing file is
            // truncated and rewritten by FileOutputStream.
            if (!file.exists()) {
                file.getParentFile().mkdirs();
                file.createNewFile();
            }
            FileOutputStream fout = new FileOutputStream(file);
            int num;
            byte[] buffer = new byte[1024];
            while ((num = zis.read(buffer)) != -1) {
                fout.write(buffer, 0, num);
                // Data is copied in chunks of up to 1024 bytes, and the output is flushed after
                // each chunk.
                fout.flush();
            }
            IoUtils.closeQuietly(fout);
        }
        IoUtils.closeQuietly(zis);
    }
}
