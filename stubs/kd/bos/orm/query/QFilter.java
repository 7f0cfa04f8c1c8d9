// Stand-in for the host platform.
package kd.bos.orm.query;

import java.util.Collection;

import kd.bos.dataentity.entity.DynamicObject;

public class QFilter {

    private final String property;
    private final Collection<?> values;

    /**
     * Ignores compare, always meaning "in", unlike the platform.
     */
    public QFilter(String property, String compare, Collection<?> values) {
        this.property = property;
        this.values = values;
    }

    public boolean test(DynamicObject row) {
        return values.stream().anyMatch(value -> String.valueOf(value).equals(row.getString(property)));
    }
}
