package oo0ooOoo.oO0O0oo0.ooOo0oo0.oO0Ooo.oOOOo0Oo.callback;

/** The type of one of the app's registered services (see app.service.registry.ServiceRegistry). */
public interface ThreadPool {
}
