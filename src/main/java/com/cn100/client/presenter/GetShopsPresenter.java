/*
 * Presents shops from a ShopModel: one shop by id, a list from a start position, or a filtered
 * search. All three methods report failures through showShopFailed with the model's text, and both
 * list methods deliver to getShopList, so the view shows both kinds of list through one method.
 */
package com.cn100.client.presenter;

import android.os.Handler;

import com.cn100.client.bean.ShopBean;
import com.cn100.client.model.IShopModel;
import com.cn100.client.model.implement.ShopModel;
import com.cn100.client.model.listener.OnGetShopListener;
import com.cn100.client.model.listener.OnShopListListener;
import com.cn100.client.view.IGetShopsView;

public class GetShopsPresenter {

	private IGetShopsView view;
	private IShopModel model;
	private Handler mHandler = new Handler();

	public GetShopsPresenter(IGetShopsView getShopsView) {
		this.view = getShopsView;
		model = new ShopModel();
	}

	/**
	 * Single lookup: the id is a long, and the result is one ShopBean sent to getShop.
	 */
	public void get_shop(long id) {
		model.get_shop(id, new OnGetShopListener() {

			@Override
			public void success(final ShopBean shopBean) {
				view.getShop(shopBean);
			}

			@Override
			public void failed(String msg) {
				view.showShopFailed(msg);
			}
		});
	}

	// 获取商店列表
	public void get_shops(int start) {
		model.get_shops(start, new OnShopListListener() {
			@Override
			public void success(final ShopBean[] shopBeens) {
				view.getShopList(shopBeens);
			}

			@Override
			public void failed(String error) {
				view.showShopFailed(error);
			}
		});
	}

	// 筛选商店
	public void search_shops(String filter, int type, int biz,
			String order) {
		// filter, type, biz and order are forwarded in that order without checks.
		model.search_shops(filter, type, biz, order,
				new OnShopListListener() {
					@Override
					public void success(final ShopBean[] shopBeens) {
						view.getShopList(shopBeens);
					}

					@Override
					public void failed(String error) {
						view.showShopFailed(error);
					}
				});
	}
}
