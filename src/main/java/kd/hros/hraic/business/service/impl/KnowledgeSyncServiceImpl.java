/*
 * Derives each knowledge record's file handling status from whether its attachment string is
 * empty. It sets the status on every record in memory before one update call writes the whole
 * array to hraic_knowledge. The class has no fields besides its eagerly built shared instance,
 * which getInstance returns.
 */
package kd.hros.hraic.business.service.impl;

import kd.bos.dataentity.entity.DynamicObject;
import kd.hr.hbp.business.servicehelper.HRBaseServiceHelper;
import kd.hros.hraic.business.service.IKnowledgeSyncService;

/**
 * 知识同步服务实现
 */
public class KnowledgeSyncServiceImpl implements IKnowledgeSyncService {

    private static final KnowledgeSyncServiceImpl INSTANCE = new KnowledgeSyncServiceImpl();

    public static KnowledgeSyncServiceImpl getInstance() {
        return INSTANCE;
    }

    /**
     * 有附件的知识文件待处理(1)，否则无需处理(0)
     */
    @Override
    public void doSyncFileHandleStatus(DynamicObject[] knowledges) {
        for (DynamicObject knowledge : knowledges) {
            knowledge.set("filehandlestatus", knowledge.getString("attachment").isEmpty() ? "0" : "1");
        }
        new HRBaseServiceHelper("hraic_knowledge").update(knowledges);
    }
}
