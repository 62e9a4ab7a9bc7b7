/*
 * Room entity holding one stored sport record: timing fields, calorie, speed, distance and
 * duration figures, and route strings for the path and its start and end points. Room fills it
 * through the no-argument constructor and the setters. It implements Serializable, so an instance
 * can be passed wherever a Serializable value is required.
 */
package com.tool.newfitness2.entitys;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import java.io.Serializable;

/**
 * @description: 运动记录实体类
 **/
@Entity
public class SportRecordEntity implements Serializable {

    /**
     * With autoGenerate, Room treats an id of 0 as unset and assigns the next row id on insert, so
     * new records should leave this at 0.
     */
    @PrimaryKey(autoGenerate = true)
    private long id;
    private String str1;
    private String str2;
    private String str3;
    /**
     * Plain int that defaults to 0; this class defines no values for it.
     */
    private int type;

    /**
     * Stored alongside the separate year, month, day and minute fields. Nothing here keeps them
     * consistent, so a caller changing a record's time must set both.
     */
    private long date;
    private int year;
    private int month;
    private int day;
    private int minute;

    private String dateTag;

    private String dateStr;
    /**
     * 卡路里消耗
     */
    private Double calorie;

    private Double speed;
    /**
     * 运行距离
     */
    private Double distance;

    private  String name;

    private  String text;

    /**
     * Distribution, speed, distance and duration are boxed too, so each may be null, as on any
     * record built with the two-argument constructor.
     */
    private Double distribution;

    private Long duration;

    /**
     * 路径记录
     */
    private String pathLine;

    /**
     * 起点记录
     */
    private String stratPoint;
    /**
     * 终点
     */
    private String endPoint;

    /**
     * Room takes column names from field names, so these columns are named StartTime and EndTime
     * with capitals; renaming the fields changes the schema.
     */
    private Long StartTime;
    private Long EndTime;




    /**
     * Room builds rows through this constructor and then calls the setters.
     */
    public SportRecordEntity() {
    }
    @Ignore
    public SportRecordEntity(String name, String text) {
        this.name = name;
        this.text = text;
    }

    public Double getCalorie() {
        return calorie;
    }

    public long getDate() {
        return date;
    }

    public String getDateStr() {
        return dateStr;
    }

    public String getDateTag() {
        return dateTag;
    }

    public int getDay() {
        return day;
    }

    public Double getDistance() {
        return distance;
    }

    public Double getDistribution() {
        return distribution;
    }

    public Long getDuration() {
        return duration;
    }

    public String getEndPoint() {
        return endPoint;
    }

    public Long getEndTime() {
        return EndTime;
    }

    public long getId() {
        return id;
    }

    public int getMinute() {
        return minute;
    }

    public int getMonth() {
        return month;
    }

    public String getName() {
        return name;
    }

    public String getPathLine() {
        return pathLine;
    }

    public Double getSpeed() {
        return speed;
    }

    public Long getStartTime() {
        return StartTime;
    }

    public String getStr1() {
        return str1;
    }

    public String getStr2() {
        return str2;
    }

    public String getStr3() {
        return str3;
    }

    public String getStratPoint() {
        return stratPoint;
    }

    public String getText() {
        return text;
    }

    public int getType() {
        return type;
    }

    public int getYear() {
        return year;
    }

    public void setCalorie(Double calorie) {
        this.calorie = calorie;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public void setDateStr(String dateStr) {
        this.dateStr = dateStr;
    }

    public void setDateTag(String dateTag) {
        this.dateTag = dateTag;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public void setDistance(Double distance) {
        this.distance = distance;
    }

    public void setDistribution(Double distribution) {
        this.distribution = distribution;
    }

    public void setDuration(Long duration) {
        this.duration = duration;
    }

    public void setEndPoint(String endPoint) {
        this.endPoint = endPoint;
    }

    public void setEndTime(Long endTime) {
        EndTime = endTime;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setMinute(int minute) {
        this.minute = minute;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPathLine(String pathLine) {
        this.pathLine = pathLine;
    }

    public void setSpeed(Double speed) {
        this.speed = speed;
    }

    public void setStartTime(Long startTime) {
        StartTime = startTime;
    }

    public void setStr1(String str1) {
        this.str1 = str1;
    }

    public void setStr2(String str2) {
        this.str2 = str2;
    }

    public void setStr3(String str3) {
        this.str3 = str3;
    }

    public void setStratPoint(String stratPoint) {
        this.stratPoint = stratPoint;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setYear(int year) {
        this.year = year;
    }
}
