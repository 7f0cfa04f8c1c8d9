/*
 * Declares the step that sets each knowledge record's file handling status.
 */
package kd.hros.hraic.business.service;

import kd.bos.dataentity.entity.DynamicObject;

/**
 * 知识同步服务
 */
public interface IKnowledgeSyncService {

    void doSyncFileHandleStatus(DynamicObject[] knowledges);
}
