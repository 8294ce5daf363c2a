package com.cn100.client.widget.wheel.widget;

/**
 * 滚动监听接口
 */
public interface OnWheelScrollListener {
	/**
	 * 当滚动开始时，调用此方法
	 * @param wheel 当前视图
	 */
	void onScrollingStarted(WheelView wheel);
	/**
	 * 当滚动结束时，调用此方法
	 * @param wheel 当前视图
	 */
	void onScrollingFinished(WheelView wheel);
}
