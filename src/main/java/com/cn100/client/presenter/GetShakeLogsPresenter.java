/*
 * Loads and edits the shake log through a ShakeModel: one call loads the log entries into the
 * view, the other deletes one entry by id. The two requests use different listener types, and both
 * failures go to showFailedError, so the view cannot tell a failed load from a failed delete by
 * method alone.
 */
package com.cn100.client.presenter;

import android.os.Handler;

import com.cn100.client.bean.ShakeItemLogBean;
import com.cn100.client.model.implement.ShakeModel;
import com.cn100.client.model.listener.IShakeModel;
import com.cn100.client.model.listener.OnGetShakeDeleteLogsListener;
import com.cn100.client.model.listener.OnGetShakeLogsListener;
import com.cn100.client.view.IShakeListView;

public class GetShakeLogsPresenter {
    private IShakeModel model ;
    private IShakeListView view;
    private Handler mHandler = new Handler();

    public GetShakeLogsPresenter(IShakeListView view) {
        this.model = new ShakeModel();
        this.view = view;
    }

    public void get_shakelogs() {
        model.get_shake_logs(new OnGetShakeLogsListener() {
            @Override
            public void success(final ShakeItemLogBean[] sb) {
                view.getShakeItemLogList(sb);
            }

            @Override
            public void failed(String error) {
                view.showFailedError(error);
            }
        });
    }

    /**
     * Deleting does not reload the list; the view only gets the model's message through
     * deleteSuccess, and fresh entries need another get_shakelogs call.
     */
    public void delete_shakeitemlog(long id) {
        model.delete_shakeitemlog(id, new OnGetShakeDeleteLogsListener() {
            @Override
            public void deleteSuccess(final String msg) {
                view.deleteSuccess(msg);
            }

            @Override
            public void failed(String error) {
                view.showFailedError(error);
            }
        });
    }

}
