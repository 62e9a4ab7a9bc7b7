package com.tool.newfitness2.utils;

/**
 * 轨迹平滑工具；跑步页保留了它的字段，尚未使用。
 */
public class PathSmoothTool {
}
