package app.util2;

import android.os.Parcelable;
import android.support.util.I6573;

import com.tencent.mmkv.MMKV;

import app.config3.ActivityTracker;

import java.util.Set;

/**
 * MMKV 存储工具类
 * 提供对 MMKV 存储的封装，支持默认值处理与多种数据类型操作
 */
public final class MmkvStore {
    // 单例实例
    public static final MmkvStore INSTANCE;
    // 内部持有的 MMKV 实例
    private static MMKV kvStore;

    static {
        I6573.classes3Init0(892);
        INSTANCE = new MmkvStore();
        try {
            kvStore = MMKV.defaultMMKV();
        } catch (IllegalStateException e) {
            // MMKV 尚未初始化时先初始化再获取
            MMKV.initialize(ActivityTracker.RootDirHolder.getRootDir());
            // This call sits outside the try. If initialize or this call fails, the static block
            // throws and the class cannot be loaded.
            kvStore = MMKV.defaultMMKV();
        }
    }

    private MmkvStore() {
    }

    // 以下为 Kotlin 默认参数的调用入口：mask 第 2 位置位时使用默认值

    public static boolean getBoolean$default(MmkvStore store, String key, boolean defaultValue, int mask, Object marker) {
        // The value 2 is the bit for defaultValue. For example, mask 2 calls oo0ooOoo(key, false),
        // while mask 0 passes defaultValue through. marker is never read.
        return store.oo0ooOoo(key, (mask & 2) != 0 ? false : defaultValue);
    }

    public static long getLong$default(MmkvStore store, String key, long defaultValue, int mask, Object marker) {
        // Same rule: when bit 2 is set, the fallback is 0L instead of the caller's value.
        return store.oOooOOOO(key, (mask & 2) != 0 ? 0L : defaultValue);
    }

    public static float getFloat$default(MmkvStore store, String key, float defaultValue, int mask, Object marker) {
        return store.o0o0OO0(key, (mask & 2) != 0 ? 0.0F : defaultValue);
    }

    public static String getString$default(MmkvStore store, String key, String defaultValue, int mask, Object marker) {
        // When bit 2 is set, the caller's defaultValue is ignored and the fixed literal is used
        // instead.
        return store.oO0o0o0o(key, (mask & 2) != 0 ? "" : defaultValue);
    }

    public static int getInt$default(MmkvStore store, String key, int defaultValue, int mask, Object marker) {
        // When bit 2 is set the fallback is 0. Every other bit of mask is ignored.
        return store.oOOOo0Oo(key, (mask & 2) != 0 ? 0 : defaultValue);
    }

    public static double getDouble$default(MmkvStore store, String key, double defaultValue, int mask, Object marker) {
        return store.ooooo000(key, (mask & 2) != 0 ? 0.0 : defaultValue);
    }

    /**
     * 获取内置的 MMKV 实例
     */
    native public final MMKV oOoOO0OO();

    /**
     * 设置自定义的 MMKV 实例
     *
     * @param mmkv 自定义的 MMKV 实例
     */
    native public final void o0O00O0O(MMKV mmkv);


    /**
     * 存储值
     *
     * @param key   键
     * @param value 值
     */
    native public final void oOOOO00o(String key, Object value);

    /**
     * 获取布尔值，支持默认值
     *
     * @param key          键
     * @param defaultValue 默认布尔值
     */
    native public final boolean oo0ooOoo(String key, boolean defaultValue);
    /**
     * Stores a Parcelable. It is read back through oOoooOO0 with the matching Class.
     */
    native public final <T extends Parcelable> void o0O0O0o0(String key, T value);
    native public final <T extends Parcelable> T oOoooOO0(String key, Class<T> clazz);

    /**
     * 获取长整型值，支持默认值
     *
     * @param key          键
     * @param defaultValue 默认长整型值
     */
    native public final long oOooOOOO(String key, long defaultValue);
    native public final <T> T ooOo0oo0(String key, T defaultValue);

    /**
     * 获取浮点型值，支持默认值
     *
     * @param key          键
     * @param defaultValue 默认浮点型值
     */
    native public final float o0o0OO0(String key, float defaultValue);

    /**
     * 获取字符串，支持默认值
     *
     * @param key          键
     * @param defaultValue 默认字符串
     */
    native public final String oO0o0o0o(String key, String defaultValue);
    /**
     * 获取字节数组
     */
    native public final byte[] oO0OO(String key);

    /**
     * 获取整型值，支持默认值
     *
     * @param key          键
     * @param defaultValue 默认整型值
     */
    native public final int oOOOo0Oo(String key, int defaultValue);

    /**
     * 获取双精度浮点值，支持默认值
     *
     * @param key          键
     * @param defaultValue 默认双精度浮点值
     */
    native public final double ooooo000(String key, double defaultValue);
    /**
     * Stores a string set under key. It is read back through oO0oo0O.
     */
    native public final void o0o00(String key, Set<String> values);
    native public final Set<String> oO0oo0O(String key);

    /**
     * 移除指定键的值
     *
     * @param key 键
     */
    native public final void oOO0oO(String key);

    /**
     * 清空所有存储的键值对
     */
    native public final void oO0Ooo();
}
