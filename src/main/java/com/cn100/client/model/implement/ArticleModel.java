/*
 * Fetches a single article by its long id on a new thread and passes the reply's "info" object,
 * parsed as an ArticleBean, to OnGetArticleListener. A failed request and a parse exception both
 * call failed with the network-error text.
 */
package com.cn100.client.model.implement;

import com.cn100.client.bean.ArticleBean;
import com.cn100.client.model.IArticleModel;
import com.cn100.client.model.listener.OnGetArticleListener;
import com.cn100.client.util.ApiResultData;
import com.cn100.client.util.ApiUtil;
import com.cn100.client.util.Config;
import com.cn100.client.util.JSONHelper;

public class ArticleModel implements IArticleModel {
	@Override
	public void get_article(final long id,final OnGetArticleListener listener) {
		new Thread() {
			@Override
			public void run() {
				ApiResultData result = ApiUtil.fromGet(Config.SERVER_IP + "/article/get_article?id="+id);
				if(!result.success){//网络出错了
					if(listener != null)
					listener.failed("网络错误");
				}else{
					try {
						// Here "info" is read as one object, not as an array as in the list
						// models.
						ArticleBean bean = JSONHelper.parseObject(result.json.getJSONObject("info"),
								ArticleBean.class);
						if (listener != null)
							listener.success(bean);
					}catch(Exception e) {
						if(listener != null)
							listener.failed("网络错误");
					}
				}
			}
		}.start();
	}
}
