package com.cn100.client.widget.wheel.widget;

/**
 * 滚轮选择数据成功后，更新后的监控者
 */
public interface OnWheelChangedListener {
    /**
     * 回调方法
     * @param wheel 当前滚轮的视图
     * @param oldValue 旧的值
     * @param newValue 新的值
     */
    void onChanged(WheelView wheel, int oldValue, int newValue);
}
