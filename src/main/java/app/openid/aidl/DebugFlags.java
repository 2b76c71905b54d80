/*
 * Two mutable global boolean flags, both false by default.
 */
package app.openid.aidl;

public class DebugFlags {

    public static boolean verbose;
    public static boolean enabled;
}
