/*
 * Loads the list of shop types through a ShopModel and hands the ShopTypeBean array to the view's
 * getShopTypeList, or shows a fixed text on failure.
 */
package com.cn100.client.presenter;

import android.os.Handler;

import com.cn100.client.bean.ShopTypeBean;
import com.cn100.client.model.IShopModel;
import com.cn100.client.model.implement.ShopModel;
import com.cn100.client.model.listener.OnShopTypeListListener;
import com.cn100.client.view.IGetShopTypesView;

public class GetShopTypesPresenter {

	private IShopModel model;
	private IGetShopTypesView view;
	private Handler mHandler = new Handler();

	public GetShopTypesPresenter(IGetShopTypesView getShopsView) {
		this.view = getShopsView;
		model = new ShopModel();
	}

	public void get_shoptypes() {
		model.get_shoptypes(new OnShopTypeListListener() {
			@Override
			public void success(final ShopTypeBean[] shopTypeBeens) {
				view.getShopTypeList(shopTypeBeens);
			}

			// The listener's failed() gives no reason, so the view always gets one fixed message.
			@Override
			public void failed() {
				view.showShopFailed("出错");
			}
		});
	}
}
