/*
 * Save operation plugin that registers KnowledgeConditionValidator. Once the save transaction has
 * finished, it hands the saved knowledge entities to the sync service, which updates their file
 * handling status.
 */
package kd.hros.hraic.opplugin.web;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.entity.plugin.AddValidatorsEventArgs;
import kd.bos.entity.plugin.args.AfterOperationArgs;
import kd.bos.logging.Log;
import kd.bos.logging.LogFactory;
import kd.hr.hbp.common.util.HRArrayUtils;
import kd.hr.hbp.opplugin.web.HRDataBaseOp;
import kd.hros.hraic.business.service.IKnowledgeSyncService;
import kd.hros.hraic.business.service.impl.KnowledgeSyncServiceImpl;
import kd.hros.hraic.opplugin.validator.KnowledgeConditionValidator;

/**
 * 知识保存
 */
public class KnowledgeSaveOp extends HRDataBaseOp {

    private static final Log LOGGER = LogFactory.getLog(KnowledgeSaveOp.class);
    /**
     * Shared service instance taken from the singleton accessor.
     */
    private IKnowledgeSyncService syncService = KnowledgeSyncServiceImpl.getInstance();

    @Override
    public void onAddValidators(AddValidatorsEventArgs args) {
        args.addValidator(new KnowledgeConditionValidator());
    }

    /**
     * 保存事务后同步文件处理状态
     */
    @Override
    public void afterExecuteOperationTransaction(AfterOperationArgs args) {
        DynamicObject[] dataEntity = args.getDataEntities();
        // An empty or missing entity array skips both the log line and the sync call.
        if (HRArrayUtils.isNotEmpty(dataEntity)) {
            LOGGER.info("billneed to Sync.");
            syncService.doSyncFileHandleStatus(dataEntity);
        }
    }

}
