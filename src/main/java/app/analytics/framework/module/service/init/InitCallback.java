package app.analytics.framework.module.service.init;

/** The callback that the analytics service is handed to report that it has started. */
public interface InitCallback {
}
