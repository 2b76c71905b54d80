/*
 * Provides a singleton whose instance methods are implemented in native code and return strings,
 * along with static methods that build text purely in Java from the hash of the class's own full
 * name. Loading the class runs a native setup call before the singleton is assigned, so the first
 * use of the class triggers that call, whether it reads INSTANCE or calls a static method. Callers
 * reach the no-argument native accessors through INSTANCE because they are instance methods. The
 * Java-built strings depend only on the class name and their arguments, so they stay the same
 * across runs as long as the class keeps its name and package.
 */
package app.strings;

import android.support.util.I6573;

/**
 * Accessors for strings provided by native code.
 */
public final class NativeStrings {
    /**
     * Assigned once in the static block, after the native setup call. Static initializers run in
     * textual order, so reading INSTANCE from another class first completes that call. The
     * accessors below are non-static, so callers reach them through this field.
     */
    public static final NativeStrings INSTANCE;

    static {
        // Native methods of this class are set up before the instance is created
        I6573.classes2Init0(169);
        // Kept after the setup call so that no instance exists before that call has run. The
        // constructor itself does nothing.
        INSTANCE = new NativeStrings();
    }

    /**
     * Private, so the only instance created by Java code is the one made in the static block.
     * Callers must use INSTANCE rather than new.
     */
    private NativeStrings() {}

    /**
     * Its callers reach hidden text through this static form, which the native side doesn't hold: like the
     * other decoder stand-ins it decodes nothing and returns text made from the hash of its class's full name
     * and its arguments.
     */
    public static String decode(byte[] data, int key) {
        // Joins three parts with colons: the String hash of the class's full name, key in decimal
        // (a negative key keeps its minus sign), and Arrays.hashCode of data, which is 0 for null
        // and 1 for an empty array. For example, key 7 and data {1, 2} give an array hash of
        // 31*(31*1+1)+2 = 994, so the result is the name hash followed by :7:994. Different arrays
        // can share a hash, so distinct inputs may give the same text. As a static call it also
        // initializes the class if needed, which runs the native setup.
        return NativeStrings.class.getName().hashCode() + ":" + key + ":" + java.util.Arrays.hashCode(data);
    }

    /** Called by AppSettings but not held natively: like the decoder stand-ins, text made from the class's and its own name. */
    public static String keyOne() { return NativeStrings.class.getName().hashCode() + ":keyOne"; }

    /**
     * Uses the same prefix as keyOne and differs only in the fixed suffix. The three key values
     * are distinct from one another but share everything before the colon.
     */
    public static String keyTwo() { return NativeStrings.class.getName().hashCode() + ":keyTwo"; }

    /**
     * Like the other two key methods it touches no native code. As a static call, though, it still
     * forces class initialization, and with it the native setup call, if the class has not been
     * initialized yet.
     */
    public static String keyThree() { return NativeStrings.class.getName().hashCode() + ":keyThree"; }

    /**
     * Private, so Java code outside this class can't call it. It takes a byte array and an int and
     * returns a byte array. It is the only native method here that takes arguments or is not
     * public.
     */
    private final native byte[] oO0Ooo(byte[] data, int length);

    /**
     * From here to the end, every method is a public, no-argument native accessor returning
     * String. Its body lives in a native library rather than in Java. A call made before that body
     * is bound throws UnsatisfiedLinkError at the call itself, not when the class loads.
     */
    public final native String O00();

    public final native String O000();

    public final native String O00000O();

    public final native String O00000OO();

    public final native String O0000O0();

    public final native String O0000O00();

    public final native String O000O0();

    public final native String O000O0O();

    public final native String O00O00O();

    public final native String O00O0O();

    public final native String O00O0O00();

    public final native String O00OO();

    public final native String O00OOOO();

    public final native String O00Oo0O();

    public final native String O00Oo0O0();

    public final native String O0O000();

    public final native String O0O00O();

    public final native String O0O00O0();

    public final native String O0O0O0();

    public final native String O0O0O0O();

    public final native String O0OO0OO();

    public final native String O0OO0o();

    public final native String O0OOO();

    public final native String O0OoO0o();

    public final native String O0o0o();

    public final native String O0o0oo0();

    public final native String O0o0ooo();

    public final native String OO00();

    public final native String OO00OO0();

    public final native String OO0O0();

    public final native String OO0O00();

    public final native String OO0OO0O();

    public final native String OOO0();

    public final native String OOO0000();

    public final native String OOO0O00();

    public final native String OOO0OO();

    public final native String OOOO();

    public final native String OOOOOO0();

    public final native String Oo0OOO();

    public final native String OoOOO00();

    public final native String Ooo0Oo0();

    public final native String Ooo0o0O();

    public final native String OooO();

    public final native String OooO0o0();

    public final native String OooO0oo();

    public final native String OooOO0O();

    public final native String OooOOO();

    public final native String OooOOoo();

    public final native String OooOo();

    public final native String OooOo0O();

    public final native String OooOoO();

    public final native String OooOoOO();

    public final native String OooOooo();

    public final native String Oooo0Oo();

    public final native String OoooO0();

    public final native String OoooOO0();

    public final native String OooooOo();

    public final native String OoooooO();

    public final native String o();

    public final native String o000000O();

    public final native String o00000O();

    public final native String o00000oO();

    public final native String o00000oo();

    public final native String o0000O0O();

    public final native String o0000OOO();

    public final native String o0000Oo();

    public final native String o0000Oo0();

    public final native String o0000o0o();

    public final native String o0000oO0();

    public final native String o0000oo();

    public final native String o0000oo0();

    public final native String o0000ooO();

    public final native String o000O000();

    public final native String o000O0O0();

    public final native String o000O0Oo();

    public final native String o000O0o();

    public final native String o000OoOo();

    public final native String o000Oooo();

    public final native String o000o00o();

    public final native String o000oo00();

    public final native String o000ooo0();

    public final native String o000oooO();

    public final native String o00O000o();

    public final native String o00O0O0o();

    public final native String o00O0OOO();

    public final native String o00O0Oo();

    public final native String o00O0Oo0();

    public final native String o00O0OoO();

    /**
     * Java identifiers are case-sensitive, so o00O0oO here and o00O0Oo above are different
     * methods. Mistyping the letter case at a call site either picks a different accessor or fails
     * to compile.
     */
    public final native String o00O0oO();

    public final native String o00O0oOO();

    public final native String o00O0oOo();

    public final native String o00O0oo();

    public final native String o00O0oo0();

    public final native String o00O0ooo();

    public final native String o00OO0();

    public final native String o00OO0OO();

    public final native String o00OO0oo();

    public final native String o00OOOo0();

    public final native String o00Oo0O();

    public final native String o00Oo0O0();

    public final native String o00Oo0o();

    public final native String o00Oo0oo();

    public final native String o00OoO0();

    public final native String o00OoO00();

    public final native String o00OoOoo();

    public final native String o00Ooo00();

    public final native String o00Ooo0o();

    public final native String o00OooOO();

    public final native String o00o00();

    public final native String o00o00Oo();

    public final native String o00o00oO();

    public final native String o00o00oo();

    public final native String o00o0O();

    public final native String o00o0O0();

    public final native String o00o0OO();

    public final native String o00o0Oo();

    public final native String o00o0oo();

    public final native String o00o0oo0();

    public final native String o00oO00o();

    public final native String o00oO0O();

    public final native String o00oO0O0();

    public final native String o00oOOO0();

    public final native String o00oOo();

    public final native String o00oo0();

    public final native String o00ooO00();

    public final native String o00ooO0O();

    public final native String o00ooOO();

    public final native String o00ooo0O();

    public final native String o00oooO();

    public final native String o00oooo();

    public final native String o00ooooo();

    public final native String o0O00();

    public final native String o0O000();

    public final native String o0O00O();

    public final native String o0O00O0();

    public final native String o0O00O0O();

    public final native String o0O00OO0();

    public final native String o0O00OOO();

    public final native String o0O00Oo();

    public final native String o0O00Ooo();

    public final native String o0O00o();

    public final native String o0O00o0o();

    public final native String o0O0O000();

    public final native String o0O0O0O();

    public final native String o0O0O0o();

    public final native String o0O0O0o0();

    public final native String o0O0O0oO();

    public final native String o0O0OO0();

    public final native String o0O0OO0O();

    public final native String o0O0OOOO();

    public final native String o0O0OOOo();

    public final native String o0O0OOo();

    public final native String o0O0OOo0();

    public final native String o0O0Oo0O();

    public final native String o0O0OoO();

    public final native String o0O0OoO0();

    public final native String o0O0OooO();

    public final native String o0O0Oooo();

    public final native String o0O0o();

    public final native String o0O0o000();

    public final native String o0O0o0O();

    public final native String o0O0o0OO();

    public final native String o0O0o0o();

    public final native String o0O0o0o0();

    public final native String o0O0o0oO();

    public final native String o0O0o0oo();

    public final native String o0O0oOO0();

    public final native String o0O0oOo();

    public final native String o0O0oOo0();

    public final native String o0O0oo00();

    public final native String o0O0ooO();

    public final native String o0OO00o();

    public final native String o0OO0O00();

    public final native String o0OO0o();

    public final native String o0OO0o00();

    public final native String o0OO0o0O();

    public final native String o0OOO00o();

    public final native String o0OOO0OO();

    public final native String o0OOO0o0();

    public final native String o0OOOO();

    public final native String o0OOOO00();

    /**
     * The JVM matches a native method to its native body by class, name and signature. Renaming an
     * accessor, moving the class to another package or changing a return type leaves it unbound,
     * and the next call fails with UnsatisfiedLinkError.
     */
    public final native String o0OOOO0o();

    public final native String o0OOOOO();

    public final native String o0OOOOoo();

    public final native String o0OOOo();

    public final native String o0OOOo0();

    public final native String o0OOOoo0();

    public final native String o0OOo0o0();

    public final native String o0OOoO0();

    public final native String o0OOoOO();

    public final native String o0OOoOOO();

    public final native String o0OOoo0o();

    public final native String o0OOooOO();

    public final native String o0OOoooO();

    public final native String o0Oo();

    public final native String o0Oo0O();

    public final native String o0Oo0Oo();

    public final native String o0Oo0Oo0();

    public final native String o0Oo0o0O();

    public final native String o0Oo0o0o();

    public final native String o0Oo0oO();

    public final native String o0OoO000();

    public final native String o0OoO00O();

    public final native String o0OoO0o();

    public final native String o0OoO0o0();

    public final native String o0OoOO();

    public final native String o0OoOO0o();

    public final native String o0OoOOo();

    public final native String o0OoOOo0();

    public final native String o0OoOOoO();

    public final native String o0OoOo0o();

    public final native String o0OoOoOO();

    public final native String o0OoOoOo();

    public final native String o0OoOooO();

    public final native String o0Ooo0();

    public final native String o0Ooo000();

    public final native String o0Ooo0Oo();

    public final native String o0Ooo0o();

    public final native String o0Ooo0oO();

    public final native String o0OooOoo();

    public final native String o0OoooOO();

    public final native String o0OoooOo();

    public final native String o0Ooooo();

    public final native String o0o00();

    public final native String o0o00000();

    public final native String o0o0000O();

    public final native String o0o0000o();

    public final native String o0o000oo();

    public final native String o0o00O();

    public final native String o0o00Ooo();

    public final native String o0o00o0();

    public final native String o0o00o0O();

    public final native String o0o00oO();

    public final native String o0o00ooo();

    public final native String o0o0O00o();

    public final native String o0o0O0O();

    public final native String o0o0O0O0();

    public final native String o0o0O0oo();

    public final native String o0o0OO0();

    public final native String o0o0OOO0();

    public final native String o0o0Oo0O();

    public final native String o0o0Oo0o();

    public final native String o0o0OoO();

    public final native String o0o0OoO0();

    public final native String o0o0o00O();

    public final native String o0oO0O0o();

    public final native String o0oO0Oo0();

    public final native String o0oOOO0o();

    public final native String o0oOOoo0();

    public final native String o0oOOooo();

    public final native String o0oOo0Oo();

    public final native String o0oOo0o();

    public final native String o0oOoOO();

    public final native String o0oOoOo0();

    public final native String o0oOooo();

    public final native String o0oo0();

    public final native String o0oo00O();

    public final native String o0oo00o();

    public final native String o0oo00o0();

    public final native String o0oo0Ooo();

    public final native String o0oo0o();

    public final native String o0oo0oo0();

    public final native String o0oo0ooO();

    public final native String o0ooO00();

    public final native String o0ooO0OO();

    public final native String o0ooO0o0();

    public final native String o0ooOOO0();

    public final native String o0ooOOo0();

    public final native String o0ooOoo();

    public final native String o0ooo();

    public final native String o0ooo0oo();

    public final native String o0oooO0();

    public final native String o0oooOO();

    public final native String o0oooo();

    public final native String o0ooooOO();

    public final native String o0ooooo0();

    public final native String oO();

    public final native String oO0();

    public final native String oO0000o0();

    public final native String oO0000oO();

    public final native String oO000Ooo();

    /**
     * The Java side wraps none of these calls in checks, so whatever native code returns, null
     * included, reaches the caller unchanged.
     */
    public final native String oO000o();

    public final native String oO000o00();

    public final native String oO000oOo();

    public final native String oO000oo0();

    public final native String oO00OO0O();

    public final native String oO00OO0o();

    public final native String oO00OOO();

    public final native String oO00OOOO();

    public final native String oO00OOo0();

    public final native String oO00OOoO();

    public final native String oO00Oo0();

    public final native String oO00Oo0o();

    public final native String oO00OoOO();

    public final native String oO00o();

    public final native String oO00o0();

    public final native String oO00o00O();

    public final native String oO00o0O();

    public final native String oO00o0O0();

    public final native String oO00o0o();

    public final native String oO00o0oo();

    public final native String oO00oO00();

    public final native String oO00oO0o();

    public final native String oO00oOO();

    public final native String oO00oOO0();

    public final native String oO00oOOo();

    public final native String oO00oOo();

    public final native String oO00ooO();

    public final native String oO00ooOo();

    public final native String oO00ooo0();

    public final native String oO00oooo();

    public final native String oO0O00();

    public final native String oO0O00O();

    public final native String oO0O00o0();

    public final native String oO0O0O();

    public final native String oO0O0O0();

    public final native String oO0O0O0o();

    public final native String oO0O0OoO();

    public final native String oO0O0Ooo();

    public final native String oO0O0o();

    public final native String oO0O0o00();

    public final native String oO0O0oOo();

    public final native String oO0O0oo0();

    public final native String oO0OO();

    public final native String oO0OO00O();

    public final native String oO0OO0O0();

    public final native String oO0OO0oO();

    public final native String oO0OOO0O();

    public final native String oO0OOOO();

    public final native String oO0OOOO0();

    public final native String oO0OOooO();

    public final native String oO0Oo();

    public final native String oO0Oo00o();

    public final native String oO0Oo0o();

    public final native String oO0Oo0o0();

    public final native String oO0OoO();

    public final native String oO0OoO0();

    public final native String oO0OoO0o();

    public final native String oO0OoOO();

    public final native String oO0OoOO0();

    public final native String oO0Oooo0();

    public final native String oO0o0O0();

    public final native String oO0o0O00();

    public final native String oO0o0OO();

    public final native String oO0o0OOO();

    public final native String oO0o0OOo();

    public final native String oO0o0OoO();

    public final native String oO0o0o00();

    public final native String oO0o0o0o();

    public final native String oO0o0oO();

    public final native String oO0o0oO0();

    public final native String oO0o0oOo();

    public final native String oO0oO();

    public final native String oO0oO0();

    public final native String oO0oO0O();

    public final native String oO0oO0o0();

    public final native String oO0oOO00();

    public final native String oO0oOo0O();

    public final native String oO0oOoOO();

    public final native String oO0oOoOo();

    public final native String oO0oOooO();

    public final native String oO0oOooo();

    public final native String oO0oo000();

    public final native String oO0oo00o();

    public final native String oO0oo0O();

    public final native String oO0oo0O0();

    public final native String oO0ooO();

    public final native String oOO00();

    public final native String oOO0000O();

    public final native String oOO000Oo();

    public final native String oOO000oO();

    public final native String oOO00O00();

    public final native String oOO00OO();

    public final native String oOO00OO0();

    public final native String oOO00OOO();

    public final native String oOO00Ooo();

    public final native String oOO00oOO();

    public final native String oOO00oOo();

    public final native String oOO0O();

    public final native String oOO0O0O();

    public final native String oOO0O0o0();

    /**
     * These are final, and the class is final, so they can't be overridden. A call on INSTANCE
     * always goes straight to the native implementation.
     */
    public final native String oOO0OO00();

    public final native String oOO0OOoo();

    public final native String oOO0o00O();

    public final native String oOO0o0o();

    public final native String oOO0o0o0();

    public final native String oOO0o0oO();

    public final native String oOO0oO();

    public final native String oOO0oO0O();

    public final native String oOO0oO0o();

    public final native String oOO0oOO0();

    public final native String oOO0oOOo();

    public final native String oOO0oOoo();

    public final native String oOO0ooOo();

    public final native String oOOO00();

    public final native String oOOO00O();

    public final native String oOOO00O0();

    public final native String oOOO00oO();

    public final native String oOOO0O0O();

    public final native String oOOO0Oo();

    public final native String oOOO0Oo0();

    public final native String oOOO0o();

    public final native String oOOO0o0o();

    public final native String oOOO0oo();

    public final native String oOOO0ooO();

    public final native String oOOOO000();

    public final native String oOOOO00O();

    public final native String oOOOO00o();

    public final native String oOOOO0O0();

    public final native String oOOOO0OO();

    public final native String oOOOO0o();

    public final native String oOOOO0oO();

    public final native String oOOOOo0();

    public final native String oOOOOoo0();

    public final native String oOOOOooO();

    public final native String oOOOo0O();

    public final native String oOOOo0Oo();

    public final native String oOOOoO();

    public final native String oOOOoO0o();

    public final native String oOOOoOO0();

    public final native String oOOOoo0();

    public final native String oOOOooOO();

    public final native String oOOo000o();

    public final native String oOOo00oO();

    public final native String oOOo0OO0();

    public final native String oOOo0Oo();

    public final native String oOOo0oO0();

    public final native String oOOoO();

    public final native String oOOoO0oo();

    public final native String oOOoOO0o();

    public final native String oOOoOOO();

    public final native String oOOoOOO0();

    public final native String oOOoOOo();

    public final native String oOOoOoOO();

    public final native String oOOoOoo();

    public final native String oOOoo00O();

    public final native String oOOoo0OO();

    public final native String oOOoo0oO();

    public final native String oOOooO();

    public final native String oOOooOOo();

    public final native String oOo0000();

    public final native String oOo00000();

    public final native String oOo0000O();

    public final native String oOo000O0();

    public final native String oOo000o();

    public final native String oOo000oO();

    public final native String oOo000oo();

    public final native String oOo00O0();

    public final native String oOo00O0o();

    public final native String oOo00OO();

    public final native String oOo00OOO();

    public final native String oOo00OoO();

    public final native String oOo00o();

    public final native String oOo00ooO();

    public final native String oOo0o00();

    public final native String oOo0oo0o();

    public final native String oOoOO0OO();

    public final native String oOoOO0oo();

    public final native String oOoOOO0O();

    public final native String oOoOOOOO();

    public final native String oOoOOoo();

    public final native String oOoOOoo0();

    public final native String oOoOo();

    public final native String oOoOo0O();

    public final native String oOoOo0O0();

    public final native String oOoOo0OO();

    public final native String oOoOo0oo();

    public final native String oOoOoO0();

    public final native String oOoOoO0o();

    public final native String oOoOoOOo();

    public final native String oOoOoOo();

    public final native String oOoOoo0();

    public final native String oOoOoooO();

    public final native String oOoo0();

    public final native String oOoo000();

    public final native String oOoo00O0();

    public final native String oOoo00Oo();

    public final native String oOoo0OO();

    public final native String oOoo0o0O();

    public final native String oOoo0oO0();

    public final native String oOoo0oOo();

    /**
     * Because these are instance methods, a caller holding a null NativeStrings reference gets a
     * NullPointerException before any native code runs.
     */
    public final native String oOooO00();

    public final native String oOooO00O();

    public final native String oOooO0o0();

    public final native String oOooO0oO();

    public final native String oOooOO0();

    public final native String oOooOO0o();

    public final native String oOooOOOO();

    public final native String oOooOo();

    public final native String oOooOo0();

    public final native String oOooOoO();

    public final native String oOooOoOO();

    public final native String oOooOooO();

    public final native String oOooo000();

    public final native String oOooo0oo();

    public final native String oOoooO0O();

    public final native String oOoooOO0();

    public final native String oOooooO();

    public final native String oOooooOO();

    public final native String oo0();

    public final native String oo00();

    public final native String oo00000O();

    public final native String oo0000O();

    public final native String oo0000Oo();

    public final native String oo0000oO();

    public final native String oo0000oo();

    public final native String oo000O0O();

    public final native String oo000O0o();

    public final native String oo000OO();

    public final native String oo000Oo();

    public final native String oo000o();

    public final native String oo000ooO();

    public final native String oo00O00();

    public final native String oo00O000();

    public final native String oo00O0OO();

    public final native String oo00O0Oo();

    public final native String oo00O0oO();

    public final native String oo00O0oo();

    public final native String oo00OO0O();

    public final native String oo00OOoO();

    public final native String oo00OOoo();

    public final native String oo00Oo0();

    public final native String oo00OoO();

    public final native String oo00OoO0();

    public final native String oo00Ooo();

    public final native String oo00Ooo0();

    public final native String oo00OooO();

    public final native String oo00o();

    public final native String oo00oO();

    public final native String oo00oO0O();

    public final native String oo00oOOO();

    public final native String oo00oo00();

    public final native String oo00ooOo();

    public final native String oo00ooo();

    public final native String oo00oooO();

    public final native String oo00oooo();

    public final native String oo0O00O();

    public final native String oo0O00oo();

    public final native String oo0O0O0();

    public final native String oo0O0OOO();

    public final native String oo0O0OOo();

    public final native String oo0O0Ooo();

    public final native String oo0O0o0();

    public final native String oo0O0o00();

    public final native String oo0O0o0o();

    public final native String oo0O0oOO();

    public final native String oo0O0oOo();

    public final native String oo0OO();

    public final native String oo0OO0Oo();

    public final native String oo0OO0o0();

    public final native String oo0OOOo();

    public final native String oo0OOo0o();

    public final native String oo0OOoO();

    public final native String oo0OOoOO();

    public final native String oo0OOoo();

    public final native String oo0OOoo0();

    public final native String oo0Oo();

    public final native String oo0Oo00();

    public final native String oo0Oo00O();

    public final native String oo0Oo00o();

    public final native String oo0Oo0OO();

    public final native String oo0Oo0oo();

    public final native String oo0OoO0();

    public final native String oo0OoOo();

    public final native String oo0OoOoO();

    public final native String oo0OoOoo();

    public final native String oo0Ooo0O();

    public final native String oo0o00OO();

    public final native String oo0o0O0();

    public final native String oo0o0O00();

    public final native String oo0o0O0O();

    public final native String oo0o0OO0();

    public final native String oo0o0OOO();

    public final native String oo0o0Oo();

    public final native String oo0o0Oo0();

    public final native String oo0o0OoO();

    public final native String oo0o0o();

    public final native String oo0o0o0();

    public final native String oo0o0o00();

    public final native String oo0o0o0o();

    public final native String oo0o0ooO();

    /**
     * The Java side adds no caching. Each call goes back to native code, and the String it returns
     * is whatever object native code supplies for that call.
     */
    public final native String oo0o0ooo();

    public final native String oo0oO000();

    public final native String oo0oOO0();

    public final native String oo0oOO0o();

    public final native String oo0oOOOo();

    public final native String oo0oOo0();

    public final native String oo0oOo0o();

    public final native String oo0oOooo();

    public final native String oo0oo();

    public final native String oo0oo00();

    public final native String oo0oo00O();

    public final native String oo0oo0O0();

    public final native String oo0oo0o();

    public final native String oo0oo0o0();

    public final native String oo0oo0oO();

    public final native String oo0oo0oo();

    public final native String oo0ooO0();

    public final native String oo0ooOO0();

    public final native String oo0ooOoo();

    public final native String oo0ooo00();

    public final native String oo0oooO();

    public final native String oo0oooOO();

    public final native String oo0oooo();

    public final native String ooO00();

    public final native String ooO0000O();

    public final native String ooO000O();

    public final native String ooO000oo();

    public final native String ooO00oO();

    public final native String ooO00oo0();

    public final native String ooO00ooo();

    public final native String ooO0O000();

    public final native String ooO0O0Oo();

    public final native String ooO0O0oO();

    public final native String ooO0OO00();

    public final native String ooO0OOO();

    public final native String ooO0OOoO();

    public final native String ooO0Oo0();

    public final native String ooO0Oo0O();

    public final native String ooO0Oo0o();

    public final native String ooO0OoO();

    public final native String ooO0OoO0();

    public final native String ooO0Ooo0();

    public final native String ooO0Oooo();

    public final native String ooO0o0();

    public final native String ooO0o00();

    public final native String ooO0o000();

    public final native String ooO0o0OO();

    public final native String ooO0oO();

    public final native String ooO0oO00();

    public final native String ooO0oOo0();

    public final native String ooO0oo();

    public final native String ooO0oo00();

    public final native String ooO0oo0O();

    public final native String ooO0ooO();

    public final native String ooOO00();

    public final native String ooOO00O();

    public final native String ooOO00OO();

    public final native String ooOO00o0();

    public final native String ooOO0OO0();

    public final native String ooOO0Oo();

    public final native String ooOO0Oo0();

    public final native String ooOO0o();

    public final native String ooOO0o0o();

    public final native String ooOO0oOO();

    public final native String ooOO0ooO();

    public final native String ooOOO0OO();

    public final native String ooOOO0o();

    public final native String ooOOO0o0();

    public final native String ooOOOO0();

    public final native String ooOOOO00();

    public final native String ooOOOO0O();

    public final native String ooOOOOo0();

    public final native String ooOOOo();

    public final native String ooOOOoO();

    public final native String ooOOo();

    public final native String ooOOo0O();

    public final native String ooOOo0Oo();

    public final native String ooOOoOo0();

    public final native String ooOOoOoO();

    public final native String ooOOoo0();

    public final native String ooOOoo00();

    public final native String ooOOoo0o();

    public final native String ooOo0();

    public final native String ooOo00();

    public final native String ooOo000();

    public final native String ooOo0000();

    public final native String ooOo000o();

    public final native String ooOo0OOo();

    public final native String ooOo0OoO();

    public final native String ooOo0o00();

    public final native String ooOo0oO();

    public final native String ooOo0oo0();

    public final native String ooOo0ooO();

    public final native String ooOoO0();

    public final native String ooOoO0O();

    public final native String ooOoO0o();

    public final native String ooOoOO0O();

    public final native String ooOoOOO();

    public final native String ooOoOOOo();

    public final native String ooOoOOo();

    /**
     * An exception raised from native code while an accessor runs is thrown to the Java caller
     * when the native call returns. Callers see it as if the accessor itself had thrown.
     */
    public final native String ooOoOOoo();

    public final native String ooOoOo();

    public final native String ooOoOo0O();

    public final native String ooOoOoO0();

    public final native String ooOoOoo();

    public final native String ooOoo0();

    public final native String ooOoo000();

    public final native String ooOoo0OO();

    public final native String ooOoo0oO();

    public final native String ooOooOoo();

    public final native String ooOoooO();

    public final native String ooo0Oo0();

    public final native String ooo0oOo();

    public final native String ooo0oooo();

    public final native String oooO0000();

    public final native String oooO00o0();

    public final native String oooO00oo();

    public final native String oooO0O0();

    public final native String oooO0OOO();

    public final native String oooO0OOo();

    public final native String oooO0o0o();

    public final native String oooO0oO();

    public final native String oooO0oO0();

    public final native String oooO0oOo();

    public final native String oooO0oo();

    public final native String oooO0ooo();

    public final native String oooOO00o();

    public final native String oooOOOO();

    public final native String oooOOOoO();

    public final native String oooOOOoo();

    public final native String oooOOo0();

    public final native String oooOOo00();

    public final native String oooOOoOo();

    public final native String oooOOooO();

    public final native String oooOOooo();

    public final native String oooOo000();

    public final native String oooOoO0O();

    public final native String oooOoO0o();

    public final native String oooOoOO0();

    public final native String oooOoo00();

    public final native String oooOoo0o();

    public final native String oooOooOO();

    public final native String oooOoooO();

    public final native String oooo0();

    public final native String oooo000O();

    public final native String oooo00o();

    public final native String oooo0O0();

    public final native String oooo0OoO();

    public final native String oooo0Ooo();

    public final native String oooo0o();

    public final native String oooo0o00();

    public final native String oooo0oO();

    public final native String oooo0oo0();

    public final native String oooo0ooO();

    public final native String ooooO00O();

    public final native String ooooO0OO();

    public final native String ooooO0oO();

    public final native String ooooO0oo();

    public final native String ooooOO0O();

    public final native String ooooOoO0();

    public final native String ooooOoOO();

    public final native String ooooOoOo();

    public final native String ooooOooo();

    public final native String ooooo000();

    public final native String oooooO0O();

    public final native String oooooOOo();

    public final native String oooooOo0();

    public final native String oooooo0();

    public final native String oooooo00();

    public final native String ooooooOo();

    /**
     * Last accessor. Adding another one means declaring it here in the same public final native
     * form and providing a matching native body; otherwise the new call fails with
     * UnsatisfiedLinkError.
     */
    public final native String oooooooo();
}
