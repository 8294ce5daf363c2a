/*
 * Coupon queries for the current user, each run on a new thread with one GET and a listener
 * callback. The three get_user_coupons overloads differ in endpoint and query: by item through
 * get_user_coupons2, by price, or by item and status. They and get_user_coupons_by_life all parse
 * "info" into UserCouponBean objects. get_full_sub reads "info" as one number, and
 * get_beginner_coupon reads only the ret flag.
 */
package com.cn100.client.model.implement;

import android.util.Log;

import com.cn100.client.bean.ResultBean;
import com.cn100.client.bean.UserCouponBean;
import com.cn100.client.model.ICouponModel;
import com.cn100.client.model.listener.OnGetBeginnerCouponListener;
import com.cn100.client.model.listener.OnGetFullSubListener;
import com.cn100.client.model.listener.OnGetUserCouonsByLifeListener;
import com.cn100.client.model.listener.OnGetUserCouonsListener;
import com.cn100.client.util.ApiResultData;
import com.cn100.client.util.ApiUtil;
import com.cn100.client.util.Config;
import com.cn100.client.util.JSONHelper;

public class CouponModel implements ICouponModel {
	/**
	 * Lists coupons for one item through get_user_coupons2. A request failure forwards ApiUtil's
	 * error text, and a parse failure gives a fixed network message.
	 */
	@Override
	public void get_user_coupons(final int item_id,final OnGetUserCouonsListener listener) {
		new Thread() {
			@Override
			public void run() {
				Log.i("get_user_coupons","item_id = " + item_id);
				ApiResultData result = ApiUtil.fromGet(Config.SERVER_IP + "/coupon/get_user_coupons2?item_id="+item_id);
				if(!result.success){//网络出错了
					if(listener != null)
					listener.failed(result.error);
				}else{
					try {
						UserCouponBean[] beans = JSONHelper.parseArray(result.json.getJSONArray("info"), UserCouponBean.class);
						Log.i("xundaobao", JSONHelper.toJSON(beans));
						if (listener != null)
							listener.success(beans);
					}catch(Exception e) {
						if(listener != null)
							listener.failed("网络出错");
					}
				}
			}
		}.start();
	}

	/**
	 * The float is joined using Java's default float text, so 12.5f is sent as price=12.5 and 10f
	 * as price=10.0.
	 */
	@Override
	public void get_user_coupons(final float price,final OnGetUserCouonsListener listener) {
		new Thread() {
			@Override
			public void run() {
				Log.i("get_user_coupons","price = " + price);
				ApiResultData result = ApiUtil.fromGet(Config.SERVER_IP + "/coupon/get_user_coupons?price="+price);
				if(!result.success){//网络出错了
					if(listener != null)
					listener.failed(result.error);
				}else{
					try {
						UserCouponBean[] beans = JSONHelper.parseArray(result.json.getJSONArray("info"), UserCouponBean.class);
						Log.i("xundaobao", JSONHelper.toJSON(beans));
						if (listener != null)
							listener.success(beans);
					}catch(Exception e) {
						if(listener != null)
							listener.failed("网络出错");
					}
				}
			}
		}.start();
	}

	/**
	 * Adds a status filter to the item query, but on the plain get_user_coupons endpoint rather
	 * than get_user_coupons2, which the item-only overload uses.
	 */
	@Override
	public void get_user_coupons(final int item_id,final int status,final OnGetUserCouonsListener listener) {
		new Thread() {
			@Override
			public void run() {
				// Logs both values without a separator, giving for example "item_id = 5status =
				// 1".
				Log.i("get_user_coupons","item_id = " + item_id + "status = " + status);
				ApiResultData result = ApiUtil.fromGet(Config.SERVER_IP + "/coupon/get_user_coupons?item_id="+item_id + "&status=" + status);
				if(!result.success){//网络出错了
					if(listener != null)
					listener.failed(result.error);
				}else{
					try {
						UserCouponBean[] beans = JSONHelper.parseArray(result.json.getJSONArray("info"), UserCouponBean.class);
						Log.i("xundaobao", JSONHelper.toJSON(beans));
						if (listener != null)
							listener.success(beans);
					}catch(Exception e) {
						if(listener != null)
							listener.failed("网络出错");
					}
				}
			}
		}.start();
	}

	/**
	 * Asks get_full_sub for a value for the given ids. "info" is read as one number, so a reply of
	 * {"info": 15} gives 15.0 to success.
	 */
	@Override
	public void get_full_sub(final String ids, final OnGetFullSubListener listener) {
		new Thread() {
			@Override
			public void run() {
				ApiResultData ret = ApiUtil.fromGet(Config.SERVER_IP + "/coupon/get_full_sub?ids=" + ids);
				if(!ret.success){//网络出错了
					if(listener != null){
						listener.failed("网络出错");
					}
				}else{
					try{
						// getDouble also accepts a numeric string such as "15.5"; anything else
						// throws and reaches the data-error branch.
						double value = ret.json.getDouble("info");
						if(listener != null){
							listener.success(value);
						}
					}catch (Exception e){
						if(listener != null){
							listener.failed("数据出错");
						}
					}
				}

			}
		}.start();

	}

	/**
	 * The same price query as the float overload, sent to get_user_coupons_by_life and reported to
	 * a separate listener type.
	 */
	@Override
	public void get_user_coupons_by_life(final float price,final OnGetUserCouonsByLifeListener listener) {
		new Thread() {
			@Override
			public void run() {
				Log.i("get_user_coupons","price = " + price);
				ApiResultData result = ApiUtil.fromGet(Config.SERVER_IP + "/coupon/get_user_coupons_by_life?price="+price);
				if(!result.success){//网络出错了
					if(listener != null)
						listener.failed(result.error);
				}else{
					try {
						UserCouponBean[] beans = JSONHelper.parseArray(result.json.getJSONArray("info"), UserCouponBean.class);
						Log.i("xundaobao", JSONHelper.toJSON(beans));
						if (listener != null)
							listener.success(beans);
					}catch(Exception e) {
						if(listener != null)
							listener.failed("网络出错");
					}
				}
			}
		}.start();
	}

	/**
	 * Claims the beginner coupon; only the ret flag matters, and a refusal forwards the server's
	 * info text as the failure message.
	 */
	@Override
	public void get_beginner_coupon(final OnGetBeginnerCouponListener listener) {
		new Thread(){
			@Override
			public void run() {
				ApiResultData ret = ApiUtil.fromGet(Config.SERVER_IP + "/coupon/get_beginner_coupon");
				if(!ret.success){//网络出错了
					if(listener != null){
						listener.failed("网络出错");
					}
				}else{
					try{
						ResultBean result = JSONHelper.parseObject(ret.json,ResultBean.class);
						if(result.isRet()){
							listener.success();
						}else{
							listener.failed(result.getInfo());
						}
					}catch (Exception e){
						if(listener != null){
							listener.failed("数据出错");
						}
					}
				}
			}
		}.start();

	}
}
