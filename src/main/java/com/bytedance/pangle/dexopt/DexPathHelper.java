/*
 * Builds file names and argument arrays for an external command that processes a plugin file, and
 * runs that command through CommandRunner. resolveSuffix and normalizeFileName pick one of two
 * decoded suffixes, depending on whether the device runs Android O or later, and attach it to a
 * path. buildCommandLines puts fixed arguments first, including one that carries the current
 * process name. A mode-dependent argument follows, then the source and output paths. allFilesValid
 * and allPathsExist check what the command produced.
 */
package com.bytedance.pangle.dexopt;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import com.bytedance.pangle.util.MethodUtils;
import com.bytedance.pangle.util.ProcessUtils;
import com.bytedance.sdk.openadsdk.api.ErrorReporter;
import com.bytedance.sdk.openadsdk.ats.PrefsHolder;
import com.guard.strings.table.EncodedStrings;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.support.codec.util.core.StringDecoder;
import app.support.text.util.StringBuilderUtil;

public class DexPathHelper {

    /**
     * buildCommandLines compares its mode against these two values; any other value adds no
     * mode-dependent argument.
     */
    public static int MODE_SECONDARY = 2, MODE_PRIMARY = 1;

    public static String resolveSuffix(String srcJar) {
        // The tail keeps the separator it was cut at; if the separator is absent, lastIndexOf
        // gives -1 and substring throws StringIndexOutOfBoundsException.
        String packageName = srcJar.substring(srcJar.lastIndexOf(StringDecoder.decode(new byte[]{}, 56)));
        String suffix = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? StringDecoder.decode(new byte[]{}, 41)
                : EncodedStrings.decode(new byte[]{}, 5);
        // A tail equal to this constant is returned unchanged, with no suffix.
        if (EncodedStrings.decode(new byte[]{}, 219).equals(packageName)) {
            return packageName;
        }
        // A tail matching neither constant gets the suffix appended to the whole srcJar; a tail
        // matching one of them is replaced by the bare suffix.
        if (!StringDecoder.decode(new byte[]{}, 245).equals(packageName)
                && !StringDecoder.decode(new byte[]{}, 100).equals(packageName)) {
            return StringBuilderUtil.concat(srcJar, suffix);
        }
        return suffix;
    }

    public static SharedPreferences getPrefs(Context context) {
        String prefsName = StringDecoder.decode(new byte[]{}, 202);
        // Going through the application context means every caller's Context yields the same
        // private preferences file.
        return PrefsHolder.getSharedPreferences(context.getApplicationContext(), prefsName, Context.MODE_PRIVATE);
    }

    /**
     * Produces six fixed entries, then zero or one mode entry, then the prefixed srcJar and
     * srcElf; MODE_PRIMARY gives nine entries, while an unknown mode such as 3 gives eight.
     */
    public static String[] buildCommandLines(String srcJar, String srcElf, int mode) {
        List<String> commandList = new ArrayList<>();
        commandList.add(StringDecoder.decode(new byte[]{}, 24));
        commandList.add(StringDecoder.decode(new byte[]{}, 238));
        commandList.add(StringDecoder.decode(new byte[]{}, 200));
        commandList.add(StringDecoder.decode(new byte[]{}, 149));
        commandList.add(EncodedStrings.decode(new byte[]{}, 151));
        // A null process name is appended as the text "null".
        commandList.add(new StringBuilder(StringDecoder.decode(new byte[]{}, 224)).append(getCurrentProcessName()).toString());
        if (mode == MODE_PRIMARY) {
            if (ProcessUtils.isMainProcess()) {
                commandList.add(EncodedStrings.decode(new byte[]{}, 191));
            } else {
                commandList.add(EncodedStrings.decode(new byte[]{}, 250));
            }
        } else if (mode == MODE_SECONDARY) {
            commandList.add(EncodedStrings.decode(new byte[]{}, 57));
        }
        // String.valueOf turns a null path into "null" instead of throwing.
        commandList.add(EncodedStrings.decode(new byte[]{}, 54).concat(String.valueOf(srcJar)));
        commandList.add(StringDecoder.decode(new byte[]{}, 145).concat(String.valueOf(srcElf)));
        return commandList.toArray(new String[commandList.size()]);
    }

    /**
     * Looks the name up through a reflective static call; any failure is reported and null is
     * returned.
     */
    public static String getCurrentProcessName() {
        String processName;
        try {
            Class<?> cls = Class.forName(EncodedStrings.decode(new byte[]{}, 183));
            processName = (String) MethodUtils.invokeStaticMethod(cls, StringDecoder.decode(new byte[]{}, 61));
        } catch (Exception e) {
            ErrorReporter.report(e);
            processName = null;
        }
        return processName;
    }

    public static String normalizeFileName(String downloadDirPath) {
        // Keeps the text after the last separator; with no separator, lastIndexOf is -1, so the
        // whole string is kept.
        String path = downloadDirPath.substring(downloadDirPath.lastIndexOf(StringDecoder.decode(new byte[]{}, 20)) + 1);
        // If this marker is absent, substring(-1) throws StringIndexOutOfBoundsException.
        String extensionName = path.substring(path.lastIndexOf(EncodedStrings.decode(new byte[]{}, 202)));
        String suffix = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? StringDecoder.decode(new byte[]{}, 15)
                : StringDecoder.decode(new byte[]{}, 108);
        // A name whose extension equals this constant is returned as-is.
        if (!StringDecoder.decode(new byte[]{}, 61).equals(extensionName)) {
            if (!EncodedStrings.decode(new byte[]{}, 212).equals(extensionName)
                    && !EncodedStrings.decode(new byte[]{}, 108).equals(extensionName)) {
                path = StringBuilderUtil.concat(path, suffix);
            } else {
                // String.replace swaps every occurrence of the extension text, including any
                // earlier in the name, not only the trailing one.
                path = path.replace(extensionName, suffix);
            }
        }

        return path;
    }

    public static boolean checkPluginPath(String srcJar, String srcElf) {
        // Unlike checkPathAccess in PluginFileMigrator, this does not catch exceptions from
        // building or running the command.
        String[] commandInstallHost = buildCommandLines(srcJar, srcElf, MODE_PRIMARY);
        boolean result = CommandRunner.execute(commandInstallHost);
        return result;
    }

    /**
     * Checks that every given file exists and passes {@link ElfReader#isElfFile}.
     *
     * @param files file paths
     * @return true when all files pass
     */
    public static boolean allFilesValid(String... files) {
        // Stops at the first failing file; an empty argument list returns true.
        for (String file : files) {
            File f = new File(file);
            if (!f.exists() || !ElfReader.isElfFile(f)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Checks the path built from the directory and each normalized file name.
     *
     * @param path  directory path
     * @param files file names
     * @return false as soon as one path fails the check
     */
    public static boolean allPathsExist(String path, String... files) {
        for (String fileName : files) {
            // Each raw name goes through normalizeFileName before joining, so callers pass
            // unsuffixed names; an empty list returns true.
            String pathBuilder = StringBuilderUtil.newBuilder(path)
                    .append(File.separator).append(normalizeFileName(fileName)).toString();
            if (!StringBuilderUtil.checkPath(pathBuilder)) {
                return false;
            }
        }
        return true;
    }
}
