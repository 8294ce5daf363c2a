/*
 * Loads the messages of one team task, chosen by a long id, through a TeamTaskMessageModel, and
 * passes the result to getteamtaskmessages_success or the model's error to
 * getteamtaskmessages_failed.
 */
package com.cn100.client.presenter;

import android.os.Handler;

import com.cn100.client.bean.TeamTaskMessageBean;
import com.cn100.client.model.implement.TeamTaskMessageModel;
import com.cn100.client.model.listener.ITeamTaskMessageModel;
import com.cn100.client.model.listener.OnGetTeamTaskMessagesListener;
import com.cn100.client.view.IGetTeamTaskMessagesView;

public class GetTeamTaskMessagesPresenter {

	private IGetTeamTaskMessagesView view;
	private ITeamTaskMessageModel model;
	private Handler mHandler = new Handler();

	public GetTeamTaskMessagesPresenter(IGetTeamTaskMessagesView view) {
		this.view = view;
		model = new TeamTaskMessageModel();
	}

	/**
	 * The id is forwarded unchanged; each call makes its own request, and the presenter keeps no
	 * record of earlier ones.
	 */
	public void get_messages(long id) {
		model.get_messages(id, new OnGetTeamTaskMessagesListener() {
			@Override
			public void success(final TeamTaskMessageBean[] beans) {
				view.getteamtaskmessages_success(beans);
			}

			@Override
			public void failed(String error) {
				view.getteamtaskmessages_failed(error);
			}
		});
	}

}
