/*
 * Reads typed properties through methods of a class loaded by reflection. The constructor loads
 * the class and its string getter and records in available whether that worked. The int, long and
 * boolean getters are found lazily on first use, and each is called with the key plus a default
 * value. Every call goes through invokeMethod, which returns null when the method is missing or
 * the call fails, so the typed getters fall back to 0, 0L or false. setString ignores writes.
 */
package com.bytedance.sdk.openadsdk.ats.provider;

import com.bytedance.sdk.component.property.PropertyService;
import com.bytedance.sdk.component.utils.Logger2;
import com.bytedance.sdk.openadsdk.ats.ATSMethod;
import com.encoded.strings.util.StringDecoder;

import java.lang.reflect.Method;

import app.text.codec.internal.impl.TextDecoder;

public class ReflectiveAtsProvider implements PropertyService {
    
    private Method stringGetter;
    private boolean available;
    private Class targetClass;
    
    private Method intGetter;
    private Method longGetter;
    private Method booleanGetter;
    
    /**
     * Any failure to load the class or its string getter leaves available false; later lookups
     * then fail inside findMethod and return null.
     */
    public ReflectiveAtsProvider() {
        try {
            // 加载目标类并取得字符串读取方法
            targetClass = getClass().getClassLoader().loadClass((StringDecoder.decodeString(new byte[]{}, 168)));
            
            stringGetter = targetClass.getDeclaredMethod((StringDecoder.decodeString(new byte[]{}, 103)), String.class);
            stringGetter.setAccessible(true);
            
            available = true;
        } catch (Exception e) {
            targetClass = null;
            available = false;
        }
    }
    
    /**
     * Returns null when the method is absent or targetClass is null, since the resulting exception
     * is caught.
     */
    private Method findMethod(String methodName, Class<?>... parameterTypes) {
        try {
            final Method m = targetClass.getDeclaredMethod(methodName, parameterTypes);
            m.setAccessible(true);
            return m;
        } catch (Exception e) {
            return null;
        }
    }
    
    @Override
    @ATSMethod(3)
    public long getLong(String key) {
        // A failed lookup leaves the field null, so the lookup is retried on every call.
        if (longGetter == null) {
            longGetter = findMethod(TextDecoder.decode(new byte[]{}, 127), String.class, long.class);
        }
        Long v = invokeMethod(longGetter, key, 0L);
        return (v == null) ? 0L : v;
    }
    
    @Override
    @ATSMethod(4)
    public boolean getBoolean(String key) {
        if (booleanGetter == null) {
            booleanGetter = findMethod(StringDecoder.decodeString(new byte[]{}, 244), String.class, boolean.class);
        }
        Boolean v = invokeMethod(booleanGetter, key, false);
        return (v == null) ? false : v;
    }
    
    @Override
    @ATSMethod(2)
    public int getInt(String key) {
        if (intGetter == null) {
            intGetter = findMethod(StringDecoder.decodeString(new byte[]{}, 186), String.class, int.class);
        }
        Integer v = invokeMethod(intGetter, key, 0);
        return (v == null) ? 0 : v;
    }
    
    @SuppressWarnings("unchecked")
    private <T> T invokeMethod(Method m, Object... args) {
        if (m != null) {
            try {
                // The Class object is passed as receiver, which Method.invoke ignores for static
                // methods; any failure is logged and gives null.
                return (T) m.invoke(targetClass, args);
            } catch (Exception e) {
                Logger2.error(StringDecoder.decodeString(new byte[]{}, 133), TextDecoder.decode(new byte[]{}, 239), e);
            }
        }
        return null;
    }
    
    public boolean isAvailable() {
        return available;
    }
    
    // 通过提供的键获取相应的值
    @Override
    @ATSMethod(1)
    public String getString(String key) {
        // Unlike the typed getters, this has no default and returns null when the read fails.
        return invokeMethod(stringGetter, key);
    }
    
    @Override
    @ATSMethod(5)
    public void setString(String key, String val) {
        // do nothing
    }
}
