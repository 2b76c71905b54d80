/*
 * Decides which files are kept in listings such as File.listFiles(FileFilter), with the decision
 * made by its native accept method.
 */
package app.util;

import android.support.util.I6573;

import java.io.File;
import java.io.FileFilter;

public final class LogFileFilter implements FileFilter {
    static {
        I6573.classes3Init0(1926);
    }

    @Override
    public native boolean accept(File file);
}
