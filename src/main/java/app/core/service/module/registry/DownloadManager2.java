package app.core.service.module.registry;

import app.service.registry.ComponentMapProvider;

/**
 * A registry that hands out its service map; the same contract as ComponentMapProvider.
 */
public interface DownloadManager2 extends ComponentMapProvider {
}
