/*
 * Room entity with one row per record and a plain getter and setter for each column. The year,
 * month and day copies of date let DataRecordDao.queryByDate match a calendar day without
 * converting milliseconds.
 */
package com.tool.newfitness2.entitys;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * 记录：type 1 为体重(value, KG)，type 5 为当天三餐热量(t1 早餐, t2 午餐, t3 晚餐, kcal)。
 */
@Entity
public class DataRecordEntity {
    /**
     * Left at 0 on new objects so that Room assigns the id on insert; an update needs the stored
     * id, which is why RecordActivity reuses the queried entity.
     */
    @PrimaryKey(autoGenerate = true)
    private long id;
    private int type;
    private long date;
    private int year;
    /**
     * Stored 1-based by RecordActivity, which adds 1 to Calendar.MONTH; for example, March is
     * stored as 3.
     */
    private int month;
    private int day;
    private double value;
    private int t1;
    private int t2;
    private int t3;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public long getDate() {
        return date;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public double getValue() {
        return value;
    }

    public void setValue(double value) {
        this.value = value;
    }

    public int getT1() {
        return t1;
    }

    public void setT1(int t1) {
        this.t1 = t1;
    }

    public int getT2() {
        return t2;
    }

    public void setT2(int t2) {
        this.t2 = t2;
    }

    public int getT3() {
        return t3;
    }

    public void setT3(int t3) {
        this.t3 = t3;
    }
}
