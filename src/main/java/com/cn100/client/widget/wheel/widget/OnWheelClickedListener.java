package com.cn100.client.widget.wheel.widget;

/**
 * 点击后回调的接口
 */
public interface OnWheelClickedListener {
	/**
	 * 当滚轮视图被点击时，此方法被调用
	 * @param wheel 视图
	 * @param itemIndex 当前数据index
	 */
    void onItemClicked(WheelView wheel, int itemIndex);
}
