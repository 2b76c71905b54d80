/*
 * Gson naming strategy: a field marked @ConfigKey is serialized under that annotation's value, and
 * any other field keeps its Java name.
 */
package ads.settings.model.entity;

import com.google.gson.FieldNamingStrategy;

import java.lang.reflect.Field;

public final class ConfigFieldNamer implements FieldNamingStrategy {

    @Override
    public String translateName(Field f) {
        // For example, adGroupConfig in AdConfig becomes "a", while trackCount stays "trackCount"
        // because @JsonField is not consulted here.
        if (f.isAnnotationPresent(ConfigKey.class)) {
            ConfigKey key = f.getAnnotation(ConfigKey.class);
            return key.value();
        }
        return f.getName();
    }
}
