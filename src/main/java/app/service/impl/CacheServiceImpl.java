package app.service.impl;

import app.core.service.module.registry.spi.CacheService;

/**
 * The cache service a service registry creates and keeps under CacheService.
 */
public final class CacheServiceImpl implements CacheService {
}
