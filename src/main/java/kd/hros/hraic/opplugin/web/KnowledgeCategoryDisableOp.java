/*
 * Disable operation plugin whose only step is registering KnowledgeCategoryDisableValidator, so
 * that validator checks the categories before the operation's later steps run.
 */
package kd.hros.hraic.opplugin.web;

import kd.bos.entity.plugin.AddValidatorsEventArgs;
import kd.hr.hbp.opplugin.web.HRDataBaseOp;
import kd.hros.hraic.opplugin.validator.KnowledgeCategoryDisableValidator;

/**
 * 知识库分类禁用
 */
public class KnowledgeCategoryDisableOp extends HRDataBaseOp {

    @Override
    public void onAddValidators(AddValidatorsEventArgs args) {
        args.addValidator(new KnowledgeCategoryDisableValidator());
    }
}
