/*
 * Registers with DRouter a NavigationTarget implementation that declares no members of its own,
 * using cache option 2.
 */
package app.service.fallback;

import com.didi.drouter.annotation.Service;

import app.feature.nav.NavigationTarget;

@Service(cache = 2, function = NavigationTarget.class)
public final class FallbackService implements NavigationTarget {
}
