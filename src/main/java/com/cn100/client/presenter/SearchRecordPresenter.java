/*
 * Keeps the local search history in step with a view. Query, clear and insert each go to a
 * SearchRecordModel built with the given Context. Each one reports the resulting record list
 * through the same onRecords callback, so the view redraws from the list it is given instead of
 * applying the change itself.
 */
package com.cn100.client.presenter;

import android.content.Context;

import com.cn100.client.model.ISearchRecordModel;
import com.cn100.client.model.implement.SearchRecordModel;
import com.cn100.client.model.listener.OnSearchRecordListener;
import com.cn100.client.view.ISearchRecordView;

/**
 * 查询历史
 */
public class SearchRecordPresenter {

    private ISearchRecordModel model;
    private ISearchRecordView view;

    /**
     * The Context is handed to the model; the presenter itself keeps no reference to it.
     */
    public SearchRecordPresenter(Context context, ISearchRecordView view) {
        model = new SearchRecordModel(context);
        this.view = view;
    }

    public void queryRecords() {
        model.queryRecords(new OnSearchRecordListener() {
            @Override
            public void onRecords(String[] records) {
                // The view is checked for null before each update, so a presenter built with a
                // null view still lets the model do its work.
                if (view != null) {
                    view.onRecords(records);
                }
            }
        });
    }

    public void clearRecords() {
        model.clearRecords(new OnSearchRecordListener() {
            @Override
            public void onRecords(String[] records) {
                if (view != null) {
                    view.onRecords(records);
                }
            }
        });
    }

    public void insertRecord(String record) {
        // After an insert, the view gets the record list passed back by the model, not just the
        // new entry.
        model.insertRecord(record, new OnSearchRecordListener() {
            @Override
            public void onRecords(String[] records) {
                if (view != null) {
                    view.onRecords(records);
                }
            }
        });
    }
}
