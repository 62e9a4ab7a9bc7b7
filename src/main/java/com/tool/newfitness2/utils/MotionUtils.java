/*
 * Arithmetic helpers for a run: a calorie estimate and elapsed-time text.
 */
package com.tool.newfitness2.utils;

public class MotionUtils {
    /**
     * 跑步消耗(kcal) = 体重(kg) × 距离(km) × 1.036。
     */
    public static double calculationCalorie(double weight, double kilometer) {
        return weight * kilometer * 1.036;
    }

    /**
     * 秒转为 HH:mm:ss，例如 3725 为 01:02:05。
     */
    public static String formatseconds(long seconds) {
        // Hours are not capped, e.g. 90000 seconds gives 25:00:00.
        return String.format("%02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60);
    }
}
