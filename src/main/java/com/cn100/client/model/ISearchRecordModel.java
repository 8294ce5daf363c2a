/*
 * Search history contract: query, insert a keyword and clear records. All three share one listener
 * type, so the same handler receives each outcome.
 */
package com.cn100.client.model;

import com.cn100.client.model.listener.OnSearchRecordListener;

public interface ISearchRecordModel {
    void queryRecords(OnSearchRecordListener listener);

    void insertRecord(String keyword, OnSearchRecordListener listener);

    void clearRecords(OnSearchRecordListener listener);
}
