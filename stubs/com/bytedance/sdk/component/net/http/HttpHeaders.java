/* Stand-in for the ad SDK HTTP client's response headers under its net.http name: name and value by index. */
package com.bytedance.sdk.component.net.http;

import java.util.ArrayList;
import java.util.List;

public final class HttpHeaders {
    private final List<String> names = new ArrayList<>();
    private final List<String> values = new ArrayList<>();

    void add(String name, String value) {
        names.add(name);
        values.add(value);
    }

    public int size() {
        return names.size();
    }

    public String name(int index) {
        return names.get(index);
    }

    public String value(int index) {
        return values.get(index);
    }
}
