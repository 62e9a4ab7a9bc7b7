/*
 * Lazily creates one Room database for the process and hands out its DAOs. The sport-record DAO is
 * built once here from the database instead of being taken from AppDatabase.
 */
package com.tool.newfitness2.dao;

import android.content.Context;

import androidx.room.Room;

/**
 * 数据库入口：一个应用一个实例，允许在主线程查询。
 */
public class DatabaseManager {
    /**
     * volatile lets the unlocked first check see a fully built instance in the double-checked
     * locking below.
     */
    private static volatile DatabaseManager instance;
    private final AppDatabase database;
    private final SportRecordDao sportRecordDao;

    private DatabaseManager(Context context) {
        // The application context keeps the singleton from holding on to an activity.
        database = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, "newfitness.db")
                .allowMainThreadQueries()
                .build();
        sportRecordDao = new SportRecordEntityDao_Impl(database);
    }

    /**
     * Only the first caller's context is used; later contexts are ignored.
     */
    public static DatabaseManager getInstance(Context context) {
        if (instance == null) {
            synchronized (DatabaseManager.class) {
                if (instance == null) {
                    instance = new DatabaseManager(context);
                }
            }
        }
        return instance;
    }

    public DataRecordDao getDataRecordDao() {
        return database.dataRecordDao();
    }

    public ScheduleDao getScheduleDao() {
        return database.scheduleDao();
    }

    public RecordDao getRecoedDao() {
        return database.recordDao();
    }

    public SportRecordDao getSportRecordDao() {
        return sportRecordDao;
    }
}
