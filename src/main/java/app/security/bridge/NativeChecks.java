/*
 * Groups public static native checks, which return booleans except for one that returns an int,
 * with private native helpers that take and return strings. It also defines a nested Credentials
 * holder, which O000 returns. The static initializer fills twenty-one string arrays and eleven
 * string fields. Because these are static members, they are all set before any static native
 * method can run. cachedHandle is the only static field that is not final, and it starts as null.
 */
package app.security.bridge;

import android.support.util.I6573;

import com.guard.strings.codec.StringDecoder;

import app.util.text.codec.bytes.ByteStringDecoder;

public final class NativeChecks {

  private static final String[] rootPackages;
  private static final String[] rootBinaries;
  private static final String[] rootFiles;
  private static final String[] magiskPaths;
  private static final String[] xposedPaths;
  private static final String[] hookPackages;
  private static final String[] debugTools;
  private static final String[] suPaths;
  private static final String[] dangerousApps;
  private static final String[] emulatorFiles;
  private static final String[] testKeys;
  private static final String[] debugPackages;
  private static final String[] busyboxPaths;
  private static final String[] emulatorProps;
  private static final String[] xposedPackages;
  private static final String[] installerPackages;
  private static final String[] systemPaths;
  private static final String[] superuserApps;
  private static final String[] rootManagers;
  private static final String[] hookFiles;
  private static final String[] spoofedPackages;
  private static Credentials cachedHandle;
  private static final String rootPrefix;
  private static final String suBinaryName;
  private static final String busyboxName;
  private static final String magiskName;
  private static final String debugName;
  private static final String xposedName;
  private static final String emulatorName;
  private static final String hookName;
  private static final String testKeysName;
  private static final String superuserName;
  private static final String prefixName;

  static {
    // This call runs first, before any array or string field below is assigned.
    I6573.classes3Init0(314);
    rootPackages=new String[] {};
    rootBinaries=new String[] {};
    rootFiles=new String[] {};
    magiskPaths=new String[] {};
    // Holds one decoded entry, made with key 162 of StringDecoder.
    xposedPaths=new String[] {StringDecoder.decodeString(new byte[]{}, 162)};
    hookPackages=new String[] {};
    debugTools=new String[] {};
    suPaths=new String[] {};
    dangerousApps=new String[] {};
    emulatorFiles=new String[] {};
    testKeys=new String[] {};
    debugPackages=new String[] {};
    busyboxPaths=new String[] {};
    emulatorProps=new String[] {};
    xposedPackages=new String[] {};
    installerPackages=new String[] {};
    systemPaths=new String[] {};
    superuserApps=new String[] {StringDecoder.decodeString(new byte[]{}, 142)};
    rootManagers=new String[] {StringDecoder.decodeString(new byte[]{}, 208)};
    hookFiles=new String[] {};
    spoofedPackages=new String[] {};
    // Set to null explicitly, so any code that reads it before assigning it will see no handle.
    cachedHandle=null;
    rootPrefix=StringDecoder.decodeString(new byte[]{}, 110);
    suBinaryName=ByteStringDecoder.decode(new byte[]{}, 72);
    busyboxName=ByteStringDecoder.decode(new byte[]{}, 55);
    magiskName=StringDecoder.decodeString(new byte[]{}, 51);
    xposedName=ByteStringDecoder.decode(new byte[]{}, 254);
    superuserName=ByteStringDecoder.decode(new byte[]{}, 22);
    debugName=StringDecoder.decodeString(new byte[]{}, 129);
    emulatorName=ByteStringDecoder.decode(new byte[]{}, 162);
    hookName=ByteStringDecoder.decode(new byte[]{}, 148);
    testKeysName=ByteStringDecoder.decode(new byte[]{}, 162);
    prefixName=StringDecoder.decodeString(new byte[]{}, 1);
  }

  /**
   * The constructor throws, so the class can be used only through its static members. A reflective
   * call to this constructor fails as well.
   */
  private NativeChecks() {
    throw new UnsupportedOperationException(StringDecoder.decodeString(new byte[]{}, 46));
  }

  public static native Credentials O000();

  public static native boolean o000Oooo();

  public static native boolean o0O00O0O();

  public static native boolean o0O0O0o0();

  public static native boolean o0o00();

  /**
   * Marked deprecated but still private, so only code within this class can call it.
   */
  @Deprecated
  private static native String o0o0OO0(String tag);

  private static native String oO0OO(String input);

  private static native String oO0Ooo();

  /**
   * Takes a value, a second string and a varargs list. If a caller passes no list entries, the
   * list arrives as a zero-length array, not as null.
   */
  private static native boolean oO0o0OOO(String value, String contains, String... list);

  public static native boolean oO0o0o0o();

  public static native boolean oO0oo00o();

  public static native boolean oO0oo0O();

  public static native boolean oOO0oO();

  public static native boolean oOOOO00o();

  public static native boolean oOOOo0Oo();

  private static native String oOOoo0OO(String input);

  public static native boolean oOo000O0();

  public static native boolean oOoOO0OO();

  public static native boolean oOooOOOO();

  public static native boolean oOoooOO0();

  public static native boolean oo000ooO();

  public static native boolean oo00OoO();

  public static native boolean oo0OOo0o();

  private static native String oo0ooOoo();

  public static native boolean ooO0Oo0o();

  public static native boolean ooOO0Oo();

  public static native boolean ooOOoOo0();

  private static native String ooOo0000(String input);

  /**
   * This is the only public check that returns an int instead of a boolean.
   */
  public static native int ooOo0oo0();

  public static native boolean oooO0000();

  public static native boolean oooo0O0();

  private static native String ooooo000(String input);

  /**
   * Holds two strings, reached through static accessors rather than instance methods. Both fields
   * are null until the matching setter runs.
   */
  public static class Credentials {
    private String first;

    private String second;

    static {
      // Runs once, when Credentials itself loads; this is separate from the outer class's
      // initializer.
      I6573.classes3Init0(919);
    }

    // Static accessors for the private fields.
    public static String setSecond(Credentials instance, String value) {
      // Each setter returns the value it stored, so a call can be used as an expression. Passing a
      // null instance throws NullPointerException.
      instance.second=value;
      return value;
    }

    public static String getFirst(Credentials instance) {
      // Returns null until setFirst has been called on this same instance.
      return instance.first;
    }

    public static String getSecond(Credentials instance) {
      return instance.second;
    }

    /**
     * Overwrites any earlier value. Setting null is allowed, and getFirst then returns null.
     */
    public static String setFirst(Credentials instance, String value) {
      instance.first=value;
      return value;
    }

    public native String oO0OO();

    public native String ooooo000();

    /**
     * toString is native, so its output format is not defined in Java.
     */
    @Override
    public native String toString();
  }
}
