// Stand-in for the host platform.
package kd.hr.hbp.business.servicehelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.orm.query.QFilter;

public class HRBaseServiceHelper {

    private static final Map<String, Map<String, DynamicObject>> TABLES = new HashMap<>();
    private final Map<String, DynamicObject> table;

    public HRBaseServiceHelper(String entityName) {
        table = TABLES.computeIfAbsent(entityName, name -> new LinkedHashMap<>());
    }

    /**
     * Ignores selectFields and returns whole in-memory rows; the platform reads just those fields
     * from the database.
     */
    public List<DynamicObject> queryOriginalCollection(String selectFields, QFilter[] filters) {
        return table.values().stream().filter(row -> Arrays.stream(filters).allMatch(filter -> filter.test(row)))
                .collect(Collectors.toList());
    }

    public void update(DynamicObject[] rows) {
        for (DynamicObject row : rows) {
            table.put(row.getString("id"), row);
        }
    }
}
