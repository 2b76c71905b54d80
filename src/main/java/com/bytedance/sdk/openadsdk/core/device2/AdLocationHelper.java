/*
 * Gets a device location for ad requests and keeps it in a static in-memory value and in two timed
 * preference entries, one plain JSON and one StringCodec-encoded. loadLocationInfo is the main
 * entry point. It reuses the memory value while it is fresh, otherwise reloads it from
 * preferences, and then either asks the configured LocationConfig on the calling thread or starts
 * a background refresh. The background refresh runs fetchLocation, which either queries the
 * configured source through a one-second-bounded future or reads LocationManager's last known
 * positions and posts a one-shot update request to the main handler. Three volatile statics are
 * shared across threads: the cached location, its time, and the last request time, which throttles
 * refreshes.
 */
package com.bytedance.sdk.openadsdk.core.device2;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;

import app.protect.strings.runtime.decoder.StringDecoder;

import com.bytedance.sdk.component.executor.NamedRunnable;
import com.bytedance.sdk.component.executor.TaskExecutor;
import com.bytedance.sdk.component.executor.ValueFuture;
import com.bytedance.sdk.component.utils.Logger2;
import com.bytedance.sdk.component.utils.MainHandler;
import com.bytedance.sdk.component.utils.StringCodec;
import com.bytedance.sdk.openadsdk.core.AdSdkManager;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.cache2.DeviceInfoReporter;
import com.bytedance.sdk.openadsdk.core.cache2.SpCache;
import com.bytedance.sdk.openadsdk.core.config.AdConfig;
import com.bytedance.sdk.openadsdk.core.config.DelayedTask;
import com.bytedance.sdk.openadsdk.controller.custom.location.LocationConfig;
import com.bytedance.sdk.openadsdk.controller.custom.location.LocationResult;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public class AdLocationHelper {

    /**
     * Request cooldown of 60,000 ms; isRequestCooldownOver compares against it.
     */
    private static long shortIntervalMs = 1 * 60 * 1000L;

    /**
     * Cache lifetime of 1,800,000 ms (30 minutes); isCacheExpired compares against it.
     */
    private static long longIntervalMs = 30 * 60 * 1000L;

    /**
     * Set from the stored timestamp on reload, to now after a synchronous fetch, and to now just
     * before a background refresh starts, so later callers treat the value as fresh.
     */
    private static volatile long lastCacheTime;
    private static volatile CachedLocation cachedLocation;
    /**
     * Stamped when a background refresh starts and set back to 0 when it finishes or the delayed
     * task succeeds. A value of 0 makes the cooldown check pass at once.
     */
    private static volatile long lastRequestTime;

    /**
     * With lastRequestTime at 0 the difference is the full epoch time in milliseconds, far above
     * 60,000, so this returns true.
     */
    private static boolean isRequestCooldownOver() {
        return System.currentTimeMillis() - lastRequestTime > shortIntervalMs;
    }

    private static void reportLocationToCache() {
        // Runs on the TaskExecutor pool, so loadLocationInfo returns without waiting for the
        // fetch.
        TaskExecutor.execute(new NamedRunnable(StringDecoder.decodeString(new byte[]{}, 92)) {
            @Override 
            public void run() {
                CachedLocation location = getLocation(SdkContext.getContext());
                // Reset happens before the null check, so even a failed fetch does not block the
                // next attempt for a minute.
                lastRequestTime = 0L;
                if (location != null) {
                    // Only the memory value changes here; lastCacheTime keeps the time stamped
                    // when the refresh began.
                    setCachedLocation(location);
                    try {
                        JSONObject object = new JSONObject();

                        // Coordinates are stored as Float.toString text and the timestamp as a
                        // long; loadLocationInfo parses the text back with Float.valueOf.
                        object.put(StringDecoder.decodeString(new byte[]{}, 181),
                                Float.toString(location.latitude));
                        object.put(com.shield.text.codec.StringDecoder.decodeString(new byte[]{}, 187),
                                Float.toString(location.longitude));
                        object.put(StringDecoder.decodeString(new byte[]{}, 123), location.timestamp);

                        String jsonText = object.toString();
                        String encoded = StringCodec.encode(jsonText);

                        // Both the plain JSON and the encoded copy are saved. loadLocationInfo
                        // runs what it reads through StringCodec.decode, so it relies on the
                        // encoded copy.
                        SpCache.getInstance().saveTimedString(StringDecoder.decodeString(new byte[]{}, 68), jsonText);
                        SpCache.getInstance().saveTimedString(com.shield.text.codec.StringDecoder.decodeString(new byte[]{}, 50), encoded);
                    } catch (JSONException e) {
                        Logger2.printError(e);
                    }
                }
            }
        });
    }

    /**
     * True once more than 30 minutes have passed since lastCacheTime. A timestamp reloaded from
     * preferences counts from when it was first fetched.
     */
    private static boolean isCacheExpired() {
        return System.currentTimeMillis() - lastCacheTime > longIntervalMs;
    }

    public static void refreshLocation() {
        reportLocationToCache();
    }

    /**
     * Returns its argument. The delayed task's success callback uses it to clear the cooldown with
     * 0.
     */
    public static long setLastRequestTime(long time) {
        lastRequestTime = time;
        return time;
    }

    // Asks the configured location source on a worker thread, waiting at most one second
    private static LocationResult fetchAdLocation() {
        try {
            RemoteLocationTask targetCallable = new RemoteLocationTask();
            // The future wraps the callable and is run on a pool thread below, so the caller can
            // bound its wait.
            final ValueFuture<LocationResult> valueFuture = new ValueFuture<>(targetCallable, 1, 2);
            
            TaskExecutor.execute(new NamedRunnable(StringDecoder.decodeString(new byte[]{}, 249)) {
                @Override
                public void run() {
                    valueFuture.run();
                }
            });

            // Any Throwable from the task or the wait becomes null, so callers see only a result
            // or null.
            return valueFuture.get(1L, TimeUnit.SECONDS);
        } catch (Throwable th) {
            return null;
        }
    }

    private static LocationManager getLocationManager(Context context) {
        LocationManager locationManager = null;
        try {
            // A failure here is swallowed and yields null, which makes fetchLocation return null.
            locationManager = (LocationManager) context.getSystemService(com.shield.text.codec.StringDecoder.decodeString(
                    new byte[]{}, 162));
        } catch (Exception e) {
        }
        
        return locationManager;
    }

    private static CachedLocation fetchLocation(final Context context) {
        CachedLocation cacheLocation = null;
        
        // When the location config is not disabled, only the configured source is used and
        // LocationManager is never touched.
        if (!AdSdkManager.getInstance().getLocationConfig().isDisabled()) {
            try {
                LocationResult result = fetchAdLocation();
                
                if (result != null) {
                    // Narrows the doubles to float. The timestamp is the time of this fetch, not
                    // the time of the fix.
                    float latitude = Double.valueOf(result.getLatitude()).floatValue();
                    float longitude = Double.valueOf(result.getLongitude()).floatValue();
                    long now = System.currentTimeMillis();

                    return new CachedLocation(latitude, longitude, now);
                }
                return null;
            } catch (Throwable th) {
                return null;
            }
        } else {
            final LocationManager locationManager = getLocationManager(context);
            if (locationManager == null) {
                return null;
            }

            try {
                Location lastKnownLocation = getBestLastKnownLocation(locationManager);
                // Positions with a zero latitude or longitude are rejected by hasCoordinates.
                if (lastKnownLocation != null && hasCoordinates(lastKnownLocation)) {
                    cacheLocation = new CachedLocation((float) lastKnownLocation.getLatitude(),
                            (float) lastKnownLocation.getLongitude(), System.currentTimeMillis());
                }
                
                // The update request is posted whether or not a last known position was found. Its
                // result is not stored here, so this call returns only the last known value.
                MainHandler.getHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        startLocationUpdates(context, locationManager);
                    }
                });
            } catch (Throwable th) {
                if (Logger2.isDebug()) {
                    Logger2.printError(th);
                }
            }
        }
        
        return cacheLocation;
    }

    public static CachedLocation getLocation(Context context) {
        return fetchLocation(context);
    }

    public static CachedLocation setCachedLocation(CachedLocation info) {
        cachedLocation = info;
        return info;
    }

    public static void startLocationUpdates(Context context, LocationManager locationManager) {
        requestSingleLocationUpdate(context, locationManager);
    }

    public static void stopLocationUpdates(LocationManager locationManager, LocationListener locationListener) {
        removeLocationUpdates(locationManager, locationListener);
    }

    public static boolean isValidLocation(Location location) {
        return hasCoordinates(location);
    }

    public static CachedLocation getLocationInfo() {
        return loadLocationInfo(!DeviceInfoReporter.isTimeExpired());
    }

    /**
     * When forceRefresh is true and a stored entry exists, the reloaded value is returned at once,
     * even if it is stale or still null.
     */
    public static CachedLocation loadLocationInfo(boolean forceRefresh) {
        // The in-memory value is reused while it is fresh or a request was made shortly before
        if ((cachedLocation == null || isCacheExpired()) && isRequestCooldownOver()) {
            // Long.MAX-like age limit 2147483647 is passed to getTimedString, and the result is
            // decoded. A null result skips the reload.
            String fromCache = StringCodec.decode(SpCache.getInstance().getTimedString(StringDecoder.decodeString(new byte[]{}, 134), 2147483647L));
            if (fromCache != null) {
                try {
                    JSONObject json = new JSONObject(fromCache);

                    String latitudeText = json.optString(StringDecoder.decodeString(new byte[]{}, 156));
                    String longitudeText = json.optString(StringDecoder.decodeString(new byte[]{}, 178));
                    long timestamp = json.optLong(StringDecoder.decodeString(new byte[]{}, 50));
                    
                    // Both coordinates must be present. For example, a stored timestamp from 40
                    // minutes ago makes isCacheExpired true below, so the method goes on to fetch.
                    // Bad number text throws and is logged, leaving the old value.
                    if (!TextUtils.isEmpty(latitudeText) && !TextUtils.isEmpty(longitudeText)) {
                        cachedLocation = new CachedLocation(Float.valueOf(latitudeText).floatValue(), Float.valueOf(longitudeText).floatValue(), timestamp);
                        lastCacheTime = timestamp;
                    }
                } catch (Throwable th) {
                    Logger2.printError(th);
                }
                
                if (forceRefresh) return cachedLocation;
            }
        } else {
            // Reached when the value is fresh or a request is in flight within the last minute.
            // The value may still be null.
            return cachedLocation;
        }

        // A freshly reloaded value under 30 minutes old is returned without fetching.
        if (cachedLocation != null && !isCacheExpired()) {
            return cachedLocation;
        }

        LocationConfig locationConfig = AdSdkManager.getInstance().getLocationConfig();
        if (!locationConfig.isDisabled()) {
            // Runs on the calling thread without the one-second bound used by fetchAdLocation.
            LocationResult result = locationConfig.fetchLocationResult();

            if (result != null) {
                lastCacheTime = System.currentTimeMillis();

                cachedLocation = new CachedLocation((float) result.getLatitude(),
                        (float) result.getLongitude(), System.currentTimeMillis());
            }
            
            try {
                // If the fetch returned null and nothing was cached, an empty object is saved,
                // replacing the earlier entries.
                JSONObject object = new JSONObject();
                
                if (cachedLocation != null) {
                    object.put(com.shield.text.codec.StringDecoder.decodeString(new byte[]{}, 165), 
                            Float.toString(cachedLocation.latitude));

                    object.put(com.shield.text.codec.StringDecoder.decodeString(new byte[]{}, 124), 
                            Float.toString(cachedLocation.longitude));

                    object.put(StringDecoder.decodeString(new byte[]{}, 37), 
                            cachedLocation.timestamp);
                }
                
                String jsonText = object.toString();
                String encoded = StringCodec.encode(jsonText);
                
                SpCache.getInstance().saveTimedString(StringDecoder.decodeString(new byte[]{}, 0), 
                        jsonText);
                SpCache.getInstance().saveTimedString(StringDecoder.decodeString(new byte[]{}, 176), 
                        encoded);
            } catch (Exception e) {
                Logger2.printError(e);
            }
            
            return cachedLocation;
        }
        
        // Stamping both times before async work makes the next calls within a minute take the
        // early return instead of starting another refresh.
        lastCacheTime = System.currentTimeMillis();
        lastRequestTime = System.currentTimeMillis();
        
        // Registers callbacks on a delayed task allowed five retries. Success clears the cooldown,
        // and failure falls back to the background refresh.
        if (AdConfig.isRemoteLocationEnabled()) {
            DelayedTask delayedTask = new DelayedTask(com.shield.text.codec.StringDecoder.decodeString(new byte[]{}, 70));

            delayedTask.setRetry(5).onSuccess(new Runnable() {
                @Override
                public void run() {
                    setLastRequestTime(0L);
                }
            }).onFailure(new Runnable() {
                @Override
                public void run() {
                    refreshLocation();
                }
            });
        } else {
            reportLocationToCache();
        }
        
        // Returns the current value, which may be stale or null. A fresh value is visible only to
        // later calls.
        return cachedLocation;
    }

    /**
     * Checks three providers in a fixed order and returns a name for the first enabled one, or
     * null when none is enabled.
     */
    private static String getBestProvider(LocationManager locationManager) {
        if (locationManager.isProviderEnabled(StringDecoder.decodeString(new byte[]{}, 121))) {
            return com.shield.text.codec.StringDecoder.decodeString(new byte[]{}, 68);
        }
        
        if (locationManager.isProviderEnabled(com.shield.text.codec.StringDecoder.decodeString(new byte[]{}, 97))) {
            return com.shield.text.codec.StringDecoder.decodeString(new byte[]{}, 11);
        }
        
        if (locationManager.isProviderEnabled(StringDecoder.decodeString(new byte[]{}, 164))) {
            return com.shield.text.codec.StringDecoder.decodeString(new byte[]{}, 199);
        }
        
        return null;
    }

    // Requests one location update and removes the listener after it arrives or after 30 seconds
    private static void requestSingleLocationUpdate(final Context context, final LocationManager locationManager) {
        // A null context or manager makes this a no-op.
        if (context != null) {
            if (locationManager == null) return;

            final LocationListener listener = new LocationListener() {
                @Override 
                public void onLocationChanged(Location location) {
                    if (location != null) {
                        isValidLocation(location);
                    }
                    // The listener removes itself on its first callback, so at most one delivery
                    // is handled.
                    stopLocationUpdates(locationManager, this);
                }

                @Override 
                public void onProviderDisabled(String provider) {
                }

                @Override 
                public void onProviderEnabled(String provider) {
                }

                @Override 
                public void onStatusChanged(String provider, int status, Bundle extras) {
                }
            };

            try {
                String bestProvider = getBestProvider(locationManager);
                // Returns before registering the listener, so no cleanup is needed on this path.
                if (TextUtils.isEmpty(bestProvider)) return;
                
                // Callbacks go to the current thread's looper. When reached through fetchLocation,
                // that is the main handler's thread.
                locationManager.requestSingleUpdate(StringDecoder.decodeString(new byte[]{}, 248),
                        listener, Looper.myLooper());
                
                // The 30-second removal covers the case where no update ever arrives.
                MainHandler.getHandler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        stopLocationUpdates(locationManager, listener);
                    }
                }, 30000L);

            } catch (Throwable th) {
                if (Logger2.isDebug()) Logger2.printError(th);
                // Removes the listener if registration failed part-way, for example on a
                // SecurityException when location permission is missing.
                removeLocationUpdates(locationManager, listener);
            }
        }
    }

    private static void removeLocationUpdates(LocationManager locationManager, LocationListener locationListener) {
        // Null arguments are ignored, so callers may pass whatever they hold.
        if (locationManager == null || locationListener == null) return;
        
        try {
            locationManager.removeUpdates(locationListener);
        } catch (Throwable th) {
            if (Logger2.isDebug()) {
                Logger2.printError(th);
            }
        }
    }

    /**
     * Both values must be non-zero. For example, (0.0, 12.5) returns false, so a point on the
     * equator or prime meridian is also rejected.
     */
    private static boolean hasCoordinates(Location location) {
        return location.getLatitude() != 0.0d && location.getLongitude() != 0.0d;
    }

    /**
     * Tries three providers in order, each bounded to one second, so the worst case waits about
     * three seconds before returning null.
     */
    private static Location getBestLastKnownLocation(LocationManager locationManager) {
        Location lastKnownLocation = getLastKnownLocation(locationManager, 
                com.shield.text.codec.StringDecoder.decodeString(new byte[]{}, 184));

        if (lastKnownLocation == null) {
            lastKnownLocation = getLastKnownLocation(locationManager, com.shield.text.codec.StringDecoder.decodeString(new byte[]{}, 222));
        }

        if (lastKnownLocation == null) {
            lastKnownLocation = getLastKnownLocation(locationManager, com.shield.text.codec.StringDecoder.decodeString(new byte[]{}, 10));
        }
        
        return lastKnownLocation;
    }

    // Reads the last known location on a worker thread, waiting at most one second
    private static Location getLastKnownLocation(LocationManager locationManager, String provider) {
        try {
            LastKnownLocationTask targetCallable = new LastKnownLocationTask(locationManager, provider);
            final ValueFuture<Location> valueFuture = new ValueFuture<>(targetCallable, 1, 2);
            
            TaskExecutor.execute(new NamedRunnable(com.shield.text.codec.StringDecoder.decodeString(new byte[]{}, 9)) {
                @Override
                public void run() {
                    valueFuture.run();
                }
            });

            return valueFuture.get(1L, TimeUnit.SECONDS);
        } catch (Throwable th) {
            return null;
        }
    }

    /**
     * The private constructor limits creation to this helper. call runs on the pool thread started
     * by fetchAdLocation.
     */
    public static class RemoteLocationTask implements Callable<LocationResult> {
        private RemoteLocationTask() {}

        @Override
        public LocationResult call() throws Exception {
            return AdSdkManager.getInstance().getLocationConfig().fetchLocationResult();
        }
    }

    /**
     * Reads one provider's last known position off the caller's thread so getLastKnownLocation can
     * bound the wait.
     */
    public static class LastKnownLocationTask implements Callable<Location> {
        
        private LocationManager locationManager;
        private String provider;

        public LastKnownLocationTask(LocationManager locationManager, String provider) {
            this.locationManager = locationManager;
            this.provider = provider;
        }

        @Override
        public Location call() throws Exception {
            long startTime = System.currentTimeMillis();
            // May return null when the provider has no recorded position.
            Location lastKnownLocation = this.locationManager.getLastKnownLocation(this.provider);
            long endTime = System.currentTimeMillis();

            return lastKnownLocation;
        }
    }
}
