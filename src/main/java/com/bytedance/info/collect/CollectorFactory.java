/*
 * Process-wide factory that maps each CollectorType to one lazily created collector, all sharing a
 * single ActivityTracker and BatteryMonitor built from the init context. init must run before
 * getInstance, which otherwise throws; a second init keeps the first instance and ignores its
 * context.
 */
package com.bytedance.info.collect;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.core.init.CollectorType;
import com.bytedance.vf.s.report.ReportBuilder;

import java.util.HashMap;
import java.util.Map;

import app.runtime.strings.codec.text.TextDecoder;

public class CollectorFactory {

    @SuppressLint("StaticFieldLeak")
    private static volatile CollectorFactory instance;

    private Context context;

    private ActivityTracker cache;

    private BatteryMonitor batteryMonitor;

    private Map<CollectorType, BaseCollector> collectors = new HashMap<>();

    private CollectorFactory(@NonNull Context context) {
        this.context = context;
        this.cache = new ActivityTracker(context);
        this.batteryMonitor = new BatteryMonitor(this.context);
    }


    public static CollectorFactory getInstance() {
        if (instance == null) {
            // Throws instead of returning null, so callers fail at once when init was skipped.
            throw new IllegalArgumentException(TextDecoder.decode(new byte[]{}, 91));
        }
        return instance;
    }

    public static void init(Context context) {
        if (instance == null) {
            instance = new CollectorFactory(context);
        }
    }

    @Nullable
    private BaseCollector getCollector(CollectorType type) {
        // Collectors are created once per type and reused on later calls.
        BaseCollector collector = collectors.get(type);
        if (collector != null) {
            return collector;
        }

        switch (type) {
            case APPSTATUS:
                collector = new AppStatusCollector(context, cache, batteryMonitor);
                break;
            case MEMORY:
                collector = new MemoryCollector(context, cache, batteryMonitor);
                break;
            case BASIC:
                collector = new BasicInfoCollector(context, cache, batteryMonitor);
                break;
            // Types without a case produce null, which is not cached, so the switch runs again on
            // each request for them.
            default:
                break;
        }

        if (collector != null) {
            collectors.put(type, collector);
        }
        return collector;
    }

    public ReportBuilder collect(CollectorType type, ReportBuilder builder) {
        // A null type, or a type with no collector, returns the given builder unchanged, which may
        // itself be null.
        if (type == null) return builder;
        BaseCollector collector = getCollector(type);
        return collector != null ? collector.collect(builder) : builder;
    }

}
