/*
 * Room entity for a schedule entry that also implements Serializable, so a whole entry can travel
 * as a Serializable extra. Its fields are exposed through plain getters and setters.
 */
package com.tool.newfitness2.entitys;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

/**
 * 日程：date 为日程时间(毫秒)，year/month/day 为它所在的日期，label 与 type 为所选标签 1-4。
 */
@Entity
public class ScheduleEntity implements Serializable {
    @PrimaryKey(autoGenerate = true)
    private long id;
    private String title;
    private String remark;
    private long date;
    /**
     * label and type are separate columns, and nothing in this class keeps them equal.
     */
    private int label;
    private int type;
    /**
     * Callers fill year, month and day from date themselves; changing date alone leaves these
     * three fields stale.
     */
    private int year;
    private int month;
    private int day;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public long getDate() {
        return date;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public int getLabel() {
        return label;
    }

    public void setLabel(int label) {
        this.label = label;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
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
}
