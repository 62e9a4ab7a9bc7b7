/*
 * Room entity for a training record. It has a millisecond timestamp, a day split into year, month
 * and day, a name, and int duration and calorie values, all exposed through getters and setters.
 */
package com.tool.newfitness2.entitys;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * 健身训练记录：second 为时长(秒)，calorie 为消耗(kcal)。
 */
@Entity
public class RecordEntity {
    /**
     * 0 until inserted; Room then assigns the id.
     */
    @PrimaryKey(autoGenerate = true)
    private long id;
    private int type;
    private long date;
    private int year;
    private int month;
    private int day;
    private String name;
    /**
     * Whole seconds held in an int; ExerciseRecordAdapter passes it to VTBTimeUtils.minuteToHHMM
     * for display.
     */
    private int second;
    private int calorie;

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

    /**
     * 设置所在日期，month 从 1 开始。
     */
    public void setDate(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getSecond() {
        return second;
    }

    public void setSecond(int second) {
        this.second = second;
    }

    public int getCalorie() {
        return calorie;
    }

    public void setCalorie(int calorie) {
        this.calorie = calorie;
    }
}
