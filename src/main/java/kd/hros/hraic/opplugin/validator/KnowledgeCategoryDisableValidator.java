/*
 * Rejects disabling knowledge categories that sub-categories still point to. The selected
 * categories are keyed by id, and one query loads the hraic_klsubcategory rows whose category.id
 * is among those ids. Each directly referenced category gets an error and is dropped from the map.
 * A second pass then flags any remaining selected category whose longnumber is a prefix of a
 * referenced category's longnumber, so a selected ancestor is blocked along with its referenced
 * descendant.
 */
package kd.hros.hraic.opplugin.validator;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.resource.ResManager;
import kd.bos.entity.ExtendedDataEntity;
import kd.bos.entity.validate.AbstractValidator;
import kd.bos.orm.query.QFilter;
import kd.hr.hbp.business.servicehelper.HRBaseServiceHelper;

/**
 * 知识库分类禁用校验
 */
public class KnowledgeCategoryDisableValidator extends AbstractValidator {

    /**
     * Reads sub-category rows, querying only their id and category.id.
     */
    private final HRBaseServiceHelper klSubCategoryHelper = new HRBaseServiceHelper("hraic_klsubcategory");

    /**
     * If the batch holds two entities with the same id, the map keeps only the first, so the
     * second pass can report at most one of them.
     */
    @Override
    public void validate() {
        // 知识库分类id
        Map<Long, ExtendedDataEntity> allCategries = Arrays.stream(this.dataEntities)
                .collect(Collectors.toMap(dt -> dt.getDataEntity().getLong("id"), dt -> dt, (dt1, dt2) -> dt1));
        // 原字段查询
        List<DynamicObject> klSubCategories = klSubCategoryHelper.queryOriginalCollection("id, category.id",
                new QFilter[]{new QFilter("category.id", "in", allCategries.keySet())});
        // 引用集合
        Set<Long> klSubSet = klSubCategories.stream().map(subklDy -> subklDy.getLong("category.id"))
                .collect(Collectors.toSet());
        // 被子分类引用的分类长编码
        List<String> longNumberKlSubList = klSubCategories.stream()
                .map(subklDy -> allCategries.get(subklDy.getLong("category.id")).getDataEntity().getString("longnumber"))
                .collect(Collectors.toList());
        // 数据校验
        for (ExtendedDataEntity dataEntity : this.dataEntities) {
            DynamicObject mainDy = dataEntity.getDataEntity();
            // 一级分类提示内容
            if(klSubSet.contains(mainDy.getLong("id"))) {
                // Removing it here keeps the second pass from adding a second message to the same
                // category, while its longnumber stays in the referenced list so selected
                // ancestors are still caught.
                addErrorMessage(dataEntity,
                        ResManager.loadKDString("“知识库子分类”的字段“上级知识库”引用了此数据，不能被禁用。",
                                "KnowledgeCategoryDisableValidator_1", "hros-hraic-opplugin")
                );
                // 被引用的一级分类id从map中移除
                allCategries.remove(mainDy.getLong("id"));
            }
        }
        // 剩余的一级分类长编码和被引用分类长编码作比较
        for (Map.Entry<Long, ExtendedDataEntity> dyEntry : allCategries.entrySet()) {
            // 剩余的一级分类长编码
            String longNumber = dyEntry.getValue().getDataEntity().getString("longnumber");
            // 剩余的一级分类长编码和被引用分类长编码作比较
            for (String subLonNumber : longNumberKlSubList) {
                // Example: with 01 and 0101 both selected and only 0101 referenced, 0101 is
                // flagged above and removed, then 01 matches here because 0101 starts with 01.
                if(subLonNumber.startsWith(longNumber)) {
                    // 一级分类提示内容
                    addErrorMessage(dyEntry.getValue(),
                            ResManager.loadKDString("“知识库子分类”的字段“上级知识库”引用了此数据，不能被禁用。",
                                    "KnowledgeCategoryDisableValidator_1", "hros-hraic-opplugin")
                    );
                    // One match is enough, and stopping keeps it to a single message per category.
                    break;
                }
            }
        }
    }
}
