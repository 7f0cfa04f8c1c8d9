/*
 * Checks every record under validation and attaches a localized error to each one whose content
 * and attachment are both empty; a record with either field filled passes. The loop carries on
 * past failures, so every bad record gets its own error.
 */
package kd.hros.hraic.opplugin.validator;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.resource.ResManager;
import kd.bos.entity.ExtendedDataEntity;
import kd.bos.entity.validate.AbstractValidator;

/**
 * 知识内容和附件校验
 */
public class KnowledgeConditionValidator extends AbstractValidator {

    @Override
    public void validate() {
        for (ExtendedDataEntity dataEntity : this.dataEntities) {
            DynamicObject knowledge = dataEntity.getDataEntity();
            if (knowledge.getString("content").isEmpty() && knowledge.getString("attachment").isEmpty()) {
                addErrorMessage(dataEntity, ResManager.loadKDString("知识内容和附件不能同时为空。",
                        "KnowledgeConditionValidator_1", "hros-hraic-opplugin"));
            }
        }
    }
}
