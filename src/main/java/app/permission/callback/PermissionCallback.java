package app.permission.callback;

import java.util.List;

/** Told of the result of a permission request: the permissions granted, then those denied. */
public interface PermissionCallback {
    /** The permissions granted; {@code allGranted} when every one asked for was. */
    void oO0Ooo(List<String> permissions, boolean allGranted);

    /** The permissions denied; {@code doNotAskAgain} when the user asked not to be asked again. */
    void ooOo0oo0(List<String> permissions, boolean doNotAskAgain);
}
