/*
 * Asks an OrderModel for the shipping fee of a set of goods sent to one address and passes the
 * float result to the view's getShipping, or the error text to showFailedError.
 */
package com.cn100.client.presenter;

import android.os.Handler;

import com.cn100.client.model.IOrderModel;
import com.cn100.client.model.implement.OrderModel;
import com.cn100.client.model.listener.OnGetShippingListener;
import com.cn100.client.view.IGetOrdersView;

public class GetShippingPresenter {

	private IOrderModel orderModel;
	private IGetOrdersView getOrdersView;
	private Handler mHandler = new Handler();

	public GetShippingPresenter(IGetOrdersView getOrdersView) {
		this.getOrdersView = getOrdersView;
		orderModel = new OrderModel();
	}

	/**
	 * goods_id_list is one string, not a list object, and is handed to the model in whatever form
	 * the caller built it.
	 */
	public void get_shipping_fee(String goods_id_list, long address_id,
			String shorder) {
		orderModel.get_shipping_fee(goods_id_list, address_id, shorder,
				new OnGetShippingListener() {
					@Override
					public void success(final float free) {
						getOrdersView.getShipping(free);
					}

					@Override
					public void failed(String error) {
						getOrdersView.showFailedError(error);
					}
				});
	}
}
