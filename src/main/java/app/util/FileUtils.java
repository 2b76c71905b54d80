/*
 * Gathers native file operations behind INSTANCE. The methods take a Context, a File or a path
 * string, and return a File, a String, a long or a boolean. Two methods accept any FileFilter,
 * such as CacheFileFilter or LogFileFilter, and private helpers work on a directory, a file or a
 * package name.
 */
package app.util;

import android.content.Context;
import android.support.util.I6573;

import java.io.File;
import java.io.FileFilter;

public final class FileUtils {
    public static final FileUtils INSTANCE;

    static {
        I6573.classes3Init0(1829);
        INSTANCE = new FileUtils();
    }

    private FileUtils() {
    }

    public final native File oO0o0o0o(Context context);

    public final native File oOOoo0OO(Context context);


    public final native File ooOO0Oo(String path);

    public final native String oo000ooO();

    /**
     * The two delete overloads are chosen at compile time by argument type, so a bare null literal
     * is ambiguous between them and will not compile.
     */
    public final native boolean delete(File file);

 
    public final native boolean delete(String path);

    public final native long o000Oooo(File file);

    public final native boolean oO0OO(File dir);

    public final native boolean o0O0O0o0(String path);

    public final native boolean o0o00(String path);

    public final native boolean ooOo0oo0(String path);

    public final native boolean oO0Ooo(File file);

    public final native long oOoooOO0(String path);

    public final native boolean ooooo000(String path);

    /**
     * The filter is passed through to the native code, so which entries are affected depends on
     * the FileFilter supplied.
     */
    public final native boolean ooOo0000(File dir, FileFilter filter);

    public final native boolean o0o0OO0(String directoryPath, FileFilter filter);

    public final native boolean oOoOO0OO(Context context, File internalCacheDir);

    private final native boolean o0O00O0O(Context context, String packageName);

    private final native  long oOOOo0Oo(File directory);

    private final native long oOooOOOO(File file);

    public final native boolean oO0oo0O(File directory);

    public final native boolean oOO0oO(Context context, String pkgName);

    private final native boolean O000(File dir);

    private final native boolean oo0ooOoo(File f);
    public final native boolean oOOOO00o(File file);
}
