/*
 * A single shared INSTANCE hands out two fixed literals, and each call returns the same strings,
 * so reading them once at class start loses nothing.
 */
package app.binding.mapper.config.keys;

/**
 * The two state keys that StateRegistry reads once at class start. The app keeps such keys as
 * hidden text; like the decoder stand-ins, these are built from their names alone.
 */
public final class KeyProvider {
    public static final KeyProvider INSTANCE = new KeyProvider();

    private KeyProvider() {}

    public String getPrimaryKey() {
        return "primaryKey";
    }

    public String getSecondaryKey() {
        return "secondaryKey";
    }
}
