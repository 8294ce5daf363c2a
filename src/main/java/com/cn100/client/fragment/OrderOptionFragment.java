/*
 * Shows one filtered list of the user's orders and turns taps on each row's buttons into pay,
 * cancel, delete, confirm, logistics, refund or review actions. The "type" argument set by
 * newFragment decides which GetOrdersPresenter query initData runs. initData runs again on lazy
 * load, when the fragment becomes visible, from getInfo, and after each success or
 * del_order_success callback, so the list is reloaded from the server after every change. Each
 * presenter callback that touches views or shows a toast posts that work through runOnUiThread.
 * orderBeanList is shared with the adapter and read by both click handlers by adapter position.
 */
package com.cn100.client.fragment;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;
import android.view.Window;

import com.cn100.client.activity.LogisticsInfoActivity;
import com.cn100.client.activity.MineReviewActivity;
import com.cn100.client.activity.OrderDetailsActivity;
import com.cn100.client.activity.RechargePayActivity;
import com.cn100.client.activity.RefundInfoActivity;
import com.cn100.client.activity.ServeSelectActivity;
import com.cn100.client.adapter.OrderListAdapter;
import com.cn100.client.base.BaseFragment;
import com.cn100.client.bean.OrderBean;
import com.cn100.client.bean.PayBean;
import com.cn100.client.cn100.R;
import com.cn100.client.cn100.databinding.FragmentOrderOptionBinding;
import com.cn100.client.dialog.CancelOrderDialog;
import com.cn100.client.dialog.ConfirmTipsDialog;
import com.cn100.client.interfaces.OnClickListener;
import com.cn100.client.interfaces.OnItemChildClickListener;
import com.cn100.client.presenter.CreateOrderPresenter;
import com.cn100.client.presenter.GetOrdersPresenter;
import com.cn100.client.util.LinearSpaceItemDecoration;
import com.cn100.client.util.ToastKit;
import com.cn100.client.view.IGetOrdersView;
import com.cn100.client.view.IOrderView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class OrderOptionFragment extends BaseFragment implements IGetOrdersView, OnClickListener,
        IOrderView, OnItemChildClickListener {

    /**
     * Assigned in bind; initData checks it for null because it can run before the view has been
     * bound.
     */
    private FragmentOrderOptionBinding mBinding;
    /**
     * Both presenters are given this fragment as the view that receives their results through the
     * IGetOrdersView and IOrderView callbacks below.
     */
    private GetOrdersPresenter ordersPresenter = new GetOrdersPresenter(this);
    private CreateOrderPresenter createOrderPresenter = new CreateOrderPresenter(this);
    /**
     * The same list instance is handed to the adapter once and then cleared and refilled in place
     * by getOrdersList, so the adapter and click handlers always read the latest orders.
     */
    private List<OrderBean> orderBeanList;
    private OrderListAdapter orderListAdapter;
    private Bundle arguments;

    /**
     * Stores the list filter under "type"; initData maps it as 0 to list(), 1 to list(0), 2 to
     * list(1), 3 to list(9), and 4 to no request.
     */
    public static OrderOptionFragment newFragment(int type) {
        OrderOptionFragment fragment = new OrderOptionFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_order_option;
    }

    @Override
    protected void bind(View view) {
        mBinding = DataBindingUtil.bind(view);
        orderBeanList = new ArrayList<>();
        arguments = getArguments();
    }

    @Override
    public void getInfo() {
        initData();
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        initData();
    }

    /**
     * Hides the empty hint before each reload so it is not left showing while a new request runs.
     * The arguments are re-read on each call, and a missing "type" key falls back to 5, which
     * reaches the default branch and only logs.
     */
    public void initData() {
        if (mBinding != null)
            mBinding.noOrderHint.setVisibility(View.GONE);
        arguments = getArguments();
        if (arguments != null) {
            int type = arguments.getInt("type", 5);
            switch (type) {
                case 0:
                    ordersPresenter.list();
                    break;
                case 1:
                    ordersPresenter.list(0);
                    break;
                case 2:
                    ordersPresenter.list(1);
                    break;
                case 3:
                    ordersPresenter.list(9);
                    break;
                // No request is made for type 4, so the list keeps whatever it last showed.
                case 4:
                    break;
                default:
                    Log.i("cn100", "没有加上type参数");
                    break;
            }
        }
    }

    @Override
    protected void onLazyLoad() {
        initData();
    }

    @Override
    public void getShipping(float freeValue) {

    }

    /**
     * Replaces the list contents with the new array, then creates or refreshes the adapter and
     * switches between the list and the empty hint. For example, an empty array hides the
     * RecyclerView, shows the hint and logs the fragment's type.
     */
    @Override
    public void getOrdersList(final OrderBean[] orders) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                orderBeanList.clear();
                orderBeanList.addAll(new ArrayList<>(Arrays.asList(orders)));
                initAdapter();
                if (orders.length <= 0) {
                    mBinding.orderList.setVisibility(View.GONE);
                    mBinding.noOrderHint.setVisibility(View.VISIBLE);
                    Log.i("fragment", arguments.getInt("type", 5) + "");
                } else {
                    mBinding.orderList.setVisibility(View.VISIBLE);
                    mBinding.noOrderHint.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * The layout manager, the 8-unit spacing decoration and the adapter are set up only on the
     * first call. Later calls just pass the list to setData, so decorations do not pile up on each
     * reload.
     */
    private void initAdapter() {
        if (orderListAdapter == null) {
            orderListAdapter = new OrderListAdapter(getContext(), orderBeanList);
            orderListAdapter.setOnClickListener(this);
            orderListAdapter.setOnItemChildClickListener(this);
            mBinding.orderList.setLayoutManager(new LinearLayoutManager(getContext()));
            mBinding.orderList.addItemDecoration(
                    new LinearSpaceItemDecoration(getContext(), 8, false));
            mBinding.orderList.setAdapter(orderListAdapter);
        } else {
            orderListAdapter.setData(orderBeanList);
        }
    }

    /**
     * Only logs the error: no message is shown, and the list keeps its previous contents.
     */
    @Override
    public void showFailedError(String msg) {
        Log.i("cn100", "获取订单列表失败：" + msg);
    }

    /**
     * Maps the row's three buttons to btnType 1, 2 or 3 for dealClick; taps on any other view id
     * are ignored.
     */
    @Override
    public void onItemClick(View view, int position) {
        OrderBean orderBean = orderBeanList.get(position);
        switch (view.getId()) {
            case R.id.order_list_item_button3:
                dealClick(orderBean, 3);
                break;
            case R.id.order_list_item_button2:
                dealClick(orderBean, 2);
                break;
            case R.id.order_list_item_button1:
                dealClick(orderBean, 1);
                break;
        }
    }

    /**
     * The action is chosen first by order status and then by which button was tapped; status 5
     * also branches on shipping_status. Statuses without a case (1, 3, 6, or above 10) do nothing.
     * For example, status 2 with button 2 opens LogisticsInfoActivity with the order id.
     */
    private void dealClick(OrderBean orderBean, int btnType) {
        final int status = orderBean.getStatus();
        int shipping_status = orderBean.getShipping_status();
        final long orderId = orderBean.getId();
        switch (status) {
            // Status 0 offers payment on button 1 and a cancel-reason dialog on button 2.
            case 0:
                if (btnType == 1) {
                    String name;
                    String description;
                    // The payment names come from the order's first item; an order with no items
                    // falls back to fixed text.
                    if (orderBean.getItems().length > 0) {
                        name = orderBean.getItems()[0].getItem().getName();
                        description = orderBean.getItems()[0].getItem().getDescript();
                    } else {
                        name = "商品支付";
                        description = "商品支付";
                    }
                    Intent intent = new Intent(getContext(), RechargePayActivity.class);
                    PayBean payBean = new PayBean();
                    // The order's numeric id is sent as the payment serial number in string form.
                    payBean.setOrderSN(String.valueOf(orderBean.getId()));
                    payBean.setItemName(name);
                    payBean.setItemDescription(description);
                    // The amount charged is the order price plus the shipping fee, for example 100
                    // + 10 gives 110.
                    payBean.setPrice(orderBean.getPrice() + orderBean.getShipping_fee());
                    intent.putExtra("pay", payBean);
                    startActivity(intent);
                } else if (btnType == 2) {

                    final CancelOrderDialog cancelOrderDialog = new CancelOrderDialog(getContext());
                    // Android requires window features to be requested before the dialog's content
                    // is added, so this call comes ahead of init and show.
                    cancelOrderDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    cancelOrderDialog.init();
                    // Back presses and taps outside do not close the dialog; each reason row sends
                    // cancel_order with its own fixed reason text and then dismisses it.
                    cancelOrderDialog.setCancelable(false);
                    cancelOrderDialog.setNotBuyRl(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            createOrderPresenter.cancel_order(orderId, "我不想买了");
                            cancelOrderDialog.dismiss();
                        }
                    });
                    cancelOrderDialog.setInformationErrorRl(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            createOrderPresenter.cancel_order(orderId, "信息填写错误，重新拍");
                            cancelOrderDialog.dismiss();
                        }
                    });
                    cancelOrderDialog.setMeetReasonRl(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            createOrderPresenter.cancel_order(orderId, "同城见面原因");
                            cancelOrderDialog.dismiss();
                        }
                    });
                    cancelOrderDialog.setStockoutRl(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            createOrderPresenter.cancel_order(orderId, "卖家缺货");
                            cancelOrderDialog.dismiss();
                        }
                    });
                    cancelOrderDialog.setOtherReasonRl(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            createOrderPresenter.cancel_order(orderId, "其他原因");
                            cancelOrderDialog.dismiss();
                        }
                    });
                    cancelOrderDialog.show();
                }
                break;
            // Status 2 uses button 1 for the service-selection screen, which gets the whole order,
            // button 2 for logistics, and button 3 for delete after confirmation.
            case 2:
                if (btnType == 1) {
                    Intent intent = new Intent(getContext(), ServeSelectActivity.class);
                    intent.putExtra("orderBean", orderBean);
                    startActivity(intent);
                } else if (btnType == 2) {// 物流跟踪
                    startActivity(LogisticsInfoActivity.class, "orderId",
                            orderId);
                } else if (btnType == 3) {
                    final ConfirmTipsDialog confirmTipsDialog = new ConfirmTipsDialog(getContext());
                    confirmTipsDialog.init("确认删除？");
                    confirmTipsDialog.setPositiveButton(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The order is deleted only from the positive button;
                            // del_order_success then reloads the list.
                            createOrderPresenter.del_order(orderId);
                            confirmTipsDialog.dismiss();
                        }
                    });
                    confirmTipsDialog.setNegativeButton(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            confirmTipsDialog.dismiss();
                        }
                    });
                    confirmTipsDialog.show();
                }
                break;
            // Status 4 uses button 1 to open the review screen with no order data, button 2 for
            // logistics, and button 3 for confirmed delete.
            case 4:
                if (btnType == 1) {// 评价
                    startActivity(MineReviewActivity.class);
                } else if (btnType == 2) {// 物流跟踪
                    startActivity(LogisticsInfoActivity.class, "orderId", orderId);
                } else if (btnType == 3) {// 删除
                    final ConfirmTipsDialog confirmTipsDialog = new ConfirmTipsDialog(getContext());
                    confirmTipsDialog.init("确认删除？");
                    confirmTipsDialog.setPositiveButton(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            createOrderPresenter.del_order(orderId);
                            confirmTipsDialog.dismiss();
                        }
                    });
                    confirmTipsDialog.setNegativeButton(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            confirmTipsDialog.dismiss();
                        }
                    });
                    confirmTipsDialog.show();
                }
                break;
            // Status 5 with shipping_status 0 only opens refund progress from button 1. With
            // shipping_status 1 it offers confirm, logistics and refund info on buttons 1 to 3.
            // Any other shipping_status does nothing.
            case 5:
                if (shipping_status == 0) {
                    if (btnType == 1) {// 查看进度
                        Intent intent = new Intent(getContext(), RefundInfoActivity.class);
                        intent.putExtra("orderBean", orderBean);
                        startActivity(intent);
                    }
                } else if (shipping_status == 1) {
                    if (btnType == 1) {
                        createOrderPresenter.confirm_order_checked(orderId);
                    } else if (btnType == 2) {// 物流跟踪
                        startActivity(LogisticsInfoActivity.class, "orderId", orderId);
                    } else if (btnType == 3) {
                        Intent intent = new Intent(getContext(), RefundInfoActivity.class);
                        intent.putExtra("orderBean", orderBean);
                        startActivity(intent);
                    }
                }
                break;
            // Status 7 only reacts to button 1, which opens refund progress.
            case 7:
                if (btnType == 1) {// 查看进度
                    Intent intent = new Intent(getContext(), RefundInfoActivity.class);
                    intent.putExtra("orderBean", orderBean);
                    startActivity(intent);
                }
                break;
            // Status 8 puts the confirmed delete on button 1, unlike statuses 2 and 4, where
            // delete is button 3.
            case 8:
                if (btnType == 1) {
                    final ConfirmTipsDialog confirmTipsDialog = new ConfirmTipsDialog(getContext());
                    confirmTipsDialog.init("确认删除？");
                    confirmTipsDialog.setPositiveButton(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            createOrderPresenter.del_order(orderId);
                            confirmTipsDialog.dismiss();
                        }
                    });
                    confirmTipsDialog.setNegativeButton(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            confirmTipsDialog.dismiss();
                        }
                    });
                    confirmTipsDialog.show();
                }
                break;
            // Status 9 acts like status 10, with an extra button 3 that opens service selection
            // for the order.
            case 9:
                if (btnType == 1) {
                    createOrderPresenter.confirm_order_checked(orderId);
                } else if (btnType == 2) {// 物流跟踪
                    startActivity(LogisticsInfoActivity.class, "orderId", orderId);
                } else if (btnType == 3) {
                    Intent intent = new Intent(getContext(), ServeSelectActivity.class);
                    intent.putExtra("orderBean", orderBean);
                    startActivity(intent);
                }
                break;
            case 10:
                if (btnType == 1) {
                    createOrderPresenter.confirm_order_checked(orderId);
                } else if (btnType == 2) {// 物流跟踪
                    startActivity(LogisticsInfoActivity.class, "orderId", orderId);
                }
                break;
        }
    }

    /**
     * Required by IOrderView but not used here: a single-order result is ignored.
     */
    @Override
    public void getOrder(int type, OrderBean order) {

    }

    /**
     * Also a no-op, since the list is filled only through getOrdersList.
     */
    @Override
    public void getOrders(int pay_status, OrderBean[] orders) {

    }

    /**
     * Called for a successful cancel or confirm. It shows a toast and reloads the list so the
     * order moves to its new status.
     */
    @Override
    public void success() {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastKit.showShort(getContext(), "成功");
                initData();
            }
        });
    }

    /**
     * Shows the server message; the list is not reloaded, so it stays as it was.
     */
    @Override
    public void failed(final String msg) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastKit.showShort(getContext(), msg);
            }
        });
    }

    /**
     * Called after a successful delete. It reloads through initData so the removed order
     * disappears from the list.
     */
    @Override
    public void del_order_success() {
        Log.i("delet", "delet_success");
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastKit.showShort(getContext(), "成功");
                initData();
            }
        });

    }

    @Override
    public void del_order_failed(final String msg) {
        Log.i("delet", "delet_failed");
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastKit.showShort(getContext(), msg);
            }
        });
    }

    /**
     * Only the row's details view is handled. parentPosition indexes orderBeanList, and
     * childPosition is not used.
     */
    @Override
    public void onClick(View v, int parentPosition, int childPosition) {
        switch (v.getId()) {
            case R.id.order_list_item_details:
                Intent intent = new Intent(getContext(),
                        OrderDetailsActivity.class);
                intent.putExtra("orderBean",
                        orderBeanList.get(parentPosition));
                startActivity(intent);
                break;
        }
    }
}
