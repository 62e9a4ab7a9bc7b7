/*
 * Room DAO for ScheduleEntity that inserts, updates and deletes entries. Its queries list entries
 * by day, by month or by type, in ascending date order.
 */
package com.tool.newfitness2.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.tool.newfitness2.entitys.ScheduleEntity;

import java.util.List;

@Dao
public interface ScheduleDao {
    /**
     * 返回新日程的 id。
     */
    @Insert
    long insert(ScheduleEntity entity);

    /**
     * Update and delete match by primary key, so the id returned from insert must be set on the
     * entity before it is updated or deleted.
     */
    @Update
    void update(ScheduleEntity... entities);

    @Delete
    void delete(ScheduleEntity... entities);

    @Query("SELECT * FROM ScheduleEntity WHERE year = :year AND month = :month AND day = :day ORDER BY date")
    List<ScheduleEntity> query(int year, int month, int day);

    @Query("SELECT * FROM ScheduleEntity WHERE year = :year AND month = :month ORDER BY date")
    List<ScheduleEntity> query(int year, int month);

    /**
     * Filters on type alone, so the results span every date.
     */
    @Query("SELECT * FROM ScheduleEntity WHERE type = :type ORDER BY date")
    List<ScheduleEntity> queryByType(int type);
}
