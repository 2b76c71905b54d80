/*
 * Connects an object supplied from outside the SDK to its logging, using one of two protocols. The
 * first is a java.util.function.Function fed SparseArray call maps keyed by integer ids; the
 * second is plain annotations, TTC on the class and TTM on methods. register probes the object
 * with isFunctionCapable and learns its type. dispatchByName then either scans its methods into a
 * new AdEventReporter published in the static currentBridge, or installs a FunctionLogger through
 * LogAdapter. getRegistry reads that shared bridge and resetRegistry clears it, so both depend on
 * an earlier register call.
 */
package com.bytedance.sdk.openadsdk.core.log;

import android.util.SparseArray;

import com.guard.strings.codec.StringDecoder;
import com.bytedance.sdk.component.utils.Logger2;
import com.bytedance.sdk.openadsdk.TTC;
import com.bytedance.sdk.openadsdk.TTM;
import com.bytedance.sdk.openadsdk.api.TTILog;
import com.bytedance.sdk.openadsdk.bridge.AdEventReporter;
import com.bytedance.sdk.openadsdk.bridge.Bridge2;
import com.bytedance.sdk.openadsdk.tools.LogAdapter;
import app.runtime.params.support.StringBuilderUtil;
import app.runtime.strings.codec.impl.TextDecoder;

import java.lang.reflect.Method;
import java.util.function.Function;

public class LogBridge {

  /**
   * Only one method name maps to the bridge published by scanMethods; any other name gives null,
   * and the result is null until a scan has run.
   */
  public static Bridge2 getRegistry(String method) {
    if (method.equals(StringDecoder.decodeString(new byte[]{}, 25))) {
      return AdEventReporter.currentBridge;
    }
    return null;
  }

  /**
   * Accepts either a Class or an instance and reads the TTC annotation from the class; null or an
   * unannotated class gives an empty string.
   */
  private static String getAnnotationValue(Object config) {
    if (config == null) {
      return "";
    } else {
      TTC annotation = null;
      if (config instanceof Class)
        annotation = (TTC) ((Class) config).getAnnotation(TTC.class);
      else
        annotation = config.getClass().getAnnotation(TTC.class);
      if (annotation == null) {
        return "";
      }
      return annotation.value();
    }
  }

  /**
   * enable selects the function-based protocol. Otherwise config is wrapped only if it implements
   * TTILog, and anything else is skipped without notice. Errors from setLogger are logged, not
   * rethrown.
   */
  private static void attachLogger(Function<SparseArray<Object>, Object> function,
                                   Object config, boolean enable) {
    try {
      if (enable) {
        //用户使用的是function接口
        LogAdapter.setLogger(new FunctionLogger(function), true);
      } else {
        //用户使用的是注解接口
        if (config instanceof TTILog) {
          // config is statically typed Object here, so overload resolution picks the target
          // constructor rather than the Function one.
          LogAdapter.setLogger(new FunctionLogger(config), true);
        }
      }
    } catch (Throwable throwable) {
      Logger2.printStackTrace(throwable);
    }
  }

  /**
   * Logging sink installed through LogAdapter; FunctionLogger implements it over either protocol.
   */
  public interface LogCallback {
    void error(String tag, String message);

    void info(String tag, String message);

    void warn(String tag, String message);

    void debug(String tag, String message);

    void errorWithThrowable(String tag, String message, Throwable throwable);

    void flush2();

    void verbose(String tag, String message);

    void warnWithThrowable(String tag, String message, Throwable throwable);

    void errorWithException(String tag, Throwable throwable);
  }

  /**
   * Each constructor sets only one of callback and target, so each method forwards to whichever is
   * non-null. target must implement TTILog, as the cast in every method requires.
   */
  public static class FunctionLogger implements LogCallback {
    public Function callback;

    public Object target;

    public FunctionLogger(Object target) {
      this.target = target;
    }

    /**
     * function 接口日志模式
     */
    public FunctionLogger(Function<SparseArray<Object>, Object> callback) {
      this.callback = callback;
    }

    /**
     * 内部调用
     *
     * @param eventName 事件名称
     * @param tag       标签
     * @param messages  内容
     * @param throwable 异常
     */
    private void dispatchEvent(int eventName, String tag, String messages,
                               Throwable throwable) {
      // Builds the call map: putCallArgs fills the event-id and return-type header under the same
      // keys that register writes by hand. The tag, message and throwable go under fixed keys, and
      // any of them may be null.
      SparseArray<Object> args = new SparseArray<>();
      StringBuilderUtil.putCallArgs(eventName, args, -99999987, -99999985, Void.class);
      args.put(-8999920, tag);//tag
      args.put(-8999921, messages);
      args.put(-8999922, throwable);
      callback.apply(args);
    }

    @Override
    public void error(String tag, String message) {
      if (callback != null) {
        // Both error methods and errorWithException share event id -8999905; the callback can tell
        // them apart only by which values are null.
        dispatchEvent(-8999905, tag, message, null);
      }
      if (target != null) {
        ((TTILog) target).e(tag, message);
      }
    }

    @Override
    public void errorWithThrowable(String tag, String message, Throwable throwable) {
      if (callback != null) {
        dispatchEvent(-8999905, tag, message, throwable);
      }
      if (target != null) {
        ((TTILog) target).e(tag, message, throwable);
      }
    }

    @Override
    public void errorWithException(String tag, Throwable throwable) {
      if (callback != null) {
        dispatchEvent(-8999905, tag, null, throwable);
      }
      if (target != null) {
        ((TTILog) target).e(tag, throwable);
      }
    }

    @Override
    public void info(String tag, String message) {
      // Event ids per level: verbose -8999900, debug -8999901, info -8999902, warn -8999903, error
      // -8999905.
      if (callback != null) {
        dispatchEvent(-8999902, tag, message, null);
      }
      if (target != null) {
        ((TTILog) target).i(tag, message);
      }
    }

    @Override
    public void warn(String tag, String message) {
      if (callback != null) {
        dispatchEvent(-8999903, tag, message, null);
      }
      if (target != null) {
        ((TTILog) target).w(tag, message);
      }
    }

    @Override
    public void warnWithThrowable(String tag,
                                  String message, Throwable throwable) {
      if (callback != null) {
        dispatchEvent(-8999903, tag, message,
               throwable);
      }
      if (target != null) {
        ((TTILog) target).w(tag, message, throwable);
      }
    }

    @Override
    public void debug(String tag, String message) {
      if (callback != null) {
        dispatchEvent(-8999901, tag, message, null);
      }
      if (target != null) {
        ((TTILog) target).d(tag, message);
      }
    }

    @Override
    public void verbose(String tag, String message) {
      if (callback != null) {
        dispatchEvent(-8999900, tag, message, null);
      }
      if (target != null) {
        ((TTILog) target).v(tag, message);
      }
    }

    @Override
    public void flush2() {
      // A flush sends only the header with event id -8999907, with no tag, message or throwable
      // entries.
      if (callback != null) {
        SparseArray<Object> args = new SparseArray<>();
        StringBuilderUtil.putCallArgs(-8999907, args, -99999987, -99999985, Void.class);
        callback.apply(args);
      }
      if (target != null) {
        ((TTILog) target).flush();
      }
    }

  }

  /**
   * In function mode the function is asked for its target (event -8999924) and, only if that is
   * non-null, for its scene type (event -8999923). In annotation mode the object itself is used,
   * with its TTC value. Any Throwable, including a null type reaching dispatchByName, is caught
   * and logged with the object and the message.
   */
  public static void register(Object log) {
    try {
      if (isFunctionCapable(log)) {
        Function function = (Function) log;
        SparseArray<Object> args = new SparseArray<>();
        args.put(-99999987, -8999924);//eventName
        args.put(-99999985, Object.class);//returnType
        Object target = function.apply(args);
        if (target != null) {
          // 获取场景类型
          SparseArray<Object> typeArgs = new SparseArray<>();
          typeArgs.put(-99999987, -8999923);//eventName
          typeArgs.put(-99999985, String.class);//returnType
          String type = (String) function.apply(typeArgs);
          dispatchByName(function, target, type, true);
        }
      } else if (log != null) {
        dispatchByName(null, log, getAnnotationValue(log), false);
      }
    } catch (Throwable throwable) {
      Logger2.log(StringDecoder.decodeString(new byte[]{}, 232),TextDecoder.decode(new byte[]{}, 103) + log + StringDecoder.decodeString(new byte[]{}, 54)
              + throwable.getMessage());
    }
  }


  /**
   * log 是否实现了function 接口
   */
  public static boolean isFunctionCapable(Object log) {
    // Support is a handshake: the function must answer event -99999986 with a SparseArray whose
    // entry -99999978 is Boolean true. A null result, false, a missing entry or a cast failure all
    // give false.
    if (log == null) {
      return false;
    }
    if (!(log instanceof Function)) {
      return false;
    }
    try {
      SparseArray<Object> args = new SparseArray<>();
      args.put(-99999987, -99999986);//eventName
      args.put(-99999985, SparseArray.class);//returnType
      Object result = ((Function) log).apply(args);
      if (result == null) {
        return false;
      }
      SparseArray<Object> supports = (SparseArray<Object>) result;
      Boolean call = (Boolean) supports.get(-99999978);
      return call != null && call;
    } catch (Exception e) {
      Logger2.printStackTrace(e);
      return false;
    }
  }

  /**
   * A name matching neither value registers nothing, yet the log line is still written; a null
   * name throws NullPointerException to the caller.
   */
  private static void dispatchByName(Function<SparseArray<Object>, Object> func, Object actual,
                                     String name, boolean nativeCall) {
    if (actual == null) {
      return;
    }

    if (name.equals(StringDecoder.decodeString(new byte[]{}, 177))) {
      scanMethods(func, actual, nativeCall);
    } else if (name.equals(StringDecoder.decodeString(new byte[]{}, 68))) {
      attachLogger(func, actual, nativeCall);
    }
    Logger2.log(StringDecoder.decodeString(new byte[]{}, 83),
            StringDecoder.decodeString(new byte[]{}, 35) + actual + StringDecoder.decodeString(new byte[]{}, 105));
  }

  /**
   * 遍历proxy 中的注解方法，将其注册到路由选择中
   *
   * @param func  方法
   * @param proxy 代理类
   */
  private static void scanMethods(Function<SparseArray<Object>, Object> func, Object proxy,
                                  boolean nativeSupport) {
    // With logging disabled nothing is scanned and any earlier bridge stays published.
    if (!Logger2.isLogEnabled()) {
      return;
    }
    // The new registry is published before any method is added, and its target is set last, so
    // getRegistry can return it while it is still being filled.
    Bridge2 registry = new AdEventReporter();
    AdEventReporter.currentBridge = registry;
    Class clazz = proxy.getClass();
    Method[] methods = clazz.getDeclaredMethods();
    try {
      for (Method method : methods) {
        // Only methods declared on the proxy's own class are scanned, not inherited ones. In
        // function mode the function assigns each method an id (event -8999909, with the method
        // under -8999925), and a null id skips the method; otherwise the TTM annotation value is
        // the id.
        if (nativeSupport) {
          SparseArray<Object> args = new SparseArray<>();
          args.put(-99999987, -8999909);//eventName
          args.put(-99999985, Integer.class);//returnType
          args.put(-8999925, method);
          final Integer call = (Integer) func.apply(args);
          if (call != null) {
            method.setAccessible(true);
            registry.registerMethod(call.intValue(), method);
          }
        } else {
          TTM annotation = method.getAnnotation(TTM.class);
          if (annotation != null) {
            method.setAccessible(true);
            registry.registerMethod(annotation.value(), method);
          }
        }
      }
    } catch (Throwable throwable) {
      // A failure stops the loop, but setTarget still runs with the methods registered so far.
      Logger2.printStackTrace(throwable);
    }
    registry.setTarget(proxy);
  }

  public static void resetRegistry(Object proxy) {
    // The type is resolved the same way register resolves it; any failure leaves this initial
    // value in place.
    String type = "";
    try {
      if (isFunctionCapable(proxy)) {
        Function function = (Function) proxy;
        //获取场景类型
        SparseArray<Object> args = new SparseArray<>();
        args.put(-99999987, -8999923);//eventName
        args.put(-99999985, String.class);//returnType
        type = (String) function.apply(args);
      } else {
        // The annotation is checked before getAnnotationValue is called, so an unannotated proxy
        // keeps the initial type; a null proxy throws here and the exception is swallowed.
        TTC annotation = proxy.getClass().getAnnotation(TTC.class);
        if (annotation != null) {
          type = getAnnotationValue(proxy);
        }
      }
    } catch (Throwable throwable) {
    }
    if (type.equals(TextDecoder.decode(new byte[]{}, 234))) {
      AdEventReporter.currentBridge = null;
    }

  }
}
