/*
 * Room database over four entity tables, with generated DAOs for three of them.
 */
package com.tool.newfitness2.dao;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.tool.newfitness2.entitys.DataRecordEntity;
import com.tool.newfitness2.entitys.RecordEntity;
import com.tool.newfitness2.entitys.ScheduleEntity;
import com.tool.newfitness2.entitys.SportRecordEntity;

/**
 * Version 1 with exportSchema false: Room writes no schema file, and any entity change needs a
 * higher version and a migration.
 */
@Database(entities = {DataRecordEntity.class, ScheduleEntity.class, RecordEntity.class, SportRecordEntity.class},
        version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {
    public abstract DataRecordDao dataRecordDao();

    public abstract ScheduleDao scheduleDao();

    public abstract RecordDao recordDao();
}
