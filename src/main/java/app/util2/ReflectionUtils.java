package app.util2;

import android.support.util.I6573;

/**
 * 提供反射相关操作的工具类
 */
public final class ReflectionUtils {
    /**
     * The one shared instance. Return values are generic T with no Class argument, so a wrong T is
     * an unchecked cast that fails where the value is used.
     */
    public static final ReflectionUtils INSTANCE;

    static {
        I6573.classes3Init0(1952);
        INSTANCE = new ReflectionUtils();
    }

    private ReflectionUtils() {
        // 私有构造函数，防止外部实例化
    }

    /**
     * 获取对象字段的值
     *
     * @param <T>        字段值的类型
     * @param javaObject 获取字段值的对象
     * @param onwerClass 字段所在的类
     * @param fieldName  要获取的字段名称
     * @return 字段值
     */
    native public final <T> T oO0Ooo(Object javaObject, Class<?> onwerClass, String fieldName);
    /**
     * 通过反射调用方法
     *
     * @param <T>          返回类型
     * @param onwerClass   方法所在的类
     * @param methodName   方法名称
     * @param methodParams 方法参数类型
     * @param params       调用参数
     * @return 调用结果
     */
    native public final <T> T ooOo0oo0(
            Class<?> onwerClass,
            String methodName, Class<?>[] methodParams,  Object... params);

}
