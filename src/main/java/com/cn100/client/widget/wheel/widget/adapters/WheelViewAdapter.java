package com.cn100.client.widget.wheel.widget.adapters;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

/**
 * 滚轮适配器接口
 */
public interface WheelViewAdapter {
	/**
	 * 获取组件
	 * @param index 值
	 * @param cachedView 上一个视图
	 * @param parent 它的父视图
	 * @return 滚轮子组件
	 */
	View getItem(int index, View cachedView, ViewGroup parent);

	/**
	 * 获取组件的数量
	 * @return 组件的数量
	 */
	int getItemsCount();

	/**
	 * 获取空的滚轮项目
	 * @param cachedView 上一个空视图
	 * @param parent 获取它的父组件
	 * @return 一个空的组件
	 */
	View getEmptyItem(View cachedView, ViewGroup parent);

	/**
	 * 注册一个数据变化监听器
	 * @param observer 数据监听
	 */
	void registerDataSetObserver(DataSetObserver observer);

	/**
	 * 注销一个数据监听器
	 * @param observer 数据监听
     */
	void unregisterDataSetObserver(DataSetObserver observer);
}
