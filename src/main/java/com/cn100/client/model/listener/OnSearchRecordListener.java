package com.cn100.client.model.listener;

/**
 * There is no failure method, so errors cannot be reported through this.
 */
public interface OnSearchRecordListener {
    /**
     * 搜索记录返回
     *
     * @param records 搜索记录
     */
    void onRecords(String[] records);
}
