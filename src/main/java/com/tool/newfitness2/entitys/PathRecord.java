/*
 * In-memory holder, not a Room entity: addpoint appends to the list that getPathline returns
 * directly, so callers see and can change the live list.
 */
package com.tool.newfitness2.entitys;

import android.location.Location;

import java.util.ArrayList;
import java.util.List;

/**
 * 一次运动的轨迹：定位点、开始时间和配速(分钟/公里)。
 */
public class PathRecord {
    private final List<Location> pathline = new ArrayList<>();
    private long startTime;
    /**
     * Boxed Double, so getDistribution returns null until setDistribution is called.
     */
    private Double distribution;

    public void addpoint(Location location) {
        pathline.add(location);
    }

    public List<Location> getPathline() {
        return pathline;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public Double getDistribution() {
        return distribution;
    }

    public void setDistribution(double distribution) {
        this.distribution = distribution;
    }
}
