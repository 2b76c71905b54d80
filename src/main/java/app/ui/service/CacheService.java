/*
 * An empty FeatureService, registered through the DRouter @Service annotation with cache option 2.
 */
package app.ui.service;

import com.didi.drouter.annotation.Service;

import app.core.feature.ui.api.FeatureService;

@Service(cache = 2, function = FeatureService.class)
public final class CacheService implements FeatureService {
}
