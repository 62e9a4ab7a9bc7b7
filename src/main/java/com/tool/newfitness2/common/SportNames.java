/*
 * Turns a workout type into its display name, with a fallback name for any type outside the known
 * range.
 */
package com.tool.newfitness2.common;

/**
 * 健身训练的类型名称，类型从 1 开始。
 */
public class SportNames {
    private static final String[] NAMES = {"开合跳", "深蹲", "高抬腿", "平板支撑"};

    public static String getSportName(int type) {
        // Type 2 reads NAMES[1]; types 0 or 5 get the fallback.
        return type >= 1 && type <= NAMES.length ? NAMES[type - 1] : "运动";
    }
}
