package app.module.common.service.request.callback;

/**
 * The source configuration that request options carry; only named as a type.
 */
public interface BoolListener {
}
