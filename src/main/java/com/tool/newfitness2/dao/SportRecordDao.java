/*
 * Plain interface for sport-record reads and writes. Each write is offered for varargs and for a
 * List, so callers can pass either.
 */
package com.tool.newfitness2.dao;

import com.tool.newfitness2.entitys.SportRecordEntity;

import java.util.List;

/**
 * 运动记录的读写；实现为 SportRecordEntityDao_Impl，由 DatabaseManager 提供。
 */
public interface SportRecordDao {
    void insert(SportRecordEntity... sportRecordEntities);

    void insert(List<SportRecordEntity> sportRecordEntity);

    void delete(SportRecordEntity... sportRecordEntities);

    void delete(List<SportRecordEntity> sportRecordEntity);

    void update(SportRecordEntity... sportRecordEntities);

    void update(List<SportRecordEntity> sportRecordEntity);

    /**
     * 全部记录，最新的在前。
     */
    List<SportRecordEntity> getAll();
}
