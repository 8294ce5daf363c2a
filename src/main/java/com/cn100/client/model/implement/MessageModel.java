/*
 * Fetches message data for the user: each method starts a new thread, sends one GET to a /user
 * path, maps the response's "info" field to MessageBean data and calls the listener from that
 * thread. A failed request passes on result.error. Any parse or logging exception reports one
 * fixed message instead. No state is kept between calls.
 */
package com.cn100.client.model.implement;

import android.util.Log;

import com.cn100.client.bean.MessageBean;
import com.cn100.client.model.listener.IMessageModel;
import com.cn100.client.model.listener.OnGetMessagesListener;
import com.cn100.client.model.listener.OnGetUnreadMessagesInfoListener;
import com.cn100.client.model.listener.OnReadMessageListener;
import com.cn100.client.util.ApiResultData;
import com.cn100.client.util.ApiUtil;
import com.cn100.client.util.Config;
import com.cn100.client.util.JSONHelper;

public class MessageModel implements IMessageModel {

	public MessageModel() {
	}

	/**
	 * The type is sent as an int. Here "info" must be an array, whereas the other two methods
	 * expect a single object and would fail on an array.
	 */
	@Override
	public void get_message_info(final int type, final OnGetMessagesListener listener) {
		new Thread() {
			public void run() {
				ApiResultData result = ApiUtil.fromGet(Config.SERVER_IP
						+ "/user/get_messages?type=" + type);
				if (!result.success) {// 服务器报错
					if (listener != null)
						listener.failed(result.error);
				} else {
					try {
						MessageBean[] messages = JSONHelper
								.parseArray(result.json.getJSONArray("info"),MessageBean.class);
						Log.i("xundaobao", JSONHelper.toJSON(messages));
						if (listener != null)
							listener.success(messages);

					} catch (Exception e) {
						if (listener != null)
							listener.failed("未知错误");
					}
				}
			}
		}.start();
	}

	/**
	 * Even though the listener is about unread messages, the result is one MessageBean built from
	 * the "info" object, not a list.
	 */
	@Override
	public void get_unread_message_info(final int type, final OnGetUnreadMessagesInfoListener listener) {
		new Thread() {
			public void run() {
				ApiResultData result = ApiUtil.fromGet(Config.SERVER_IP
						+ "/user/get_unread_message_info?type=" + type);
				if (!result.success) {// 服务器报错
					if (listener != null)
						listener.failed(result.error);
				} else {
					try {
						MessageBean messages = JSONHelper
								.parseObject(result.json.getJSONObject("info"),MessageBean.class);
						Log.i("xundaobao", JSONHelper.toJSON(messages));
						if (listener != null)
							listener.success(messages);

					} catch (Exception e) {
						if (listener != null)
							listener.failed("未知错误");
					}
				}
			}
		}.start();
	}

	/**
	 * Takes no parameters and sends a bare /user/read_message request. The reply's "info" object
	 * is parsed into a single MessageBean, the same shape get_unread_message_info returns.
	 */
	@Override
	public void read_message_info(final OnReadMessageListener listener) {
		new Thread() {
			public void run() {
				ApiResultData result = ApiUtil.fromGet(Config.SERVER_IP
						+ "/user/read_message");
				if (!result.success) {// 服务器报错
					if (listener != null)
						listener.failed(result.error);
				} else {
					try {
						MessageBean messages = JSONHelper
								.parseObject(result.json.getJSONObject("info"),MessageBean.class);
						Log.i("xundaobao", JSONHelper.toJSON(messages));
						if (listener != null)
							listener.success(messages);

					} catch (Exception e) {
						if (listener != null)
							listener.failed("未知错误");
					}
				}
			}
		}.start();
	}

}
