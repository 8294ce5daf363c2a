/*
 * Single callback that receives a string whenever the touched letter changes.
 */
package com.cn100.client.interfaces;

/**
 * 定义索引导航时滑动的接口
 */
public interface OnTouchingLetterChangedListener {
    void onTouchingLetterChanged(String s);
}
