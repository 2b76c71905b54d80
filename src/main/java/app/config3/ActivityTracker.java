/*
 * Holder that can't be instantiated; its nested RootDirHolder builds the MMKV root path under the
 * app's files folder.
 */
package app.config3;

import app.config.holder.FragmentHelper;

/**
 * Holds where MMKV keeps its files when a store has to initialise it itself.
 */
public final class ActivityTracker {
    private ActivityTracker() {
    }

    public static final class RootDirHolder {
        private RootDirHolder() {
        }

        /** MMKV's own default folder: "mmkv" under the app's files folder. */
        public static String getRootDir() {
            // Needs FragmentHelper's app context to be available. The path is rebuilt on every
            // call.
            return FragmentHelper.getAppContext().getFilesDir().getAbsolutePath() + "/mmkv";
        }
    }
}
