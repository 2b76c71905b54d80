package app.core.service.module.registry.spi;

/**
 * The key under which a service registry keeps its cache service; only named as a type.
 */
public interface CacheService {
}
