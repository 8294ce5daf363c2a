/*
 * Shows the order numbers and price of a PayBean passed in the "pay" extra, and pays it through
 * WeChat Pay or Alipay depending on which checkbox is checked. For WeChat, a background task asks
 * the app server for a prepay order, builds and signs a PayReq, and hands it to the WeChat API.
 * The WeChat outcome arrives later through the WeChatPayListener callbacks registered in onCreate.
 * For Alipay, a background task runs the blocking PayTask and checks its status. Both successful
 * paths end in paySuccess, which returns RESULT_OK with a pay_success flag, may bring MainActivity
 * forward, and closes this activity.
 */
package com.cn100.client.activity;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.alipay.sdk.app.PayTask;
import com.cn100.client.base.BaseActivity;
import com.cn100.client.bean.PayBean;
import com.cn100.client.cn100.R;
import com.cn100.client.cn100.databinding.ActivityRechargePayBinding;
import com.cn100.client.event.PaySuccessEvent;
import com.cn100.client.util.AliPayUtil;
import com.cn100.client.util.Config;
import com.cn100.client.util.MD5;
import com.cn100.client.util.PayResult;
import com.cn100.client.util.PriceTextUtil;
import com.cn100.client.util.ToastKit;
import com.cn100.client.util.Util;
import com.cn100.client.util.WeChatUtil;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import de.greenrobot.event.EventBus;

import org.json.JSONObject;

public class RechargePayActivity extends BaseActivity implements WeChatUtil.WeChatPayListener {
    private ActivityRechargePayBinding mBinding;
    private PayBean payBean;
    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The "pay" extra is required: initView and both payment paths read payBean without a null
        // check.
        payBean = (PayBean) getIntent().getSerializableExtra("pay");

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_recharge_pay);
        initActionBar();

        initView();

        // The WeChat API must be created and registered with the app id before start_pay calls
        // isWXAppInstalled or sendReq.
        api = WXAPIFactory.createWXAPI(this, Config.WX_APPID, true);
        //将应用的appid注册到微信
        api.registerApp(Config.WX_APPID);

        //设置微信支付回调
        WeChatUtil.getInstance().setPayListener(this);
    }

    @Override
    protected void initView() {
        // A null or empty title falls back to the default recharge title.
        if(TextUtils.isEmpty(payBean.getTitle())){
            setTitle(R.string.recharge_title);
        }else{
            setTitle(payBean.getTitle());
        }

        // Each "n" in the order SN is shown as a comma, so "A1nA2" is displayed as "A1,A2".
        String orderIds = payBean.getOrderSN().replace("n", ",");
        mBinding.chargeOrderTv.setText(orderIds);

        //显示价格
        SpannableStringBuilder spannableStringBuilder = PriceTextUtil.getPriceText(this, "¥", payBean.getPrice(), 12, 16, "#FD4545");
        mBinding.chargeDescTv.setText(spannableStringBuilder);
    }

    /**
     * Choosing one payment row checks its box and clears the other, so the rows act like radio
     * buttons.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.wechat_pay_item:
                mBinding.wechatPayCheckBox.setChecked(true);
                mBinding.aliPayCheckBox.setChecked(false);
                break;

            case R.id.ali_pay_item:
                mBinding.aliPayCheckBox.setChecked(true);
                mBinding.wechatPayCheckBox.setChecked(false);
                break;

            case R.id.recharge_btn:
                //使用支付宝或是微信支付
                start_pay();
                break;
        }
    }

    /**
     * 调起支付
     */
    private void start_pay() {
        // The two checks are independent, so the checked box decides the path; WeChat Pay starts
        // only when WeChat is installed and supports the payment API.
        if (mBinding.wechatPayCheckBox.isChecked()) {
            if (!api.isWXAppInstalled()) {
                ToastKit.showLong(this, "请先安装微信");
            } else if (!api.isWXAppSupportAPI()) {
                ToastKit.showLong(this, "当前微信版本不支持微信支付功能");
            } else {
                weChatPay();
            }
        }

        if (mBinding.aliPayCheckBox.isChecked()) {
            aliPay();
        }
    }

    /**
     * 微信支付
     */
    private void weChatPay() {
        showLoadingDialog();

        AsyncTask<PayBean, Integer, PayReq> weChatPayAsyncTask = new AsyncTask<PayBean, Integer, PayReq>() {
            @Override
            protected PayReq doInBackground(PayBean... params) {
                PayBean payBean = params[0];
                // The server expects the amount in cents: 12.5 becomes 1250, and Math.round
                // absorbs float error, so 9.99 gives 999.
                int amount = Math.round(payBean.getPrice() * 100);
                String url = Config.SERVER_IP + "/wx/unifiedorder?price=" + amount + "&body=recharge" + "&order_id=" + payBean.getOrderSN();

                try {
                    // A null or empty response, a result_code other than SUCCESS, or any exception
                    // from the network or JSON parsing leads to returning null, which
                    // onPostExecute reports as an order data error.
                    byte[] buf = Util.httpGet(url);
                    if (buf != null && buf.length > 0) {
                        String content = new String(buf);

                        JSONObject json = new JSONObject(content);
                        if (json.getString("result_code").equalsIgnoreCase("SUCCESS")) {
                            PayReq req = new PayReq();
                            req.appId = json.getString("appid");//微信充值appid

                            req.partnerId = json.getString("mch_id");//微信支付分配的商户号**
                            req.prepayId = json.getString("prepay_id");//微信返回的支付交易会话ID*
                            req.nonceStr = json.getString("nonce_str");//随机字符串，不长于32位。*
                            // The timestamp is made on the device, in seconds, rather than taken
                            // from the server reply.
                            req.timeStamp = Long.toString(System.currentTimeMillis() / 1000);//时间戳（秒）*
                            req.packageValue = "Sign=WXPay";//暂填写固定值Sign=WXPay

                            Log.e("==mch_id==", req.partnerId);
                            Log.e("==partnerId==", req.partnerId);
                            Log.e("==prepayId==", req.partnerId);
                            Log.e("==nonceStr==", req.partnerId);
                            Log.e("==timeStamp==", req.partnerId);

                            // The signing string lists the parameters in alphabetical key order
                            // with the key appended last; the uppercase MD5 of that string becomes
                            // req.sign, so changing the order or case changes the signature.
                            String signParams = "appid=" + req.appId + "&noncestr=" + req.nonceStr + "&package=" + req.packageValue + "&partnerid=" + req.partnerId + "&prepayid=" + req.prepayId + "&timestamp=" + req.timeStamp + "&key=YOUR_WX_PAY_KEY";
                            String md5 = MD5.makeMD5(signParams).toUpperCase();
                            req.sign = md5;

                            return req;
                        } else {
                            Log.i("RechargePayActivity", "返回错误" + json.getString("retmsg"));
                        }
                    } else {
                        Log.i("RechargePayActivity", "服务器请求错误");
                    }
                } catch (Exception e) {
                    Log.i("RechargePayActivity", "异常：" + e.getMessage());
                }

                return null;
            }

            @Override
            protected void onPostExecute(PayReq payReq) {
                super.onPostExecute(payReq);
                hideLoadingDialog();

                if (payReq != null) {
                    Log.e("==payReq==", payReq.packageValue + "," + payReq.getType());

                    ToastKit.showLong(RechargePayActivity.this, "正在跳转到微信支付");
                    // sendReq only opens WeChat; the payment result comes later through
                    // WeChatUtil, not here.
                    api.sendReq(payReq);
                } else {
                    ToastKit.showLong(RechargePayActivity.this, "订单数据获取出错");
                }
            }
        };

        weChatPayAsyncTask.execute(payBean);
    }

    @Override
    public void onPaySuccess() {
        paySuccess();
    }

    @Override
    public void onPayFail(String msg) {
        ToastKit.showLong(this, msg);
    }

    /**
     * 阿里支付
     */
    private void aliPay() {
        // No loading dialog is shown on this path. PayTask.pay blocks, so it must stay in
        // doInBackground; the true argument lets the Alipay SDK show its own loading UI.
        AsyncTask<PayBean, Integer, PayResult> aliPayAsyncTask = new AsyncTask<PayBean, Integer, PayResult>() {
            @Override
            protected PayResult doInBackground(PayBean... params) {
                PayBean payBean = params[0];
                // The price is passed as Float.toString text, so 12.5f becomes "12.5", while the
                // WeChat path sends cents.
                String payInfo = AliPayUtil.getPayInfo(payBean.getItemName(), payBean.getItemDescription(), payBean.getOrderSN(), Float.toString(payBean.getPrice()));
                PayTask payTask = new PayTask(RechargePayActivity.this);
                String result = payTask.pay(payInfo, true);

                return new PayResult(result);
            }

            @Override
            protected void onPostExecute(PayResult payResult) {
                super.onPostExecute(payResult);
                // Only status "9000" counts as success; any other status shows a general failure
                // toast.
                if (payResult.getResultStatus().equalsIgnoreCase("9000")) {
                    paySuccess();
                } else {
                    ToastKit.showLong(RechargePayActivity.this, "支付失败");
                }
            }
        };

        aliPayAsyncTask.execute(payBean);
    }

    /**
     * 微信支付和支付宝支付成功响应
     */
    private void paySuccess() {
        ToastKit.showLong(RechargePayActivity.this, "支付完成");

        Intent intent = new Intent();
        intent.putExtra("pay_success", true);
        // The result is set before finish, so the caller receives RESULT_OK with pay_success set
        // to true.
        setResult(Activity.RESULT_OK, intent);

        // When the bean asks for it, a PaySuccessEvent is posted to EventBus and the existing
        // MainActivity is reordered to the front with position 3, rather than a new copy being
        // started.
        if (payBean.isNeedToGoHome()) {
            EventBus.getDefault().post(new PaySuccessEvent());

            intent = new Intent(RechargePayActivity.this, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            intent.putExtra("position", 3);
            startActivity(intent);
        }

        // The activity finishes on success in both cases, so the payment screen is not returned
        // to.
        finish();
    }

}
