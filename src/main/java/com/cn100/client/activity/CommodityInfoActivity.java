/*
 * Shows a commodity's detail page in a web view and serves what the page asks for through a
 * JavaScript bridge: buy now, customer service, reviews and share. On create it reads the
 * commodity id and source tag from the intent, asks the presenter for the item data, which
 * onItemDetail stores for ordering, and loads the page with the presenter exposed as
 * commodityInfoPresenter. Bridge callbacks post their work to the UI thread before showing toasts
 * or starting activities. A login the page requests comes back through onActivityResult, which
 * tells the page, and a pay-success event on the event bus closes the screen.
 */
package com.cn100.client.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.cn100.client.base.BaseActivity;
import com.cn100.client.bean.AgentBean;
import com.cn100.client.bean.CartBean;
import com.cn100.client.bean.ItemBean;
import com.cn100.client.cache.UserCache;
import com.cn100.client.cn100.R;
import com.cn100.client.event.PaySuccessEvent;
import com.cn100.client.jsinterface.CommodityInfoWebPresenter;
import com.cn100.client.jsinterface.interfaces.ICommodityInfoWebView;
import com.cn100.client.presenter.AgentPresenter;
import com.cn100.client.util.Config;
import com.cn100.client.util.DensityUtils;
import com.cn100.client.util.ShareUtil;
import com.cn100.client.util.ToastKit;
import com.cn100.client.view.IAgentView;
import com.cn100.client.widget.CustomizeRefreshWebView;
import com.cn100.client.widget.CustomizeWebView;
import com.cn100.client.window.MoreWindow;

import de.greenrobot.event.EventBus;

import io.rong.imkit.RongIM;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 商品详情
 */
public class CommodityInfoActivity extends BaseActivity implements ICommodityInfoWebView {

    /**
     * 跳转登录界面Request Code
     */
    private final static int LOGIN_REQUEST = 0x123;

    /**
     * 商品详情WebView
     */
    private CustomizeRefreshWebView webView;
    /**
     * 右上角菜单栏
     */
    private MoreWindow moreWindow;
    /**
     * 右上角菜单按钮
     */
    private ImageView roundPop;
    /**
     * 商品详情视图Presenter
     */
    private CommodityInfoWebPresenter presenter = new CommodityInfoWebPresenter(this);
    /**
     * 商品详情信息
     */
    private ItemBean commodity;
    /**
     * Source tag from the intent. It is appended to the page URL and passed to order submission as
     * the "activity" extra. If the extra is absent it is null, and string concatenation then puts
     * the text "null" into the URL.
     */
    private String fromSource;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // From KitKat on, the status bar is made translucent so the page can draw beneath it.
        // Older versions keep the normal status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Window window = this.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }

        setContentView(R.layout.activity_commodity_info);

        // 透明背景按钮
        roundPop = (ImageView) findViewById(R.id.ic_round_pop);
        moreWindow = new MoreWindow(this);

        // 获取商品信息
        Bundle bundle = getIntent().getExtras();
        // Without extras there is no commodity to show. Returning early also skips loading,
        // ShareUtil setup and EventBus registration, and leaves webView null.
        if (bundle == null) {
            finish();
            return;
        }
        // getLong yields 0 when the key is missing. The id is narrowed to int for the presenter,
        // so a value above Integer.MAX_VALUE wraps; e.g. 2147483648 becomes -2147483648.
        long commodityId = bundle.getLong("commodityId");
        fromSource = bundle.getString("fromSource");
        // 1、获取商品信息
        presenter.get_item_detail((int) commodityId);
        // 2、请求商品详情页面
        String url = Config.SERVER_IP + "/page?name=item_detail&id=" + commodityId + "&from_source=" + fromSource;
        Log.e("==url==", url);
        webView = (CustomizeRefreshWebView) findViewById(R.id.commodity_info_web_view);
        // The listener and the bridge are attached before loadWebUrl, because a JavaScript
        // interface only becomes visible to pages loaded after it is added.
        if (webView != null) {
            // 关闭加载完成后的刷新，设置网页监听
            webView.setLoadedRefreshEnable(false);
            webView.setWebListener(webListener);
            // 添加js接口
            webView.addJavascriptInterface(presenter, "commodityInfoPresenter");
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
                // The cart button opens MainActivity with the extra "position" set to 2.
                startActivity(MainActivity.class, "position", 2);
                break;
            case R.id.ic_round_pop:
                // 菜单栏弹框
                int popOffset = DensityUtils.dp2px(this.getBaseContext(), 64);
                int stateHeight = DensityUtils.dp2px(this.getBaseContext(), 6);
                moreWindow.showAsDropDown(roundPop, -popOffset, stateHeight);
                break;
        }
    }

    @Override
    public void onItemDetail(ItemBean itemBean) {
        // Stores the item data requested in onCreate. Until it arrives, commodity stays null and
        // buy now shows a data error instead of ordering.
        commodity = itemBean;
    }

    /**
     * Receives the amount and attribute ids chosen on the page and turns them into a one-item
     * order.
     */
    @Override
    public void onBuyNow(final int amount, final String attr_ids) {
        // webView外，在UI线程上运行
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // With no user logged in, the login screen is started plainly rather than for a
                // result, so the page is not told about the login afterwards.
                if (UserCache.user == null) {
                    ToastKit.showShort(CommodityInfoActivity.this, "请先登录再进行操作！");
                    startActivity(new Intent(CommodityInfoActivity.this, UserLoginActivity.class));
                } else {
                    // 提交订单
                    if (commodity != null) {
                        // 1、创建一个CartBean，设置商品信息
                        CartBean cartBean = new CartBean();
                        // The cached item object itself goes into the order, together with the
                        // chosen amount and the attribute ids picked on the page.
                        cartBean.setItem(commodity);
                        cartBean.setItem_count(amount);
                        cartBean.setAttr_ids(attr_ids);
                        List<CartBean> orders = new ArrayList<>();
                        orders.add(cartBean);
                        // 2、跳转到提交订单界面
                        Intent intent = new Intent(CommodityInfoActivity.this, OrderSubmitActivity.class);
                        // The list is put as a single Serializable extra under "commodity",
                        // alongside order type 1 and the source tag.
                        intent.putExtra("commodity", (Serializable) orders);
                        intent.putExtra("activityType", 1);
                        Log.e("==Comm==", String.valueOf(fromSource));
                        intent.putExtra("activity", fromSource);
                        startActivity(intent);
                    } else {
                        ToastKit.showLong(CommodityInfoActivity.this, "数据获取出错");
                    }
                }
            }
        });
    }

    /**
     * Fetches the agents for this commodity and opens a private chat with the first one returned.
     */
    @Override
    public void onCustomerService(final long commodityId) {
        // webView外，在UI线程上运行
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (UserCache.user == null) {
                    ToastKit.showShort(CommodityInfoActivity.this, "请先登录再进行操作！");
                    startActivity(new Intent(CommodityInfoActivity.this, UserLoginActivity.class));
                } else {
                    ToastKit.showLong(CommodityInfoActivity.this, R.string.get_customer_service_list);
                    AgentPresenter agentPresenter = new AgentPresenter(new IAgentView() {
                        @Override
                        public void get_agents(final AgentBean[] agents) {
                            // The agent callbacks are posted back to the UI thread before showing
                            // toasts or starting a chat.
                            CommodityInfoActivity.this.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // An empty array means no agent is available, so only a toast
                                    // is shown.
                                    if (agents.length == 0) {
                                        ToastKit.showLong(CommodityInfoActivity.this, R.string.no_customer_service);
                                    } else {
                                        // The chat target is "agent_" plus the first agent's id,
                                        // e.g. id 12 gives "agent_12", with the nickname as the
                                        // title. Nothing opens if RongIM has no instance.
                                        ToastKit.showLong(CommodityInfoActivity.this, R.string.contacting_now);
                                        // 取第一个客服
                                        AgentBean agentBean = agents[0];
                                        // 发起与客服的私聊
                                        if (RongIM.getInstance() != null)
                                            RongIM.getInstance().startPrivateChat(CommodityInfoActivity.this, "agent_" + agentBean.getId(), agentBean.getNickname());
                                    }
                                }
                            });
                        }

                        @Override
                        public void get_agents_failed(final String msg) {
                            CommodityInfoActivity.this.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    ToastKit.showLong(CommodityInfoActivity.this, msg);
                                }
                            });
                        }
                    });
                    // The id is narrowed to int here as well, as in onCreate.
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
                // Opens the reviews screen under the same "commodityId" key that screen reads.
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
                // Passes the page's text, link and image URL to the share dialog. ShareUtil got
                // this activity as its context in onCreate.
                ShareUtil.showShare(CommodityInfoActivity.this, text, url, imgUrl);
            }
        });
    }

    /**
     * webView is null when the layout lacks the view or onCreate returned early, hence the null
     * check.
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
            // Only the login request is handled. sendLoginResult runs only when a user is cached
            // afterwards, so a cancelled login leaves the page unaware.
            case LOGIN_REQUEST:
                // 返回之后，通知网页已经登录
                if (UserCache.user != null)
                    webView.sendLoginResult();
                break;
        }
    }

    /**
     * EventBus calls this on the main thread while the activity is registered. A payment success
     * closes the detail screen.
     */
    public void onEventMainThread(PaySuccessEvent event) {
        finish();
    }

    // ============================= Web View begin =============================
    private final CustomizeWebView.OnWebListener webListener = new CustomizeWebView.OnWebListener() {
        // Called when the page needs a login. The login screen is started for LOGIN_REQUEST so
        // that onActivityResult can notify the page afterwards.
        @Override
        public void onLogin() {
            ToastKit.showShort(CommodityInfoActivity.this, "请先登录再进行操作！");
            startActivityForResult(new Intent(CommodityInfoActivity.this, UserLoginActivity.class), LOGIN_REQUEST);
        }
    };
    // ============================= Web View end =============================

}
