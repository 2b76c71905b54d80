package app.permission.request;

/** The permission callback under the name that the map screen uses. */
public interface PermissionCallback extends app.permission.callback.PermissionCallback {
}
