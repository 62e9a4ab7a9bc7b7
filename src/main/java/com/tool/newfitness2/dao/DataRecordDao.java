/*
 * Room DAO for DataRecordEntity: write methods, a lookup of one day's record of a type, and a
 * type's full history.
 */
package com.tool.newfitness2.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.tool.newfitness2.entitys.DataRecordEntity;

import java.util.List;

@Dao
public interface DataRecordDao {
    @Insert
    void insert(DataRecordEntity... entities);

    /**
     * Room matches rows by primary key; an entity with no matching row changes nothing.
     */
    @Update
    void update(DataRecordEntity... entities);

    @Delete
    void delete(DataRecordEntity... entities);

    /**
     * 某天某类型的记录，没有时为 null。
     */
    @Query("SELECT * FROM DataRecordEntity WHERE year = :year AND month = :month AND day = :day AND type = :type LIMIT 1")
    DataRecordEntity queryByDate(int year, int month, int day, int type);

    /**
     * 某类型的全部记录，最新的在前。
     */
    @Query("SELECT * FROM DataRecordEntity WHERE type = :type ORDER BY date DESC")
    List<DataRecordEntity> queryList(int type);
}
