/*
 * A single callback that receives search records as a String array.
 */
package com.cn100.client.view;

public interface ISearchRecordView {
    void onRecords(String[] records);
}
