/*
 * Loads archive data through an ArchiveModel made in the constructor. The model returns
 * BaseArchiveBean and ArchiveBean arrays together, and both go to the view in a single
 * getArchiveList call; a failure passes the model's message to showFailedError.
 */
package com.cn100.client.presenter;

import android.os.Handler;

import com.cn100.client.bean.ArchiveBean;
import com.cn100.client.bean.BaseArchiveBean;
import com.cn100.client.model.implement.ArchiveModel;
import com.cn100.client.model.listener.IArchiveModel;
import com.cn100.client.model.listener.OnGetArchivesListener;
import com.cn100.client.view.IGetArchiveListView;

public class GetArchivesPresenter {

    private IArchiveModel model;

    private IGetArchiveListView view;

    private Handler mHandler = new Handler();

    public GetArchivesPresenter(IGetArchiveListView view) {
        model = new ArchiveModel();
        this.view = view;
    }

    public void get_archives() {
        model.get_archives(new OnGetArchivesListener() {
            @Override
            public void success(BaseArchiveBean[] archives1, ArchiveBean[] archivesbak) {
                // Both arrays are passed in the order the listener delivers them, so the view's
                // parameters must follow the same order.
                view.getArchiveList(archives1, archivesbak);
            }

            @Override
            public void failed(String msg) {
                view.showFailedError(msg);
            }
        });
    }
}
