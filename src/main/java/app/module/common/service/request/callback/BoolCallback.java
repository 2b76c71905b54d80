package app.module.common.service.request.callback;

/**
 * The handle that request options carry; only named as a type.
 */
public interface BoolCallback {
}
