/*
 * Shows one order passed in through the launching Intent and turns its numeric status into up to
 * three action buttons. onCreate wires the click listeners, reads the OrderBean and its items into
 * orderItemBeanList, then fills the header texts, the item list and the buttons from that same
 * bean. A button press goes through onClick to dealClick, which uses status, shipping_status and
 * the button index to open another screen, show a cancel dialog or call CreateOrderPresenter. The
 * presenter answers through the IOrderView callbacks, and success closes the screen. A
 * PaySuccessEvent from EventBus also closes it.
 */
package com.cn100.client.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.SpannableStringBuilder;
import android.util.Log;
import android.view.View;
import android.view.Window;

import com.cn100.client.adapter.OrderInfoItemListAdapter;
import com.cn100.client.base.BaseActivity;
import com.cn100.client.bean.AgentBean;
import com.cn100.client.bean.OrderBean;
import com.cn100.client.bean.OrderItemBean;
import com.cn100.client.bean.PayBean;
import com.cn100.client.cn100.R;
import com.cn100.client.cn100.databinding.ActivityOrderDetailsBinding;
import com.cn100.client.dialog.CancelOrderDialog;
import com.cn100.client.event.PaySuccessEvent;
import com.cn100.client.interfaces.OnClickListener;
import com.cn100.client.presenter.AgentPresenter;
import com.cn100.client.presenter.CreateOrderPresenter;
import com.cn100.client.util.LinearSpaceItemDecoration;
import com.cn100.client.util.PriceTextUtil;
import com.cn100.client.util.ToastKit;
import com.cn100.client.view.IAgentView;
import com.cn100.client.view.IOrderView;

import de.greenrobot.event.EventBus;

import io.rong.imkit.RongIM;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * <li>说明: 订单详情
 */
public class OrderDetailsActivity extends BaseActivity implements IOrderView, OnClickListener, View.OnClickListener {
    /**
     * Created once by initAdapter and bound to orderItemBeanList, so the adapter positions match
     * indexes in that list.
     */
    private OrderInfoItemListAdapter orderInfoItemListAdapter;
    /**
     * Generated binding for activity_order_details; every view in this screen is reached through
     * it, so it must be set before initAction or initData run.
     */
    private ActivityOrderDetailsBinding mBinding;
    /**
     * Gets this activity as its IOrderView, so cancel, delete and confirm results come back to
     * success, failed, del_order_success and del_order_failed.
     */
    private CreateOrderPresenter createOrderPresenter = new CreateOrderPresenter(this);
    /**
     * Starts empty and is filled only in onGetIntent. initUIView reads its size for the item
     * count, and onItemClick and the contact-seller action read their item ids from it.
     */
    private List<OrderItemBean> orderItemBeanList = new ArrayList<>();
    /**
     * Holds the last styled total-price text built in initUIView.
     */
    private SpannableStringBuilder spannableStringBuilder;//用于组成多样式文本
    /**
     * The order shown on this screen, read from the "orderBean" extra. initButton and dealClick
     * read its status fields directly.
     */
    private OrderBean orderBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters here: listeners go on the buttons before the order is read, and the order
        // must be loaded by onGetIntent before initData reads orderBean.
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_order_details);
        initActionBar();
        initAction();
        // Must run before initData, because initUIView, initAdapter and initButton all read
        // orderBean and orderItemBeanList.
        onGetIntent();
        setTitle("订单详情");
        initData();
        // Registered last, so a PaySuccessEvent only finishes the screen once it is fully built.
        // The matching unregister is in onDestroy.
        EventBus.getDefault().register(this);
    }

    /**
     * 获取Intent
     */
    private void onGetIntent() {
        // The caller passes the order as a Serializable extra under "orderBean". This screen reads
        // it once and never reloads it from the server.
        Intent intent = getIntent();
        if (intent != null && intent.hasExtra("orderBean")) {
            orderBean = (OrderBean) intent.getSerializableExtra("orderBean");
            if (orderBean.getItems() != null && orderBean.getItems().length >= 0) {
                // Copies the item array into the list the adapter uses. For example, an order with
                // two items gives a list of size 2, which shows as "共2件商品".
                orderItemBeanList.addAll(new ArrayList<OrderItemBean>(Arrays.asList(orderBean.getItems())));
            }
        }
        Log.e("orderBean",orderBean.toString());
    }

    @Override
    protected void initData() {
        // Fills the texts first, then the item list, then the buttons. The steps are independent,
        // but each needs orderBean from onGetIntent.
        initUIView();
        initAdapter();
        initButton();
    }

    @Override
    protected void initAction() {
        // All three action buttons and the contact-seller text share this activity's onClick,
        // which tells them apart by view id.
        mBinding.orderDetailsButton1.setOnClickListener(this);
        mBinding.orderDetailsButton2.setOnClickListener(this);
        mBinding.orderDetailsButton3.setOnClickListener(this);
        mBinding.orderDetailsContactSellerTv.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * 初始化界面
     */
    private void initUIView() {
        // The shop name comes from the first item. If the order has no items or the first is null,
        // none of the texts below are set and the layout keeps its defaults.
        if (orderBean != null && orderBean.getItems() != null && orderBean.getItems().length > 0 && orderBean.getItems()[0] != null) {
            mBinding.orderDetailsShopNameTv.setText("商家:" + orderBean.getItems()[0].getShop_name());
            if (orderBean.getShipping() != null) {
                // The leading "" turns contact and telephone into strings before setText.
                mBinding.orderDetailsNameTv.setText("" + orderBean.getShipping().getContact());
                mBinding.orderDetailsPhoneTv.setText("" + orderBean.getShipping().getTelephone());
                // Province, city, district and street are joined with no separators into one
                // address line.
                mBinding.orderDetailsAddressTv.setText(
                        orderBean.getShipping().getProvinceName() + orderBean.getShipping().getCityName() +
                                orderBean.getShipping().getDistrictName() + orderBean.getShipping().getAddress());
            }
            mBinding.orderDetailsNoTv.setText("订单编号：" + orderBean.getOrder_sn());
            Log.e("getCreate_date", "" + orderBean.getCreate_date());
            mBinding.orderDetailsTimeTv.setText("下单时间：" + dateFormat(orderBean.getCreate_date()));
            // The activity row is hidden both for a real null and for the literal text "null",
            // since either can mean there is no activity name.
            if (orderBean.getActivity_name() != null && !"null".equals(orderBean.getActivity_name())) {
                Log.e("getActivity_name", orderBean.getActivity_name());
                mBinding.orderDetailsActivityTxt.setVisibility(View.VISIBLE);
                mBinding.orderDetailsActivityTv.setVisibility(View.VISIBLE);
                mBinding.orderDetailsActivityTv.setText(orderBean.getActivity_name());
            } else {
                mBinding.orderDetailsActivityTxt.setVisibility(View.GONE);
                mBinding.orderDetailsActivityTv.setVisibility(View.GONE);
            }
            // Freight and discount are shown as raw values with a currency sign, with no forced
            // decimal places, unlike the shipping text below.
            mBinding.orderDetailsFreightTv.setText("¥" + orderBean.getShipping_fee());
            mBinding.orderDetailsRedTv.setText("-¥" + orderBean.getDiscount_price());
            // The shown total is price plus shipping fee. For example, price 99.5 and fee 10 give
            // 109.5. The discount shown above is not subtracted here.
            float allPrice = orderBean.getPrice() + orderBean.getShipping_fee();
            // The count is the number of entries in orderItemBeanList.
            mBinding.orderDetailsAllCountTv.setText("共" + orderItemBeanList.size() + "件商品  合计 :  ");
            spannableStringBuilder = PriceTextUtil.getPriceText(this, "¥", allPrice, 12, 16, "#333333");
            mBinding.orderDetailsAllCountPriceTv.setText(spannableStringBuilder);
            // "0.00" always gives two decimals. For example, a fee of 10 becomes "10.00" and a fee
            // of 8.5 becomes "8.50".
            DecimalFormat df = new DecimalFormat("0.00");
            String sipping_fee = df.format(orderBean.getShipping_fee());
            Log.e("==Details==", "" + sipping_fee);
            mBinding.orderDetailsShippingPriceTv.setText(" (含运费￥" + sipping_fee + ")");
        }
    }

    /**
     * 初始化适配器
     */
    private void initAdapter() {
        // The first call builds the RecyclerView setup. Any later call only hands the current list
        // to the existing adapter.
        if (orderInfoItemListAdapter == null) {
            orderInfoItemListAdapter = new OrderInfoItemListAdapter(OrderDetailsActivity.this, orderItemBeanList);
            // Item clicks come back to this activity's onItemClick with the adapter position.
            orderInfoItemListAdapter.setOnClickListener(OrderDetailsActivity.this);
            LinearLayoutManager layoutManager = new LinearLayoutManager(OrderDetailsActivity.this);
            layoutManager.setSmoothScrollbarEnabled(true);
            layoutManager.setAutoMeasureEnabled(true);
            mBinding.orderDetailsRv.setLayoutManager(layoutManager);
            mBinding.orderDetailsRv.setHasFixedSize(true);
            // Turns off nested scrolling, so the list does not scroll on its own inside the page.
            mBinding.orderDetailsRv.setNestedScrollingEnabled(false);
            // Adds an 8.0 spacing decoration once. It is added only in this first-time branch, so
            // repeat calls do not stack decorations.
            mBinding.orderDetailsRv.addItemDecoration(new LinearSpaceItemDecoration(OrderDetailsActivity.this, 8.0F, false));
            mBinding.orderDetailsRv.setAdapter(orderInfoItemListAdapter);
        } else {
            orderInfoItemListAdapter.setData(orderItemBeanList);
        }
    }

    /**
     * 处理按钮点击事件
     */
    private void dealClick(OrderBean orderBean, int buttonType) {
        // The action depends on order status, and for status 5 also on shipping_status, plus which
        // of the three buttons was pressed. These pairs match the labels initButton set for the
        // same status.
        int status = orderBean.getStatus();
        int shipping_status = orderBean.getShipping_status();
        // Declared final so the dialog's anonymous listeners below can use it.
        final long orderId = orderBean.getId();
        switch (status) {
            //0 等待付款
            case 0:
                // Status 0 (waiting for payment): button 1 pays and button 2 cancels.
                if (buttonType == 1) {
                    // 支付订单
                    String name;
                    String description;
                    // The payment name and description come from the first item. An order with no
                    // items falls back to a generic "商品支付" label.
                    if(orderBean.getItems().length>0){
                        name = orderBean.getItems()[0].getItem().getName();
                        description = orderBean.getItems()[0].getItem().getDescript();
                    }else {
                        name = "商品支付";
                        description = "商品支付";
                    }
                    Intent intent = new Intent(this,RechargePayActivity.class);
                    PayBean payBean = new PayBean();
                    // The order number in PayBean is filled from the numeric id.
                    payBean.setOrderSN(orderBean.getId()+"");
                    payBean.setItemName(name);
                    payBean.setItemDescription(description);
                    // The same price-plus-shipping sum that initUIView shows as the total. For
                    // example, 99.5 + 10 charges 109.5.
                    payBean.setPrice(orderBean.getPrice()+orderBean.getShipping_fee());
                    intent.putExtra("pay",payBean);
                    startActivity(intent);
                } else if (buttonType == 2) {
                    //自定义取消订单弹框
                    final CancelOrderDialog pROPDialog = new CancelOrderDialog(this);
                    // Removes the window title. This call comes before init, and before the dialog
                    // is shown.
                    pROPDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    pROPDialog.init();
                    // Not cancelable, so the back key will not close the dialog. It closes only
                    // when one of the reason rows dismisses it.
                    pROPDialog.setCancelable(false);
                    // Each reason row sends its own fixed reason text with the order id to
                    // cancel_order, then closes the dialog. A reported success later finishes this
                    // screen.
                    pROPDialog.setNotBuyRl(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            createOrderPresenter.cancel_order(orderId, "我不想买了");
                            pROPDialog.dismiss();
                        }
                    });
                    pROPDialog.setInformationErrorRl(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            createOrderPresenter.cancel_order(orderId, "信息填写错误，重新拍");
                            pROPDialog.dismiss();
                        }
                    });
                    pROPDialog.setMeetReasonRl(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            createOrderPresenter.cancel_order(orderId, "同城见面原因");
                            pROPDialog.dismiss();
                        }
                    });
                    pROPDialog.setStockoutRl(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            createOrderPresenter.cancel_order(orderId, "卖家缺货");
                            pROPDialog.dismiss();

                        }
                    });
                    pROPDialog.setOtherReasonRl(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            createOrderPresenter.cancel_order(orderId, "其他原因");
                            pROPDialog.dismiss();
                        }
                    });
                    pROPDialog.show();
                }
                break;
                //1 买家已付款
            case 1:

                // Status 1 (paid): only button 1 acts, and it opens the refund-request screen with
                // the whole order.
                if (buttonType == 1) {
                    //进入申请退款页面
                    Intent intent = new Intent(this, ServeSelectActivity.class);
                    intent.putExtra("orderBean", orderBean);
                    startActivity(intent);
                }
                break;
                //2 交易成功
            case 2:
                // Status 2 (completed): button 1 opens comments, button 2 opens logistics with the
                // order id, and button 3 deletes the order.
                if (buttonType == 1) {
                    //跳转评论
                    Intent intent = new Intent(this, CommentActivity.class);
                    intent.putExtra("orderBean", orderBean);
                    startActivity(intent);
                } else if (buttonType == 2) {
                    //查看物流
                    startActivity(LogisticsInfoActivity.class, "orderId", orderId);
                } else if (buttonType == 3) {
                    //        删除订单
                    createOrderPresenter.del_order(orderId);
                }
                break;

                //4 评价订单
            case 4:
                // Status 4 (reviewed): button 1 opens the user's review list. initButton shows
                // only button 1 for this status, so buttons 2 and 3 stay invisible.
                if (buttonType == 1) {
                    //查看我的评论
                    startActivity(MineReviewActivity.class);
                } else if (buttonType == 2) {
                    //查看物流
                    startActivity(LogisticsInfoActivity.class, "orderId", orderId);
                } else if (buttonType == 3) {
                    //        删除订单
                    createOrderPresenter.del_order(orderId);
                }
                break;

                //退货中
            case 5:
                // Status 5 splits on shipping_status. At 0, button 1 opens the refund info. At 1,
                // the buttons are confirm receipt, logistics and refund info. Any other
                // shipping_status does nothing.
                if (shipping_status == 0) {
                    if (buttonType == 1) {
                        Intent intent = new Intent(this, RefundInfoActivity.class);
                        intent.putExtra("orderBean", orderBean);
                        startActivity(intent);
                    }
                    //卖家已发货
                } else if (shipping_status == 1) {
                    if (buttonType == 1) {
                        //        确认收货
                        createOrderPresenter.confirm_order_checked(orderId);
                    } else if (buttonType == 2) {
                        //查看物流
                        startActivity(LogisticsInfoActivity.class, "orderId", orderId);
                    } else if (buttonType == 3) {
                        Intent intent = new Intent(this, RefundInfoActivity.class);
                        intent.putExtra("orderBean", orderBean);
                        startActivity(intent);
                    }
                }
                break;
                //7 退款成功
            case 7:
                // Status 7 (refunded): button 1 opens the refund info for this order.
                if (buttonType == 1) {
                    //申请退货/退款
                    Intent intent = new Intent(this, RefundInfoActivity.class);
                    intent.putExtra("orderBean", orderBean);
                    startActivity(intent);
                }
                break;
            // Status 8 (closed): the only button deletes the order.
            case 8:
                if (buttonType == 1) {
                    createOrderPresenter.del_order(orderId);
                }
                break;

            // Status 9 matches initButton's "seller shipped" layout: confirm receipt, logistics,
            // or the refund-request screen.
            case 9:
                if (buttonType == 1) {
                    //确认收货
                    createOrderPresenter.confirm_order_checked(orderId);
                } else if (buttonType == 2) {
                    //查看物流
                    startActivity(LogisticsInfoActivity.class, "orderId", orderId);
                } else if (buttonType == 3) {
                    //申请退款
                    Intent intent = new Intent(this, ServeSelectActivity.class);
                    intent.putExtra("orderBean", orderBean);
                    startActivity(intent);
                }
                break;

            // Status 10 (seller refused the refund) offers confirm receipt and logistics only.
            // Button 3 is hidden for this status.
            case 10:
                if (buttonType == 1) {
                    //确认收货
                    createOrderPresenter.confirm_order_checked(orderId);
                } else if (buttonType == 2) {
                    //查看物流
                    startActivity(LogisticsInfoActivity.class, "orderId", orderId);
                }
                break;
            // Statuses with no case here, such as 3, make every button do nothing.
            default:
                break;
        }
    }

    /**
     * 获取单个订单
     *
     * @param type  类型
     * @param order 订单对象 OrderBean
     */
    @Override
    public void getOrder(int type, OrderBean order) {

    }

    /**
     * 根据状态获取
     *
     * @param pay_status 订单状态
     * @param orders     订单列表数据 Data List
     */
    @Override
    public void getOrders(int pay_status, OrderBean[] orders) {

    }

    /**
     * 点击事件
     *
     * @param view     VIEW
     * @param position 位置
     */
    @Override
    public void onItemClick(View view, int position) {
        // The position indexes orderItemBeanList, the same list given to the adapter. The clicked
        // item's id is passed as "commodityId" with source "general".
        switch (view.getId()) {
//            商品详情
            case R.id.item_shop_order_item_details_ll:
                Intent intent = new Intent(this, CommodityInfoActivity.class);
                Bundle bundle = new Bundle();
                bundle.putLong("commodityId", orderItemBeanList.get(position).getItem().getId());
                bundle.putString("fromSource", "general");
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    /**
     * 点击事件
     *
     * @param v view view
     */
    @Override
    public void onClick(View v) {
        // Maps each button id to its index 1 to 3 for dealClick. The contact-seller text is
        // handled inline.
        switch (v.getId()) {

//            按钮1点击事件
            case R.id.order_details_button1:
                dealClick(orderBean, 1);
                break;
//            按钮2点击事件
            case R.id.order_details_button2:
                dealClick(orderBean, 2);
                break;
//            按钮3点击事件
            case R.id.order_details_button3:
                dealClick(orderBean, 3);
                break;
//            联系卖家
            case R.id.order_details_contact_seller_tv:
                // Shows a "loading customer service" toast at once, before the agent lookup
                // finishes.
                ToastKit.showLong(OrderDetailsActivity.this, R.string.get_customer_service_list);
                // A one-off IAgentView for this tap. Both callbacks switch to the UI thread with
                // runOnUiThread before showing toasts or starting a chat.
                AgentPresenter agentPresenter = new AgentPresenter(new IAgentView() {
                    @Override
                    public void get_agents(final AgentBean[] agents) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // An empty agent array means no customer service is available.
                                // Otherwise the first agent in the array is used.
                                if (agents.length == 0) {
                                    ToastKit.showLong(OrderDetailsActivity.this, R.string.no_customer_service);
                                } else {
                                    ToastKit.showLong(OrderDetailsActivity.this, R.string.contacting_now);
                                    AgentBean agentBean = agents[0];
                                    if (RongIM.getInstance() != null) {
                                        // The chat target id is "agent_" plus the agent id. For
                                        // example, agent 12 becomes "agent_12". Nothing happens if
                                        // RongIM has no instance.
                                        RongIM.getInstance().startPrivateChat(OrderDetailsActivity.this,
                                                "agent_" + agentBean.getId(), agentBean.getNickname());
                                    }
                                }
                            }
                        });
                    }

                    @Override
                    public void get_agents_failed(final String msg) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastKit.showLong(OrderDetailsActivity.this, msg);
                            }
                        });
                    }
                });
                // The lookup is keyed by the first item's id, narrowed to int. An order with no
                // items only shows a toast, and the presenter built above is never called.
                if (orderItemBeanList.size() >= 1) {
                    agentPresenter.get_agents((int) orderItemBeanList.get(0).getItem().getId());
                } else {
                    ToastKit.showShort(this, "订单商品为空");
                }
                break;
            default:
                break;

        }
    }

    /**
     * 根据订单状态设置按钮和状态文字
     */
    private void initButton() {
        // Sets the visibility, text and status label of the three buttons for each status, so that
        // dealClick's button indexes line up with what the user sees.
        int status = orderBean.getStatus();
        int shipping_status = orderBean.getShipping_status();
        switch (status) {
            //0 等待付款
            case 0:
                mBinding.orderDetailsButton1.setVisibility(View.VISIBLE);
                mBinding.orderDetailsButton2.setVisibility(View.VISIBLE);
                // INVISIBLE keeps the button's space in the layout, while GONE would remove it, so
                // the visible buttons keep their positions.
                mBinding.orderDetailsButton3.setVisibility(View.INVISIBLE);
                mBinding.orderDetailsButton1.setText("支付");
                mBinding.orderDetailsButton2.setText("取消订单");
                mBinding.orderDetailsButton3.setText("");
                mBinding.orderDetailsStateTv.setText("等待买家付款");
                break;
            //1 买家已付款
            case 1:
                mBinding.orderDetailsButton1.setVisibility(View.VISIBLE);
                mBinding.orderDetailsButton2.setVisibility(View.INVISIBLE);
                mBinding.orderDetailsButton3.setVisibility(View.INVISIBLE);
                mBinding.orderDetailsButton1.setText("申请退款");
                mBinding.orderDetailsButton2.setText("");
                mBinding.orderDetailsButton3.setText("");
                mBinding.orderDetailsStateTv.setText("买家已付款");
                break;
            //2 交易成功
            case 2:
                mBinding.orderDetailsButton1.setVisibility(View.VISIBLE);
                mBinding.orderDetailsButton2.setVisibility(View.VISIBLE);
                mBinding.orderDetailsButton3.setVisibility(View.VISIBLE);
                mBinding.orderDetailsButton1.setText("评价");
                mBinding.orderDetailsButton2.setText("查看物流");
                mBinding.orderDetailsButton3.setText("删除订单");
                mBinding.orderDetailsStateTv.setText("交易成功");
                break;
            //3 退货成功
            case 3:
                // Status 3 (return done) shows a "交易关闭" label on button 1, but dealClick has no
                // case 3, so pressing it does nothing.
                mBinding.orderDetailsButton1.setVisibility(View.VISIBLE);
                mBinding.orderDetailsButton2.setVisibility(View.INVISIBLE);
                mBinding.orderDetailsButton3.setVisibility(View.INVISIBLE);
                mBinding.orderDetailsButton1.setText("交易关闭");
                mBinding.orderDetailsButton2.setText("");
                mBinding.orderDetailsButton3.setText("");
                mBinding.orderDetailsStateTv.setText("退货成功");
                break;
            //4 评价订单
            case 4:
                mBinding.orderDetailsButton1.setVisibility(View.VISIBLE);
                mBinding.orderDetailsButton2.setVisibility(View.INVISIBLE);
                mBinding.orderDetailsButton3.setVisibility(View.INVISIBLE);
                mBinding.orderDetailsButton1.setText("已评价订单");
                mBinding.orderDetailsButton2.setText("");
                mBinding.orderDetailsButton3.setText("");
                mBinding.orderDetailsStateTv.setText("已评价订单");
                break;

            //退货中
            case 5:
                // As in dealClick, status 5 depends on shipping_status: 0 means refund pending
                // before shipping, 1 means shipped with a refund pending.
                if (shipping_status == 0) {
                    mBinding.orderDetailsButton1.setVisibility(View.VISIBLE);
                    mBinding.orderDetailsButton2.setVisibility(View.INVISIBLE);
                    mBinding.orderDetailsButton3.setVisibility(View.INVISIBLE);
                    mBinding.orderDetailsButton1.setText("退款中");
                    mBinding.orderDetailsButton2.setText("");
                    mBinding.orderDetailsButton3.setText("");
                    mBinding.orderDetailsStateTv.setText("买家已付款");
                    //卖家已发货
                } else if (shipping_status == 1) {
                    mBinding.orderDetailsButton1.setVisibility(View.VISIBLE);
                    mBinding.orderDetailsButton2.setVisibility(View.VISIBLE);
                    mBinding.orderDetailsButton3.setVisibility(View.VISIBLE);
                    mBinding.orderDetailsButton1.setText("确认收货");
                    mBinding.orderDetailsButton2.setText("查看物流");
                    mBinding.orderDetailsButton3.setText("退款中");
                    mBinding.orderDetailsStateTv.setText("卖家已发货");
                }
                break;

            //7 退款成功
            case 7:
                mBinding.orderDetailsButton1.setVisibility(View.VISIBLE);
                mBinding.orderDetailsButton2.setVisibility(View.INVISIBLE);
                mBinding.orderDetailsButton3.setVisibility(View.INVISIBLE);
                mBinding.orderDetailsButton1.setText("已退款");
                mBinding.orderDetailsButton2.setText("");
                mBinding.orderDetailsButton3.setText("");
                mBinding.orderDetailsStateTv.setText("退款成功");
                break;

            //8 交易关闭
            case 8:
                mBinding.orderDetailsButton1.setVisibility(View.VISIBLE);
                mBinding.orderDetailsButton2.setVisibility(View.INVISIBLE);
                mBinding.orderDetailsButton3.setVisibility(View.INVISIBLE);
                mBinding.orderDetailsButton1.setText("删除订单");
                mBinding.orderDetailsButton2.setText("");
                mBinding.orderDetailsButton3.setText("");
                mBinding.orderDetailsStateTv.setText("交易关闭");
                break;

            case 9:
                mBinding.orderDetailsButton1.setVisibility(View.VISIBLE);
                mBinding.orderDetailsButton2.setVisibility(View.VISIBLE);
                mBinding.orderDetailsButton3.setVisibility(View.VISIBLE);
                mBinding.orderDetailsButton1.setText("确认收货");
                mBinding.orderDetailsButton2.setText("查看物流");
                mBinding.orderDetailsButton3.setText("申请退款");
                mBinding.orderDetailsStateTv.setText("卖家已发货");
                break;

            case 10:
                mBinding.orderDetailsButton1.setVisibility(View.VISIBLE);
                mBinding.orderDetailsButton2.setVisibility(View.VISIBLE);
                mBinding.orderDetailsButton3.setVisibility(View.INVISIBLE);
                mBinding.orderDetailsButton1.setText("确认收货");
                mBinding.orderDetailsButton2.setText("查看物流");
                mBinding.orderDetailsButton3.setText("");
                mBinding.orderDetailsStateTv.setText("卖家拒绝退款");
                break;
            // Unlisted statuses such as 6 leave the buttons and the status text as the layout
            // defines them.
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register in onCreate, so a later PaySuccessEvent is not delivered to a
        // destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    /**
     * 成功回调
     */
    @Override
    public void success() {
        // Any presenter success reported here closes the screen. finish runs on the UI thread
        // whichever thread made the call.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        });
    }

    /**
     * 失败回调
     *
     * @param msg msg
     */
    @Override
    public void failed(final String msg) {
        // The server message is shown as a short toast, and the screen stays open so the user can
        // retry.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastKit.showShort(OrderDetailsActivity.this, msg);
            }
        });
    }

    /**
     * 删除订单成功
     */
    @Override
    public void del_order_success() {
        // A deleted order is treated like any other success and closes the screen.
        success();
    }

    @Override
    public void del_order_failed(String msg) {
        // Delete failures share the toast path used by failed.
        failed(msg);
    }

    // 支付成功后关闭页面
    public void onEventMainThread(PaySuccessEvent event) {
        // greenrobot EventBus calls onEventMainThread methods on the main thread, so finish can be
        // called directly. After a payment completes, this stale order screen closes.
        finish();
    }
}
