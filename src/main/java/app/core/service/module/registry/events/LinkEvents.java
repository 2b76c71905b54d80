package app.core.service.module.registry.events;

/**
 * The listener that is told the attribution result; only named as a type.
 */
public interface LinkEvents {
}
