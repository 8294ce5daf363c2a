/*
 * Three task kinds with ordinals 0 to 2: Shake, Sign, CollectFrag.
 */
package com.cn100.client.bean;

/**
 * 任务项目
 */
public enum TaskType {
    Shake,
    Sign,
    CollectFrag
}
