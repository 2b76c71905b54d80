/*
 * Provides one shared RootDetector through INSTANCE, plus ten static string lists built once when
 * the class loads. Every query method is a final native instance method, so its body is not
 * written in Java. Most take a String and return a boolean, some return a List<String>, and one
 * also takes a Context. Loading the class also registers an alias pair with LogManager.
 */
package app.security;

import android.content.Context;
import android.support.util.I6573;

import com.guard.strings.codec.StringDecoder;

import app.binding.mapper.logging.LogManager;
import app.util.text.codec.bytes.ByteStringDecoder;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt;

public final class RootDetector {

  public static final RootDetector INSTANCE;

  private static final List<String> rootPackages;
  private static final List<String> rootBinaries;
  private static final List<String> rootFiles;
  private static final List<String> magiskPaths;
  private static final List<String> xposedPaths;
  private static final List<String> hookPackages;
  private static final List<String> debugTools;
  private static final List<String> suPaths;
  private static final List<String> dangerousApps;
  private static final List<String> emulatorFiles;

  static {
    // This call runs before anything else in the class is set up, including INSTANCE.
    I6573.classes3Init0(190);
    // INSTANCE is created before the lists below, so the constructor must not read them; at this
    // point they are still null.
    INSTANCE=new RootDetector();
    // With a single argument, Kotlin's listOf returns an immutable one-element list, so any
    // attempt to change it throws.
    rootPackages=CollectionsKt.listOf(ByteStringDecoder.decode(new byte[]{}, 36));
    rootBinaries=CollectionsKt.listOf(ByteStringDecoder.decode(new byte[]{}, 101));
    // When listOf receives a zero-length array it returns Kotlin's shared empty list rather than a
    // new one.
    suPaths=CollectionsKt.listOf(new String[]{});
    dangerousApps=CollectionsKt.listOf(new String[]{});
    debugTools=CollectionsKt.listOf(new String[]{});
    emulatorFiles=CollectionsKt.listOf(new String[]{});
    // A two-element list backed by an array. Its size is fixed, so add or remove throws
    // UnsupportedOperationException.
    rootFiles=CollectionsKt.listOf(StringDecoder.decodeString(new byte[]{}, 102), StringDecoder.decodeString(new byte[]{}, 192));
    magiskPaths=CollectionsKt.listOf(new String[]{});
    xposedPaths=CollectionsKt.listOf(new String[]{});
    hookPackages=CollectionsKt.listOf(new String[]{});
    // This runs inside the static initializer, so the alias is registered once, the first time
    // RootDetector is used.
    LogManager.addAlias(ByteStringDecoder.decode(new byte[]{}, 77), ByteStringDecoder.decode(new byte[]{}, 116));
  }

  /**
   * The constructor is private, so INSTANCE is the only object of this type.
   */
  private RootDetector() {
  }

  public final native List<String> O000();

  public final native boolean o000Oooo(String value);

  public final native boolean o0O0O0o0(String value);

  public final native boolean o0o00(String value);

  public final native List<String> o0o0OO0();

  public final native List<String> oO0OO();

  public final native List<String> oO0Ooo();

  /**
   * This is the only query that takes a Context; it is passed alongside the package name.
   */
  public final native boolean oO0o0o0o(Context context, String packageName);

  public final native boolean oO0oo0O(String value);

  public final native boolean oOOOO00o(String value);

  public final native List<String> oOOOo0Oo();

  public final native List<String> oOOoo0OO();

  public final native boolean oOoOO0OO(String value);

  public final native boolean oOooOOOO(String value);

  public final native boolean oOoooOO0(String value);

  public final native boolean oo000ooO(String value);

  public final native List<String> oo0ooOoo();

  public final native boolean ooOO0Oo(String value);

  public final native List<String> ooOo0000();

  public final native List<String> ooOo0oo0();

  public final native List<String> ooooo000();
}
