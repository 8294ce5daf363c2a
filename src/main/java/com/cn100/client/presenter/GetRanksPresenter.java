/*
 * Fetches the ranking list through a RankModel and passes both the list and a separate single
 * entry, myrank, to the view in one get_ranks call, or the model's error text on failure.
 */
package com.cn100.client.presenter;

import android.os.Handler;

import com.cn100.client.bean.UserRankBean;
import com.cn100.client.model.IRankModel;
import com.cn100.client.model.implement.RankModel;
import com.cn100.client.model.listener.OnGetRanksListener;
import com.cn100.client.view.IRankListView;

public class GetRanksPresenter {
    private IRankModel model;
    private IRankListView view;
    private Handler mHandler = new Handler();

    public GetRanksPresenter(IRankListView view) {
        this.model = new RankModel();
        this.view = view;
    }

    public void get_ranks() {
        model.get_ranks(new OnGetRanksListener() {
            @Override
            public void success(final UserRankBean[] ranks, final UserRankBean myrank) {
                view.get_ranks(ranks, myrank);
            }

            @Override
            public void failed(String error) {
                view.showFailedError(error);
            }
        });
    }

}
