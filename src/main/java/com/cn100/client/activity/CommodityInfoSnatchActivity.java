/*
 * Shows the grab-sale detail page of a commodity, picked by a commodity id and an activity id from
 * the intent, and serves two JavaScript bridges. commodityInfoPresenter handles buy now, customer
 * service, reviews and share; grabItemInfoPresenter handles grab now. Both order paths build a
 * one-item order from the item stored by onItemDetail and open the order submission screen. Grab
 * now sends a copy of that item, priced at the page's total. Bridge calls are moved to the UI
 * thread, logins the page requests return through onActivityResult, and a pay-success event closes
 * the screen.
 */
package com.cn100.client.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.cn100.client.base.BaseActivity;
import com.cn100.client.bean.AgentBean;
import com.cn100.client.bean.CartBean;
import com.cn100.client.bean.ItemBean;
import com.cn100.client.cache.UserCache;
import com.cn100.client.cn100.R;
import com.cn100.client.event.PaySuccessEvent;
import com.cn100.client.jsinterface.CommodityInfoWebPresenter;
import com.cn100.client.jsinterface.GrabItemInfoPresenter;
import com.cn100.client.jsinterface.interfaces.ICommodityInfoWebView;
import com.cn100.client.jsinterface.interfaces.IGrabItemInfoWebView;
import com.cn100.client.presenter.AgentPresenter;
import com.cn100.client.util.Config;
import com.cn100.client.util.ShareUtil;
import com.cn100.client.util.ToastKit;
import com.cn100.client.view.IAgentView;
import com.cn100.client.widget.CustomizeRefreshWebView;
import com.cn100.client.widget.CustomizeWebView;

import de.greenrobot.event.EventBus;

import io.rong.imkit.RongIM;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 抢购商品详情
 */
public class CommodityInfoSnatchActivity extends BaseActivity implements ICommodityInfoWebView, IGrabItemInfoWebView {

    /**
     * 跳转登录界面Request Code
     */
    private final static int LOGIN_REQUEST = 0x123;

    /**
     * 商品详情WebView
     */
    private CustomizeRefreshWebView webView;
    /**
     * 商品详情视图Presenter
     */
    private CommodityInfoWebPresenter presenter = new CommodityInfoWebPresenter(this);
    /**
     * 商品详情信息
     */
    private ItemBean commodity;
    /**
     * Source tag from the intent, sent both in the page URL and as the "activity" extra on orders.
     * A missing extra leaves it null, which appears as "null" in the URL.
     */
    private String fromSource;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // From KitKat on, the status bar is made translucent so the page can draw beneath it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Window window = this.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }

        setContentView(R.layout.activity_commodity_info_snatch);

        // 获取商品信息
        Bundle bundle = getIntent().getExtras();
        // Without extras the screen closes before loading anything or registering with EventBus,
        // leaving webView null.
        if (bundle == null) {
            finish();
            return;
        }
        // Both ids fall back to 0 when missing. commodityId is later narrowed to int for the
        // presenter.
        long commodityId = bundle.getLong("commodityId");
        long activityId = bundle.getLong("activityId");
        // The URL built below carries the commodity id, the activity id and this tag; e.g. 5, 9
        // and "x" give "&id=5&activity_id=9&from_source=x".
        fromSource = bundle.getString("fromSource");
        // 1、获取商品信息
        presenter.get_item_detail((int) commodityId);
        // 2、请求商品详情页面
        String url = Config.SERVER_IP + "/page?name=grab_item_detail&id=" + commodityId + "&activity_id=" + activityId + "&from_source=" + fromSource;
        webView = (CustomizeRefreshWebView) findViewById(R.id.commodity_info_snatch_web_view);
        // Both bridges are added before loadWebUrl, because a JavaScript interface is only visible
        // to pages loaded after it is added.
        if (webView != null) {
            // 设置网页监听
            webView.setWebListener(webListener);
            // 添加js接口
            webView.addJavascriptInterface(presenter, "commodityInfoPresenter");
            // A second bridge, bound to this activity as its IGrabItemInfoWebView, lets the page
            // report grab-now taps through onGrabNow.
            webView.addJavascriptInterface(new GrabItemInfoPresenter(this), "grabItemInfoPresenter");
            // webView加载网页
            webView.loadWebUrl(url);
        }

        // 注册分享的上下文
        ShareUtil.setContext(this);
        // 注册事件总线
        EventBus.getDefault().register(this);
    }

    /**
     * 各个按钮的处理
     * @param view view
     */
    public void onBtnClick(View view) {
        // Dispatches taps by view id. Ids that are not listed are ignored.
        switch (view.getId()) {
            case R.id.ic_round_back:
                finish();
                break;
            case R.id.ic_round_cart:
                startActivity(MainActivity.class, "position", 2);
                break;
            // The message button requires a login. With a user cached, it opens the RongIM
            // conversation list, provided RongIM has an instance.
            case R.id.ic_round_message:
                // 在线会话
                if (UserCache.user == null) {
                    ToastKit.showShort(this, "请先登录再进行操作！");
                    startActivity(new Intent(this, UserLoginActivity.class));
                } else if (RongIM.getInstance() != null) RongIM.getInstance().startConversationList(this, null);
                break;
        }
    }

    /**
     * webView is null when onCreate returned early or the layout lacks the view, hence the check.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // WebView销毁
        if (webView != null)
            webView.destroy();
        // 取消注册事件总线
        EventBus.getDefault().unregister(this);
    }

    /**
     * Activity返回数据处理
     *
     * @param requestCode 请求码
     * @param resultCode  返回码
     * @param data        数据
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Only the login request is handled. The page is told only if a user is cached after
            // returning.
            case LOGIN_REQUEST:
                // 返回之后，通知网页已经登录
                if (UserCache.user != null)
                    webView.sendLoginResult();
                break;
        }
    }

    @Override
    public void onItemDetail(ItemBean itemBean) {
        // Stores the item data requested in onCreate. While it is null, both buy now and grab now
        // show a data error.
        commodity = itemBean;
    }

    /**
     * Orders at the item's own price: the cached item object itself goes into the cart entry.
     */
    @Override
    public void onBuyNow(final int amount, final String attr_ids) {
        // webView外，在UI线程上运行
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // This login is started without a result, so the page is not notified when it
                // ends.
                if (UserCache.user == null) {
                    ToastKit.showShort(CommodityInfoSnatchActivity.this, "请先登录再进行操作！");
                    startActivity(new Intent(CommodityInfoSnatchActivity.this, UserLoginActivity.class));
                } else {
                    // 提交订单
                    if (commodity != null) {
                        // 1、创建一个CartBean，设置商品信息
                        CartBean cartBean = new CartBean();
                        // One cart entry holds the item, the amount and the attribute ids the page
                        // sent.
                        cartBean.setItem(commodity);
                        cartBean.setItem_count(amount);
                        cartBean.setAttr_ids(attr_ids);
                        List<CartBean> orders = new ArrayList<>();
                        orders.add(cartBean);
                        // 2、跳转到提交订单界面
                        Intent intent = new Intent(CommodityInfoSnatchActivity.this, OrderSubmitActivity.class);
                        // 传送订单
                        intent.putExtra("commodity", (Serializable) orders);
                        // 订单类型
                        intent.putExtra("activityType", 1);
                        intent.putExtra("activity", fromSource);
                        startActivity(intent);
                    } else {
                        ToastKit.showLong(CommodityInfoSnatchActivity.this, "数据获取出错");
                    }
                }
            }
        });
    }

    /**
     * Fetches the agents for this commodity and starts a private chat with the first one.
     */
    @Override
    public void onCustomerService(final long commodityId) {
        // webView外，在UI线程上运行
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (UserCache.user == null) {
                    ToastKit.showShort(CommodityInfoSnatchActivity.this, "请先登录再进行操作！");
                    startActivity(new Intent(CommodityInfoSnatchActivity.this, UserLoginActivity.class));
                } else {
                    ToastKit.showLong(CommodityInfoSnatchActivity.this, R.string.get_customer_service_list);
                    AgentPresenter agentPresenter = new AgentPresenter(new IAgentView() {
                        @Override
                        public void get_agents(final AgentBean[] agents) {
                            // The agent callbacks are posted back to the UI thread before showing
                            // toasts or starting a chat.
                            CommodityInfoSnatchActivity.this.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // An empty array only shows a toast that no service is
                                    // available.
                                    if (agents.length == 0) {
                                        ToastKit.showLong(CommodityInfoSnatchActivity.this, R.string.no_customer_service);
                                    } else {
                                        // The chat target is "agent_" plus the first agent's id,
                                        // e.g. id 12 gives "agent_12".
                                        ToastKit.showLong(CommodityInfoSnatchActivity.this, R.string.contacting_now);
                                        // 取第一个客服
                                        AgentBean agentBean = agents[0];
                                        // 发起与客服的私聊
                                        if (RongIM.getInstance() != null)
                                            RongIM.getInstance().startPrivateChat(CommodityInfoSnatchActivity.this, "agent_" + agentBean.getId(), agentBean.getNickname());
                                    }
                                }
                            });
                        }

                        @Override
                        public void get_agents_failed(final String msg) {
                            CommodityInfoSnatchActivity.this.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    ToastKit.showLong(CommodityInfoSnatchActivity.this, msg);
                                }
                            });
                        }
                    });
                    // The commodity id is narrowed to int for the request.
                    agentPresenter.get_agents((int) commodityId);
                }
            }
        });
    }

    @Override
    public void onReadEvaluation(final long commodityId) {
        // webView外，在UI线程上运行
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Opens the reviews screen under the "commodityId" key it reads.
                startActivity(CommodityEvaluateActivity.class, "commodityId", commodityId);
            }
        });
    }

    @Override
    public void onShare(final String text, final String url, final String imgUrl) {
        // webView外，在UI线程上运行
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // ShareUtil was given this activity as its context in onCreate.
                ShareUtil.showShare(CommodityInfoSnatchActivity.this, text, url, imgUrl);
            }
        });
    }

    /**
     * EventBus calls this on the main thread while the activity is registered. A payment success
     * closes the screen.
     */
    public void onEventMainThread(PaySuccessEvent event) {
        finish();
    }

    /**
     * Works like buy now, except that the order holds a copy of the item priced at
     * total_item_price, and the total is also sent as its own extra.
     */
    @Override
    public void onGrabNow(String activity, final int amount, final String attr_ids, final float total_item_price) {
        // webView外，在UI线程上运行
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (UserCache.user == null) {
                    ToastKit.showShort(CommodityInfoSnatchActivity.this, "请先登录再进行操作！");
                    startActivity(new Intent(CommodityInfoSnatchActivity.this, UserLoginActivity.class));
                } else {
                    // 提交订单
                    if (commodity != null) {
                        // 1、创建一个CartBean，设置商品信息
                        // The order gets its own copy of the item, so the page's item keeps its
                        // price for a later buy now.
                        CartBean cartBean = new CartBean();
                        // The copy goes through a Parcel: write the item, rewind to position 0 so
                        // the read starts at the written data, read back a new ItemBean, then
                        // recycle the parcel. Without the rewind, the read would start after the
                        // written bytes.
                        Parcel parcel = Parcel.obtain();
                        parcel.writeSerializable(commodity);
                        parcel.setDataPosition(0);
                        cartBean.setItem((ItemBean) parcel.readSerializable());
                        parcel.recycle();
                        cartBean.setItem_count(amount);
                        cartBean.setAttr_ids(attr_ids);
                        // Only the copy's price changes; e.g. a total of 59.9 becomes the order's
                        // item price, while commodity keeps its own price.
                        cartBean.getItem().setPrice(total_item_price);
                        List<CartBean> orders = new ArrayList<>();
                        orders.add(cartBean);
                        // 2、跳转到提交订单界面
                        Intent intent = new Intent(CommodityInfoSnatchActivity.this, OrderSubmitActivity.class);
                        // 传送订单
                        intent.putExtra("commodity", (Serializable) orders);
                        // 活动
                        intent.putExtra("activity", fromSource);
                        // 订单类型
                        intent.putExtra("activityType", 1);
                        // 商品总价格
                        intent.putExtra("total_item_price", total_item_price);
                        // The order screen gets the total twice: as the item's price and as the
                        // float extra "total_item_price".
                        startActivity(intent);
                    } else {
                        ToastKit.showLong(CommodityInfoSnatchActivity.this, "数据获取出错");
                    }
                }
            }
        });
    }

    /**
     * Handles the page's login request by starting the login screen for LOGIN_REQUEST, so that
     * onActivityResult can tell the page once a user is cached.
     */
    private final CustomizeWebView.OnWebListener webListener = new CustomizeWebView.OnWebListener() {
        @Override
        public void onLogin() {
            ToastKit.showShort(CommodityInfoSnatchActivity.this, "请先登录再进行操作！");
            startActivityForResult(new Intent(CommodityInfoSnatchActivity.this, UserLoginActivity.class), LOGIN_REQUEST);
        }
    };
}
