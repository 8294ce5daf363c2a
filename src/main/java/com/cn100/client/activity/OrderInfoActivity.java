/*
 * Shows one order that arrives as a Serializable "orderBean" intent extra: header fields, an item
 * list, and up to three action buttons whose labels depend on the order's status and
 * shipping_status. Taps on those buttons go through onClick to dealClick, which opens another
 * screen or asks CreateOrderPresenter to cancel, delete or confirm the order. The presenter
 * reports back through the IOrderView callbacks, which finish the screen or show a toast. A
 * PaySuccessEvent from the event bus also closes the screen. The contact-seller button asks
 * AgentPresenter for agents tied to the first item and opens a RongIM private chat with the first
 * agent found. onGetIntent must fill orderBean and orderItemBeanList before initData reads them.
 */
package com.cn100.client.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.Window;

import com.cn100.client.adapter.OrderInfoItemListAdapter;
import com.cn100.client.base.BaseActivity;
import com.cn100.client.bean.AgentBean;
import com.cn100.client.bean.OrderBean;
import com.cn100.client.bean.OrderItemBean;
import com.cn100.client.bean.PayBean;
import com.cn100.client.cn100.R;
import com.cn100.client.cn100.databinding.ActivityOrderInfoBinding;
import com.cn100.client.dialog.CancelOrderDialog;
import com.cn100.client.event.PaySuccessEvent;
import com.cn100.client.interfaces.OnClickListener;
import com.cn100.client.presenter.AgentPresenter;
import com.cn100.client.presenter.CreateOrderPresenter;
import com.cn100.client.util.LinearSpaceItemDecoration;
import com.cn100.client.util.ToastKit;
import com.cn100.client.view.IAgentView;
import com.cn100.client.view.IOrderView;

import de.greenrobot.event.EventBus;

import io.rong.imkit.RongIM;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 订单详情Activity
 */
public class OrderInfoActivity extends BaseActivity implements IOrderView, OnClickListener, View.OnClickListener {
    /**
     * Created by setContentView in onCreate. Every view access goes through it, so nothing may
     * touch views before that call.
     */
    private ActivityOrderInfoBinding activityOrderInfoBinding;
    /**
     * Deserialized from the intent extra. initUIView, initButton and dealClick all read it. It
     * stays null when the extra is absent.
     */
    private OrderBean orderBean;
    /**
     * Built with this activity as its IOrderView, so cancel, delete and confirm results come back
     * through success, failed and the del_order callbacks below.
     */
    private CreateOrderPresenter createOrderPresenter =new CreateOrderPresenter(this);
    /**
     * Filled once from the order's item array. The adapter, onItemClick and the contact-seller
     * lookup all index this same list, so adapter positions line up with it.
     */
    private List<OrderItemBean> orderItemBeanList = new ArrayList<>();
    /**
     * Created lazily on the first initAdapter call.
     */
    private OrderInfoItemListAdapter orderInfoItemListAdapter;


    /**
     * The order of steps matters: the binding must exist before initAction sets listeners, and the
     * intent data must be read before initData uses it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityOrderInfoBinding = DataBindingUtil.setContentView(this, R.layout.activity_order_info);

        initActionBar();
        initAction();
        // Must run before initData below, because initUIView, initAdapter and initButton read
        // orderBean and the item list that this fills.
        onGetIntent();//从前一个Activity获取数据
        setTitle("订单详情");

        initData();  //初始化数据部分
        // Registering lets onEventMainThread close this screen after a payment. It is paired with
        // the unregister in onDestroy.
        EventBus.getDefault().register(this);
    }

    /**
     * When there is no intent or no "orderBean" extra, orderBean stays null and the item list
     * stays empty.
     */
    private void onGetIntent  () {
        Intent intent =getIntent();
        if (intent!= null && intent.hasExtra("orderBean")) {
            orderBean = (OrderBean) intent.getSerializableExtra("orderBean");
            // Any non-null array, including an empty one, is copied into the list. A null array
            // leaves the list empty.
            if (orderBean.getItems() != null && orderBean.getItems().length >= 0) {
                orderItemBeanList.addAll(new ArrayList<OrderItemBean>(Arrays.asList(orderBean.getItems()))); //ArrayList或者集合类型则可以直接为构造函数在里面直接传值
            }
        }
    }

    /**
     * Fills the text fields first, then the item list, then the action buttons. All three depend
     * on onGetIntent having run.
     */
    @Override
    protected void initData() {
        initUIView();
        initAdapter();
        initButton();
    }


    /**
     * btnType 1, 2 and 3 mean orderListItemButton1, 2 and 3, as wired in onClick. Each status case
     * here must match the labels initButton sets for that status. A status with no case, such as 3,
     * and any btnType not listed under a status ignore the tap.
     */
    private void dealClick(final OrderBean orderBean, int btnType) {
        int status = orderBean.getStatus();
        int shipping_status = orderBean.getShipping_status();
        final long orderId = orderBean.getId();
        switch (status) {
            case 0: {
                if (btnType == 1) {
                    String itemName = "";
                    String itemDescription = "";
                    // For the pay button, the payment name and description come from the first
                    // item. An order with no items falls back to a fixed label for both.
                    if (orderBean.getItems().length > 0) {
                        itemName = orderBean.getItems()[0].getItem().getName();
                        itemDescription = orderBean.getItems()[0].getItem().getDescript();
                    } else {
                        itemName = "商品支付";
                        itemDescription = "商品支付";
                    }
                    Intent intent = new Intent(this, RechargePayActivity.class);
                    PayBean payBean = new PayBean();
                    // The payment serial is the numeric order id as text (for example id 1024
                    // gives "1024"), not the order_sn string shown on screen.
                    payBean.setOrderSN(String.valueOf(orderBean.getId()));
                    payBean.setItemName(itemName);
                    payBean.setItemDescription(itemDescription);
                    // Pays price plus shipping fee, the same sum initUIView shows as the total.
                    // For example 99.0 + 10.0 gives 109.0.
                    payBean.setPrice(orderBean.getPrice()+orderBean.getShipping_fee());
                    intent.putExtra("pay", payBean);
                    // Completion is not returned here. A PaySuccessEvent posted on the event bus
                    // closes this screen through onEventMainThread.
                    startActivity(intent);
                } else if (btnType == 2) {
                    // Each of the five reason rows sends this order's id with a fixed reason text
                    // to cancel_order and then dismisses the dialog. The presenter's answer
                    // arrives through success, which finishes the screen, or failed, which shows
                    // the message.
                    final CancelOrderDialog cancelOrderDialog = new CancelOrderDialog(this);
                    cancelOrderDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    cancelOrderDialog.init();
                    // The back key and outside taps do not close the dialog, so the dismiss calls
                    // in the row handlers are the only places this code closes it.
                    cancelOrderDialog.setCancelable(false);
                    cancelOrderDialog.setNotBuyRl(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            createOrderPresenter.cancel_order(orderId, "我不想买了");
                            cancelOrderDialog.dismiss();
                        }
                    });
                    cancelOrderDialog.setInformationErrorRl(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            createOrderPresenter.cancel_order(orderId, "信息填写错误，重新拍");
                            cancelOrderDialog.dismiss();
                        }
                    });
                    cancelOrderDialog.setMeetReasonRl(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            createOrderPresenter.cancel_order(orderId, "同城见面原因");
                            cancelOrderDialog.dismiss();
                        }
                    });
                    cancelOrderDialog.setStockoutRl(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            createOrderPresenter.cancel_order(orderId, "卖家缺货");
                            cancelOrderDialog.dismiss();
                        }
                    });
                    cancelOrderDialog.setOtherReasonRl(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            createOrderPresenter.cancel_order(orderId, "其他原因");
                            cancelOrderDialog.dismiss();
                        }
                    });
                    cancelOrderDialog.show();
                }
                break;
            }
            case 1: {
                if (btnType == 1) {
                    // For a paid order, button 1 opens ServeSelectActivity with the whole order,
                    // not RefundInfoActivity.
                    Intent intent = new Intent(this, ServeSelectActivity.class);
                    intent.putExtra("orderBean", orderBean);
                    startActivity(intent);
                }
                break;
            }
            case 2: {
                if (btnType == 1) {
                    Intent intent = new Intent(this, CommentActivity.class);
                    intent.putExtra("orderBean", orderBean);
                    startActivity(intent);
                } else if (btnType == 2) {
                    // Uses the BaseActivity startActivity overload to pass only the id under the
                    // "orderId" key.
                    startActivity(LogisticsInfoActivity.class, "orderId", orderId);
                } else if (btnType == 3) {
                    // del_order_success does nothing, so the screen stays open after a successful
                    // delete. A failure shows the presenter's message as a toast.
                    createOrderPresenter.del_order(orderId);
                }
                break;
            }
            case 4: {
                if (btnType == 1) {
                    // Opens the review list without passing any order data.
                    startActivity(MineReviewActivity.class);
                } else if (btnType == 2) {
                    startActivity(LogisticsInfoActivity.class, "orderId", orderId);
                } else if (btnType == 3) {
                    createOrderPresenter.del_order(orderId);
                }
                break;
            }
            case 5: {
                // Status 5 depends on shipping_status as well: 0 gives a single refund-details
                // button and 1 gives confirm, logistics and refund. Any other shipping_status
                // makes every tap do nothing.
                if (shipping_status == 0) {
                    if (btnType == 1) {
                        Intent intent = new Intent(this, RefundInfoActivity.class);
                        intent.putExtra("orderBean", orderBean);
                        startActivity(intent);
                    }
                } else if (shipping_status == 1) {
                    if (btnType == 1) {
                        // Confirms receipt through the presenter. The result comes back through
                        // the IOrderView callbacks.
                        createOrderPresenter.confirm_order_checked(orderId);
                    } else if (btnType == 2) {
                        startActivity(LogisticsInfoActivity.class, "orderId", orderId);
                    } else if (btnType == 3) {
                        Intent intent = new Intent(this, RefundInfoActivity.class);
                        intent.putExtra("orderBean", orderBean);
                        startActivity(intent);
                    }
                }
                break;
            }
            case 7: {
                if (btnType == 1) {
                    Intent intent = new Intent(this, RefundInfoActivity.class);
                    intent.putExtra("orderBean", orderBean);
                    startActivity(intent);
                }
                break;
            }
            case 8: {
                if (btnType == 1) {
                    createOrderPresenter.del_order(orderId);
                }
                break;
            }
            case 9: {
                if (btnType == 1) {
                    createOrderPresenter.confirm_order_checked(orderId);
                } else if (btnType ==2) {
                    startActivity(LogisticsInfoActivity.class, "orderId", orderId);
                } else if (btnType == 3) {
                  Intent intent =new Intent(this, ServeSelectActivity.class);
                    intent.putExtra("orderBean",orderBean);
                    startActivity(intent);
                }
                break;
            }
            case 10: {
                if (btnType == 1) {
                    // Status 10 has only confirm and logistics. btnType 3 falls through with no
                    // action.
                    createOrderPresenter.confirm_order_checked(orderId);
                } else if (btnType == 2) {
                    startActivity(LogisticsInfoActivity.class, "orderId", orderId);
                }
                break;
            }
        }
    }

    /**
     * The three action buttons and the contact-seller button all share this activity as listener.
     * onClick tells them apart by view id.
     */
    @Override
    protected void initAction() {
        activityOrderInfoBinding.orderListItemButton1.setOnClickListener(this);
        activityOrderInfoBinding.orderListItemButton2.setOnClickListener(this);
        activityOrderInfoBinding.orderListItemButton3.setOnClickListener(this);
        activityOrderInfoBinding.orderInfoContactSellerBtn.setOnClickListener(this);
    }


    /**
     * Nothing is reloaded here, so the screen keeps showing the order exactly as it was passed in
     * the intent.
     */
    @Override
    protected void onResume() {
        super.onResume();
    }


    @SuppressLint("SetTextI18n")
    private void initUIView() {
        // Shop name comes from the first item only. A null or empty item array or a null first item
        // leaves every field at its layout default.
        if (orderBean != null && orderBean.getItems() != null && orderBean.getItems().length > 0 && orderBean.getItems()[0] != null) {
            // String concatenation turns a null shop name into the text "null" rather than
            // failing. The same holds for the contact and phone lines below.
            activityOrderInfoBinding.orderInfoShopNameTv.setText(""+orderBean.getItems()[0].getShop_name());  //店铺名称
            if(orderBean.getShipping()!=null) {
                activityOrderInfoBinding.name.setText(""+orderBean.getShipping().getContact());
                activityOrderInfoBinding.phone.setText(""+orderBean.getShipping().getTelephone());
                // The four address parts are joined with no separator. Any null part appears as
                // the literal "null".
                activityOrderInfoBinding.address.setText(orderBean.getShipping().getProvinceName() + orderBean.getShipping().getCityName()
                        + orderBean.getShipping().getDistrictName() + orderBean.getShipping().getAddress());
            }
            activityOrderInfoBinding.orderInfoOrderSnTv.setText("订单编号：" +orderBean.getOrder_sn());
            activityOrderInfoBinding.orderInfoOrderCreateTimeTv.setText("创建时间：" + dateFormat(orderBean.getCreate_date()));
            activityOrderInfoBinding.orderInfoFreightTv.setText("￥" + orderBean.getShipping_fee());
            // Only a non-null name other than the literal text "null" changes the label, and then
            // it becomes a fixed shop-discount caption rather than the activity name itself.
            if (orderBean.getActivity_name()!=null && !"null".equals(orderBean.getActivity_name())) {
                activityOrderInfoBinding.orderInfoFavorableNameTv.setText("店铺优惠");
            }
            activityOrderInfoBinding.orderInfoFavorableTv.setText("￥" + orderBean.getDiscount_price());
            // discount_price is shown on its own line and is not used in this sum. For example
            // price 50.5 plus fee 8 displays "￥58.5".
            float allPrice = orderBean.getPrice() + orderBean.getShipping_fee();
            activityOrderInfoBinding.orderInfoAllPayTv.setText("￥" + allPrice); //总价
        }
    }


    /**
     * The first call builds the adapter over the shared list and sets this activity as its item
     * listener, so onItemClick receives positions in orderItemBeanList. Later calls only hand the
     * same list to the adapter again.
     */
    private void initAdapter() {
        if (orderInfoItemListAdapter == null) {
            orderInfoItemListAdapter = new OrderInfoItemListAdapter(this, orderItemBeanList);
            orderInfoItemListAdapter.setOnClickListener(this);   //设置监听
            activityOrderInfoBinding.orderInfoGoodsItemListRv.setLayoutManager(new LinearLayoutManager(this));
            activityOrderInfoBinding.orderInfoGoodsItemListRv.addItemDecoration(new LinearSpaceItemDecoration(this, 8.0F, false));
            activityOrderInfoBinding.orderInfoGoodsItemListRv.setAdapter(orderInfoItemListAdapter);
        } else {
            orderInfoItemListAdapter.setData(orderItemBeanList);
        }
    }


    @Override
    public void getOrder(int type, OrderBean order) {

    }

    @Override
    public void getOrders(int pay_status, OrderBean[] orders) {

    }

    /**
     * Closes the screen when the presenter reports success. It goes through runOnUiThread so
     * finish runs on the main thread whichever thread reports.
     */
    @Override
    public void success() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        });
    }

    /**
     * Shows the presenter's failure message as a short toast on the main thread. The screen stays
     * open.
     */
    @Override
    public void failed(final String msg) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastKit.showShort(OrderInfoActivity.this, msg); //取消该订单订单操作失败时提示
            }
        });
    }

    /**
     * Left empty, so a successful delete neither closes nor refreshes this screen.
     */
    @Override
    public void del_order_success() {
    }

    @Override
    public void del_order_failed(final String msg) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastKit.showShort(OrderInfoActivity.this, msg);
            }
        });
    }

    /**
     * Only taps on an item's details row are handled. position indexes orderItemBeanList, and the
     * item's id is passed as "commodityId" with "fromSource" set to "general".
     */
    @Override
    public void onItemClick(View view, int position) {
        switch (view.getId()) {
            case R.id.item_shop_order_item_details_ll: {
                Intent intent = new Intent(this, CommodityInfoActivity.class);
                Bundle bundle = new Bundle();
                bundle.putLong("commodityId", orderItemBeanList.get(position).getItem().getId());
                bundle.putString("fromSource", "general");
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            }
        }
    }


    /**
     * Routes each button by view id. The three action buttons map to btnType 1, 2 and 3 for
     * dealClick.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.order_info_contact_seller_btn: {
                // This toast shows before the lookup, even when the item list later turns out to
                // be empty.
                ToastKit.showLong(this,R.string.get_customer_service_list);
               // A new AgentPresenter is made on each tap. Both of its callbacks post their toasts
               // and the chat start through runOnUiThread.
               AgentPresenter agentPresenter = new AgentPresenter(new IAgentView() {
                   @Override
                   public void get_agents(final AgentBean[] agents) {
                       runOnUiThread(new Runnable() {
                           @Override
                           public void run() {
                               // An empty agent array only shows the no-service toast. Otherwise
                               // only the first agent is contacted.
                               if (agents.length == 0) {
                                   ToastKit.showLong(OrderInfoActivity.this,R.string.no_customer_service);
                               } else {
                                   ToastKit.showLong(OrderInfoActivity.this,R.string.contacting_now);
                                   AgentBean agentBean = agents[0];
                                   // The chat is skipped silently when RongIM has no instance. The
                                   // target id is "agent_" plus the agent id, for example 42 gives
                                   // "agent_42", and the chat title is the agent's nickname.
                                   if (RongIM.getInstance() != null) {
                                       RongIM.getInstance().startPrivateChat(OrderInfoActivity.this, "agent_" + agentBean.getId(), agentBean.getNickname());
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
                               ToastKit.showLong(OrderInfoActivity.this,msg);
                           }
                       });
                   }
               });
                // Agents are looked up by the first item's id narrowed to int. A long id beyond
                // int range keeps only its low 32 bits.
                if(orderItemBeanList.size()>=1) {
                    agentPresenter.get_agents((int) orderItemBeanList.get(0).getItem().getId());
                }else{
                    ToastKit.showShort(this,"订单商品为空");
                }
                break;
            }
            case R.id.order_list_item_button3: {
                dealClick(orderBean, 3);
                break;
            }
            case R.id.order_list_item_button2: {
                dealClick(orderBean, 2);
                break;
            }
            case R.id.order_list_item_button1: {
                dealClick(orderBean, 1);
                break;
            }
        }

    }

    /**
     * Sets the visibility and labels of the three buttons and the state text for each status.
     * These labels must stay in step with the btnType branches in dealClick. Status values with no
     * case here, such as 6, leave the buttons and state text as the layout defines them.
     */
    private void initButton() {
        int status = orderBean.getStatus();
        int shipping_status = orderBean.getShipping_status();
        switch (status) {
            case 0: {
                activityOrderInfoBinding.orderListItemButton1.setVisibility(View.VISIBLE);
                activityOrderInfoBinding.orderListItemButton2.setVisibility(View.VISIBLE);
                // INVISIBLE keeps the button's space in the layout, unlike GONE, so the visible
                // buttons stay where they are.
                activityOrderInfoBinding.orderListItemButton3.setVisibility(View.INVISIBLE);

                activityOrderInfoBinding.orderListItemButton1.setText("支付");
                activityOrderInfoBinding.orderListItemButton2.setText("取消订单");
                activityOrderInfoBinding.orderListItemButton3.setText("");

                activityOrderInfoBinding.orderInfoStateTv.setText("等待买家付款");
                break;
            }
            case 1: {
                activityOrderInfoBinding.orderListItemButton1.setVisibility(View.VISIBLE);
                activityOrderInfoBinding.orderListItemButton2.setVisibility(View.INVISIBLE);
                activityOrderInfoBinding.orderListItemButton3.setVisibility(View.INVISIBLE);

                activityOrderInfoBinding.orderListItemButton1.setText("申请退款");
                activityOrderInfoBinding.orderListItemButton2.setText("");
                activityOrderInfoBinding.orderListItemButton3.setText("");

                activityOrderInfoBinding.orderInfoStateTv.setText("买家已付款");
                break;
            }
            case 2: {
                activityOrderInfoBinding.orderListItemButton1.setVisibility(View.VISIBLE);
                activityOrderInfoBinding.orderListItemButton2.setVisibility(View.VISIBLE);
                activityOrderInfoBinding.orderListItemButton3.setVisibility(View.VISIBLE);

                activityOrderInfoBinding.orderListItemButton1.setText("评价");
                activityOrderInfoBinding.orderListItemButton2.setText("查看物流");
                activityOrderInfoBinding.orderListItemButton3.setText("删除订单");

                activityOrderInfoBinding.orderInfoStateTv.setText("交易成功");
                break;
            }
            case 3: {
                // The label shown here is a closed-trade caption, and dealClick has no case for
                // status 3, so tapping it does nothing.
                activityOrderInfoBinding.orderListItemButton1.setVisibility(View.VISIBLE);
                activityOrderInfoBinding.orderListItemButton2.setVisibility(View.INVISIBLE);
                activityOrderInfoBinding.orderListItemButton3.setVisibility(View.INVISIBLE);

                activityOrderInfoBinding.orderListItemButton1.setText("交易关闭");
                activityOrderInfoBinding.orderListItemButton2.setText("");
                activityOrderInfoBinding.orderListItemButton3.setText("");

                activityOrderInfoBinding.orderInfoStateTv.setText("退货成功");
                break;
            }
            case 4: {
                activityOrderInfoBinding.orderListItemButton1.setVisibility(View.VISIBLE);
                activityOrderInfoBinding.orderListItemButton2.setVisibility(View.INVISIBLE);
                activityOrderInfoBinding.orderListItemButton3.setVisibility(View.INVISIBLE);

                activityOrderInfoBinding.orderListItemButton1.setText("已评价订单");
                activityOrderInfoBinding.orderListItemButton2.setText("");
                activityOrderInfoBinding.orderListItemButton3.setText("");

                activityOrderInfoBinding.orderInfoStateTv.setText("已评价订单");
                break;
            }
            case 5: {
                // A shipping_status other than 0 or 1 changes nothing for status 5.
                if (shipping_status == 0) {
                    activityOrderInfoBinding.orderListItemButton1.setVisibility(View.VISIBLE);
                    activityOrderInfoBinding.orderListItemButton2.setVisibility(View.INVISIBLE);
                    activityOrderInfoBinding.orderListItemButton3.setVisibility(View.INVISIBLE);

                    activityOrderInfoBinding.orderListItemButton1.setText("退款中");
                    activityOrderInfoBinding.orderListItemButton2.setText("");
                    activityOrderInfoBinding.orderListItemButton3.setText("");

                    activityOrderInfoBinding.orderInfoStateTv.setText("买家已付款");
                } else if (shipping_status == 1) {
                    activityOrderInfoBinding.orderListItemButton1.setVisibility(View.VISIBLE);
                    activityOrderInfoBinding.orderListItemButton2.setVisibility(View.VISIBLE);
                    activityOrderInfoBinding.orderListItemButton3.setVisibility(View.VISIBLE);

                    activityOrderInfoBinding.orderListItemButton1.setText("确认收货");
                    activityOrderInfoBinding.orderListItemButton2.setText("查看物流");
                    // In this state button 3 opens RefundInfoActivity through dealClick, despite
                    // its in-progress label.
                    activityOrderInfoBinding.orderListItemButton3.setText("退款中");

                    activityOrderInfoBinding.orderInfoStateTv.setText("卖家已发货");
                }
                break;
            }
            case 7: {
                activityOrderInfoBinding.orderListItemButton1.setVisibility(View.VISIBLE);
                activityOrderInfoBinding.orderListItemButton2.setVisibility(View.INVISIBLE);
                activityOrderInfoBinding.orderListItemButton3.setVisibility(View.INVISIBLE);

                activityOrderInfoBinding.orderListItemButton1.setText("已退款");
                activityOrderInfoBinding.orderListItemButton2.setText("");
                activityOrderInfoBinding.orderListItemButton3.setText("");

                activityOrderInfoBinding.orderInfoStateTv.setText("退款成功");
                break;
            }
            case 8: {
                activityOrderInfoBinding.orderListItemButton1.setVisibility(View.VISIBLE);
                activityOrderInfoBinding.orderListItemButton2.setVisibility(View.INVISIBLE);
                activityOrderInfoBinding.orderListItemButton3.setVisibility(View.INVISIBLE);

                activityOrderInfoBinding.orderListItemButton1.setText("删除订单");
                activityOrderInfoBinding.orderListItemButton2.setText("");
                activityOrderInfoBinding.orderListItemButton3.setText("");

                activityOrderInfoBinding.orderInfoStateTv.setText("交易关闭");
                break;
            }
            case 9: {
                activityOrderInfoBinding.orderListItemButton1.setVisibility(View.VISIBLE);
                activityOrderInfoBinding.orderListItemButton2.setVisibility(View.VISIBLE);
                activityOrderInfoBinding.orderListItemButton3.setVisibility(View.VISIBLE);

                activityOrderInfoBinding.orderListItemButton1.setText("确认收货");
                activityOrderInfoBinding.orderListItemButton2.setText("查看物流");
                activityOrderInfoBinding.orderListItemButton3.setText("申请退款");

                activityOrderInfoBinding.orderInfoStateTv.setText("卖家已发货");
                break;
            }
            case 10: {
                activityOrderInfoBinding.orderListItemButton1.setVisibility(View.VISIBLE);
                activityOrderInfoBinding.orderListItemButton2.setVisibility(View.VISIBLE);
                activityOrderInfoBinding.orderListItemButton3.setVisibility(View.INVISIBLE);

                activityOrderInfoBinding.orderListItemButton1.setText("确认收货");
                activityOrderInfoBinding.orderListItemButton2.setText("查看物流");
                activityOrderInfoBinding.orderListItemButton3.setText("");

                activityOrderInfoBinding.orderInfoStateTv.setText("卖家拒绝退款");
                break;
            }
        }
    }

    /**
     * Unregistering here ends event delivery to a destroyed activity and balances the register
     * call in onCreate.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * The greenrobot EventBus delivers events to a method named onEventMainThread on the main
     * thread. Any PaySuccessEvent closes this screen, without checking which order was paid.
     */
    public void onEventMainThread(PaySuccessEvent event) {
        finish();
    }
}
