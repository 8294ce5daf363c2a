/*
 * Two task categories, General and Frag; reordering them changes their ordinal values.
 */
package com.cn100.client.bean;

public enum TaskCat {
    General,
    Frag
}
