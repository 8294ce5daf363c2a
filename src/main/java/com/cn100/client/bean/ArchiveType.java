package com.cn100.client.bean;

/**
 * Shake is the only constant; its ordinal is 0.
 */
public enum ArchiveType {//记忆轴类型
    Shake,//摇一摇
}
