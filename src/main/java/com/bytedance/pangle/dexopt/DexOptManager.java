/*
 * Schedules a delayed cleanup, in the main process only, that walks the stored dex-path records
 * and removes each one the active RecordFilter accepts. scheduleDexOpt returns early when the
 * global close flag is set, when none of the three ProcessUtils modes is on, or outside the main
 * process. Otherwise it hands a Runnable to NativeLibLauncher that sleeps for the configured delay
 * and then calls cleanupRecords. createFilter chooses the filter from the same three modes, and
 * each removed record is also passed to PluginSettings.
 */
package com.bytedance.pangle.dexopt;

import android.os.SystemClock;

import app.strings.codec.runtime.impl.StringCodec;
import com.bytedance.pangle.GlobalParam;
import com.bytedance.pangle.Zeus;
import com.bytedance.pangle.log.ZeusLogger;
import com.bytedance.pangle.nativelib.NativeLibLauncher;
import com.bytedance.pangle.nativelib.ProcessNameHelper;
import com.bytedance.pangle.util.PluginSettings;
import com.bytedance.pangle.util.ProcessUtils;
import com.guard.strings.runtime.StringDecoder;

import java.util.Map;

public class DexOptManager {

    public static void scheduleDexOpt() {
        // This record is saved before any gate is checked, so it is written even when scheduling
        // is skipped.
        GlobalParam.getInstance().getReporter().saveRecord(StringCodec.decodeString(new byte[]{}, 8), StringCodec.decodeString(new byte[]{}, 78));
        if (GlobalParam.getInstance().isCloseBgDex2oat()) {
            return;
        }
        if (!ProcessUtils.usePluginFileMigration() && !ProcessUtils.useSandboxDexInstall() && !ProcessUtils.useDexPathVerify()) {
            // 没有可用的记录过滤方式时不调度
            return;
        }
        // Non-main processes return here without saving the second record.
        if (!ProcessNameHelper.isMainProcess(Zeus.getAppApplication())) {
            return;
        }
        GlobalParam.getInstance().getReporter().saveRecord(StringCodec.decodeString(new byte[]{}, 199), StringDecoder.decodeString(new byte[]{}, 205));
        NativeLibLauncher.execute(new Runnable() {
            @Override
            public void run() {
                GlobalParam.getInstance().getReporter().saveRecord(StringDecoder.decodeString(new byte[]{}, 63), StringCodec.decodeString(new byte[]{}, 29));
                // The sleep blocks the launcher's thread, not the caller, for getDexOptDelayTime
                // milliseconds before cleanup starts.
                SystemClock.sleep(GlobalParam.getInstance().getDexOptDelayTime());

                cleanupRecords();
            }
        });
    }

    /**
     * Synchronized on the class so two runs cannot interleave reads and removals on the same
     * prefs. Each value is cast to Integer as the record's version, so a value of any other type
     * throws ClassCastException.
     */
    public static synchronized void cleanupRecords() {
        Map<String, ?> pairs = DexPathHelper.getPrefs(Zeus.getAppApplication()).getAll();
        if (pairs.size() > 0) {
            for (Map.Entry<String, ?> map : pairs.entrySet()) {
                ZeusLogger.i(StringDecoder.decodeString(new byte[]{}, 75),
                        StringDecoder.decodeString(new byte[]{}, 65) + map.getKey());
                // A new filter is built for every entry, so the mode is re-read each time; with no
                // mode set, the anonymous filter removes every record.
                if (createFilter().shouldRemove(map.getKey(), (Integer) map.getValue())) {
                    // Removal goes through a fresh editor by key, and apply() writes
                    // asynchronously.
                    DexPathHelper.getPrefs(Zeus.getAppApplication()).edit().remove(map.getKey()).apply();
                    ZeusLogger.i(StringDecoder.decodeString(new byte[]{}, 42), StringDecoder.decodeString(new byte[]{}, 86) + map.getKey());
                    // Only removed records reach markDexOptState, with their key, version and
                    // true.
                    PluginSettings.getInstance().markDexOptState(map.getKey(), (int) map.getValue(), true);
                    ZeusLogger.i(StringDecoder.decodeString(new byte[]{}, 194), StringDecoder.decodeString(new byte[]{}, 150) + map.getKey());
                } else {
                    ZeusLogger.i(StringDecoder.decodeString(new byte[]{}, 34),
                            StringDecoder.decodeString(new byte[]{}, 108) + map.getKey());

                }
            }
        }

    }

    /**
     * The order of checks sets priority. For example, with both file migration and path verify on,
     * PluginFileMigrator is returned.
     */
    public static RecordFilter createFilter() {
        if (ProcessUtils.useSandboxDexInstall()) {
            return new SandboxDexInstaller();
        } else if (ProcessUtils.usePluginFileMigration()) {
            return new PluginFileMigrator();
        } else if (ProcessUtils.useDexPathVerify()) {
            return new DexPathVerifier();
        } else {
            return new RecordFilter() {
                @Override
                public boolean shouldRemove(String key, int version) {
                    return true;
                }
            };
        }
    }

    public interface RecordFilter {
        boolean shouldRemove(String key, int version);
    }
}
