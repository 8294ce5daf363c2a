/*
 * Three task states with ordinals 0 to 2: Unfinished, Finished, Awarded.
 */
package com.cn100.client.bean;

/**
 * 任务状态
 */
public enum TaskStatus {
    Unfinished, Finished, Awarded
}
