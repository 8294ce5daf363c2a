package com.cn100.client.widget.wheel.widget;

/**
 * 滚轮的适配器
 */
public interface WheelAdapter {

	// 获取 items 的总数
	int getItemsCount();

	// 获取指定位置的数据项目
	String getItem(int index);
	
	// 获取最大长度
	int getMaximumLength();
}
