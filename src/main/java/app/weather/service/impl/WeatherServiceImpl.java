/*
 * Registers an empty ResourceTarget implementation as a routed service, with the cache value given
 * in the annotation.
 */
package app.weather.service.impl;

import com.didi.drouter.annotation.Service;

import app.feature.res.ResourceTarget;

@Service(cache = 2, function = ResourceTarget.class)
public final class WeatherServiceImpl implements ResourceTarget {
}
