// Stand-in for the host platform.
package kd.bos.dataentity.entity;

import java.util.LinkedHashMap;

public class DynamicObject extends LinkedHashMap<String, Object> {

    public void set(String name, Object value) {
        put(name, value);
    }

    public String getString(String name) {
        return String.valueOf(getOrDefault(name, ""));
    }

    public long getLong(String name) {
        return Long.parseLong(getString(name));
    }
}
