/*
 * Room DAO that adds RecordEntity rows and lists them for a month or a single day, earliest date
 * first.
 */
package com.tool.newfitness2.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.tool.newfitness2.entitys.RecordEntity;

import java.util.List;

@Dao
public interface RecordDao {
    @Insert
    void insert(RecordEntity... entities);

    @Query("SELECT * FROM RecordEntity WHERE year = :year AND month = :month ORDER BY date")
    List<RecordEntity> query(int year, int month);

    /**
     * Same as the month query narrowed to one day; returns an empty list when nothing matches.
     */
    @Query("SELECT * FROM RecordEntity WHERE year = :year AND month = :month AND day = :day ORDER BY date")
    List<RecordEntity> query(int year, int month, int day);
}
