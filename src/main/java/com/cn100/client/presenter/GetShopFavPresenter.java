/*
 * Loads the user's favourite shops through a UserModel and shows them with the view's getShopList,
 * or shows the model's error with showShopFailed.
 */
package com.cn100.client.presenter;

import android.os.Handler;

import com.cn100.client.bean.ShopBean;
import com.cn100.client.model.IUserModel;
import com.cn100.client.model.implement.UserModel;
import com.cn100.client.model.listener.OnGetShopsListener;
import com.cn100.client.view.IGetShopsView;

public class GetShopFavPresenter {

	private IUserModel model;
	private IGetShopsView view;
	private Handler mHandler = new Handler();

	public GetShopFavPresenter(IGetShopsView view) {
		this.model = new UserModel();
		this.view = view;
	}

	/**
	 * It shares IGetShopsView with GetShopsPresenter, so favourites arrive through the same
	 * getShopList method as ordinary shop lists.
	 */
	public void get_shop_fav() {
		model.get_shop_fav(new OnGetShopsListener() {
			@Override
			public void success(final ShopBean[] sb) {
				view.getShopList(sb);
			}

			@Override
			public void failed(String error) {
				view.showShopFailed(error);
			}
		});
	}
}
