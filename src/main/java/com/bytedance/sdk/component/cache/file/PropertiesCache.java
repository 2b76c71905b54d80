/*
 * Stores a map of typed values as a Java properties file and loads it back, optionally encrypting
 * keys and values. save marks each value's type with a prefix on its key, turns sets into JSON
 * arrays and every value into a string, encrypts with the constructor's encryptor and adds a
 * version entry. load reads that version first, may swap in the encryptor for that version,
 * decrypts, splits off the type prefix and parses the value back to its type. Any failure while
 * loading deletes the file, reports the error and returns null.
 */
package com.bytedance.sdk.component.cache.file;

import android.text.TextUtils;
import android.util.Pair;

import com.bytedance.sdk.component.cache.DefaultFileSerializer;
import com.bytedance.sdk.component.service.EncryptorProvider;
import com.bytedance.sdk.component.service.ErrorReporter;
import com.bytedance.sdk.component.service.crypto.ConfigHolder;
import com.bytedance.sdk.component.utils.Logger2;
import com.bytedance.sdk.openadsdk.ats.AutoService;
import com.textcodec.util.decode.TextDecoder;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import app.strings.decoder.core.impl.StringDecoder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads and writes typed values in a properties file, optionally encrypted.
 */
public class PropertiesCache implements DefaultFileSerializer {
    /**
     * Never reassigned: save always encrypts with it. encryptor starts as the same object but load
     * may replace it to match the version stored in the file.
     */
    private final ConfigHolder baseEncryptor;
    private ConfigHolder encryptor;
    private final boolean encryptKeys;

    public PropertiesCache(ConfigHolder encryptor, boolean encryptKeys) {
        this.encryptor = encryptor;
        this.baseEncryptor = encryptor;
        this.encryptKeys = encryptKeys;
    }

    /**
     * Splits a stored key into its type prefix and the plain key.
     */
    private Pair<String, String> getType(String key) {
        // Keys without the separator, or whose split gives fewer than two parts, fall back to the
        // default type with the whole key unchanged.
        if (key.contains(TextDecoder.decode(new byte[]{
            }, 126))) {
            String[] parts = key.split(StringDecoder.decode(new byte[]{
                }, 237));
            // Only the first two parts are used, so anything after a second separator is dropped
            // from the returned key.
            if (parts.length >= 2) {
                return new Pair<>(parts[0], parts[1]);
            }
        }
        return new Pair<>(TextDecoder.decode(new byte[]{
            }, 49), key);
    }

    /**
     * An empty, unparseable or zero version clears encryptor, so values are then read as plain
     * text. A nonzero version that differs from the current one (for example "4" while the current
     * is 3) asks EncryptorProvider for a matching encryptor. If no provider or no encryptor is
     * found, the current one is kept.
     */
    private void setEncryptorVersion(String encryptVersion) {
        int encryptVersionInt;
        if (!TextUtils.isEmpty(encryptVersion)) {
            try {
                encryptVersionInt = Integer.parseInt(encryptVersion);
            } catch (Throwable e) {
                encryptVersionInt = 0;
            }
        } else {
            encryptVersionInt = 0;
        }
        if (encryptVersionInt == 0) {
            this.encryptor = null;
        } else if (encryptor == null || encryptor.getVersion()
                != encryptVersionInt) {
            EncryptorProvider provider = AutoService.get(EncryptorProvider.class);
            if (provider != null) {
                ConfigHolder encryptor = provider.getEncryptor(encryptVersionInt);
                if (encryptor != null) {
                    this.encryptor = encryptor;
                }
            }
        }
    }

    @Override
    public Map<String, Object> load(File source) {
        // A missing file is treated as no cache and returns null, not an empty map.
        if (source == null || !source.exists()) {
            return null;
        }
        if (!source.canRead()) {
            Logger2.error(TextDecoder.decode(new byte[]{
                            }, 9),
                    StringDecoder.decode(new byte[]{
                            }, 73)
                            + source);
            return null;
        }
        String typePath;
        Properties properties = new Properties();
        FileReader reader = null;
        Map map;
        try {
            reader = new FileReader(source);
            properties.load(reader);

            // The version entry is read before any values, so every value below is decrypted with
            // the encryptor that matches the file.
            Object encryptVersion = properties.get(
                    StringDecoder.decode(new byte[]{
                    }, 122));
            if (encryptVersion != null) {
                setEncryptorVersion(String.valueOf(encryptVersion));
            }
            Enumeration keys = properties.propertyNames();
            String key;
            map = new ConcurrentHashMap<>(properties.size());
            while (keys.hasMoreElements()) {
                key = (String) keys.nextElement();
                String value = properties.getProperty(key);
                // Keys that start with this prefix are left out of the result, and null keys are
                // skipped.
                if (key != null && !key.startsWith(TextDecoder.decode(
                        new byte[]{}, 89))) {
                    // Keys are decrypted before the type prefix is split off, because save
                    // encrypts the key after adding the prefix.
                    if (encryptKeys) {
                        key = this.encryptor.decrypt(key);
                    }
                    if (this.encryptor != null) {
                        value = this.encryptor.decrypt(value);
                    }

                    Pair<String, String> type = getType(key);
                    key = type.second;
                    typePath = type.first;
                    // The type prefix is matched by hash code first, then by value
                    int hashCode = typePath.hashCode();
                    if (hashCode == 105 && typePath.equals(StringDecoder.decode(new byte[]{
                            }, 135))) {
                        // A value that fails to parse throws here and goes to the catch below,
                        // which deletes the whole file.
                        map.put(key, Integer.parseInt(value));
                    } else if (hashCode == 98 && typePath.equals(TextDecoder.decode(new byte[]{
                            }, 183))) {
                        map.put(key, Boolean.parseBoolean(value));
                    } else if (hashCode == 102 && typePath.equals(StringDecoder.decode(new byte[]{
                            }, 217))) {
                        map.put(key, Float.parseFloat(value));
                    } else if (hashCode == 108 && typePath.equals(TextDecoder.decode(new byte[]{
                            }, 212))) {
                        map.put(key, Long.parseLong(value));
                    } else if (hashCode == 3680 && typePath.equals(TextDecoder.decode(new byte[]{
                            }, 217))) {
                        // Set values are stored as JSON array text. The capacity length/0.75
                        // avoids rehashing at the default load factor: for example, 6 elements
                        // give a capacity of 8.
                        JSONArray array = new JSONArray(value);
                        Set<String> set = new HashSet<>((int) (array.length()
                                / 0.75));
                        for (int i = 0; i < array.length(); i++) {
                            set.add(array.optString(i));
                        }
                        map.put(key, set);
                    } else {
                        // A type prefix that matches none of the branches above keeps the value as
                        // its decrypted string.
                        map.put(key, value);
                    }
                }
            }
        } catch (Throwable e) {
            // Failures in reading, decryption or parsing all end here. The file is deleted so that
            // the next load starts without it, and null is returned.
            try {
                // Whether the delete succeeded is recorded in both the report and the log message.
                boolean succ = source.delete();
                ErrorReporter reporter = AutoService.get(ErrorReporter
                        .class);
                // The error is reported only when an ErrorReporter is registered; the log line is
                // written either way.
                if (reporter != null) {
                    JSONObject object = new JSONObject();
                    try {
                        object.put(TextDecoder.decode(new byte[]{
                                                }, 25),
                                source.getAbsolutePath());
                        object.put(TextDecoder.decode(new byte[]{
                                                }, 58),
                                succ);
                        object.put(TextDecoder.decode(new byte[]{
                                                }, 70),
                                StringDecoder.decode(new byte[]{
                                        }, 74));
                        object.put(StringDecoder.decode(new byte[]{
                                        }, 113),
                                StringDecoder.decode(new byte[]{
                                        }, 98));
                    } catch (JSONException ignored) {
                    }
                    reporter.report(StringDecoder.decode(new byte[]{}, 238), object, e);
                }
                Logger2.error(StringDecoder.decode(new byte[]{}, 213), TextDecoder.decode(new byte[]{
                                }, 81) + succ + StringDecoder.decode(new byte[]{
                                }, 59) + source.getAbsolutePath(),
                        e);
            } finally {
                if (reader != null) {
                    try {
                        reader.close();
                    } catch (Throwable ignored) {
                    }
                }
            }
            return null;

        }
        // Reached only after a successful read, so reader is non-null. A close error is ignored
        // because the map is already built.
        try {
            reader.close();
        } catch (Throwable e) {
        }
        return map;
    }

    @Override
    public void save(Map<String, Object> data, File dest) throws IOException {
        // A null dest does nothing. A null map still writes a file that holds only the version
        // entry.
        if (dest == null) {
            return;
        }
        if (data == null) {
            data = new HashMap<>();
        }
        dest.getParentFile().mkdirs();
        try {
            // A failure to create the file is ignored here; FileWriter below creates or truncates
            // the file and throws if it cannot.
            dest.createNewFile();
        } catch (IOException e) {
        }
        Properties properties = new Properties();
        Iterator<Map.Entry<String, Object>> it = data.entrySet().iterator();
        String key = "";
        Object value = null;
        while (it.hasNext()) {
            Map.Entry<String, Object> next = it.next();
            key = next.getKey();
            value = next.getValue();
            if (key != null) {
                // Each value type gets its own key prefix so that load can restore the type. Sets
                // are converted to a JSONArray of their strings first.
                if (next.getValue() instanceof Set) {
                    Set<String> set = (Set<String>) next.getValue();
                    JSONArray array = new JSONArray();
                    for (String str : set) {
                        array.put(str);
                    }
                    key = StringDecoder.decode(new byte[]{
                            }, 211)
                            + key;
                    value = array;
                } else if (next.getValue() instanceof Boolean) {
                    key = TextDecoder.decode(new byte[]{}, 48) + key;
                } else if (next.getValue() instanceof Integer) {
                    key = StringDecoder.decode(new byte[]{
                            }, 90)
                            + key;
                } else if (next.getValue() instanceof Long) {
                    key = TextDecoder.decode(new byte[]{
                                    }, 255)
                            + key;
                } else if (next.getValue() instanceof Float) {
                    key = TextDecoder.decode(new byte[]{
                            }, 23) + key;
                } else if (next.getValue() instanceof Double) {
                    key = TextDecoder.decode(new byte[]{
                                    }, 227)
                            + key;
                } else {
                    key = StringDecoder.decode(new byte[]{
                            }, 238)
                            + key;
                }
                // Every value is stored as a string. For a set this is the JSON array's text.
                value = String.valueOf(value);
                if (encryptKeys) {
                    // baseEncryptor is used rather than encryptor, so files are always written in
                    // the constructor's encryption version, whatever version was last loaded.
                    key = this.baseEncryptor.encrypt(key);
                }
                if (this.baseEncryptor != null) {
                    value = this.baseEncryptor.encrypt((String) value);
                }
                properties.put(key, value);
            }
        }
        FileWriter w = null;
        try {
            w = new FileWriter(dest);
            // The version stored is that of the base encryptor, or a default when there is none.
            // load uses this entry to choose its decryptor.
            String version = this.baseEncryptor != null
                    ? String.valueOf(this.baseEncryptor.getVersion())
                    : StringDecoder.decode(new byte[]{}, 137);
            properties.put(TextDecoder.decode(new byte[]{
                            }, 107),
                    version);
            // Passing a null comment still lets Properties.store write its timestamp comment line
            // before the entries.
            properties.store(w, null);
            w.flush();
        } finally {
            try {
                // Errors on close are swallowed, including when w is null because FileWriter
                // failed. The IOException from FileWriter still propagates to the caller.
                w.close();
            } catch (Exception ignored) {
            }
        }

    }

}
