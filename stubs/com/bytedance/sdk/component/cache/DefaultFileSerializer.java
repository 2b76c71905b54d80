// Stand-in for the ad SDK's key-value file format: reads a file into a map of values and writes the map back.
package com.bytedance.sdk.component.cache;

import java.io.File;
import java.io.IOException;
import java.util.Map;

public interface DefaultFileSerializer {
    Map<String, Object> load(File file);

    void save(Map<String, Object> map, File file) throws IOException;
}
