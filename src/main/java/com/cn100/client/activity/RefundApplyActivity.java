/*
 * Runs the after-sales request form for a single order: a return with refund, a refund only, an
 * exchange or a repair. onCreate binds the layout, reads the order and service type from the
 * launching Intent, wires clicks and then relabels the form for that type. The add-photo tile
 * opens the system content picker. onActivityResult decodes each picked image, shows it in the
 * next free slot and appends a base64 string to baseList. Submit checks the reason and, for the
 * two refund types, the amount. It then hands everything to CreateOrderPresenter, whose success or
 * failed callback ends the flow on the UI thread.
 */
package com.cn100.client.activity;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.InputFilter;
import android.text.Spanned;
import android.view.View;
import android.view.Window;

import com.cn100.client.base.BaseActivity;
import com.cn100.client.bean.OrderBean;
import com.cn100.client.cn100.R;
import com.cn100.client.cn100.databinding.ActivityRefundApplyBinding;
import com.cn100.client.dialog.StringReasonDialog;
import com.cn100.client.event.PaySuccessEvent;
import com.cn100.client.presenter.CreateOrderPresenter;
import com.cn100.client.util.ImageUtil;
import com.cn100.client.util.ImgUitls;
import com.cn100.client.util.ToastKit;
import com.cn100.client.view.IOrderView;
import com.cn100.client.window.PhotoPickerWindow;

import de.greenrobot.event.EventBus;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the IOrderView for its own CreateOrderPresenter, so the presenter reports the submit
 * result back through success() and failed().
 */
public class RefundApplyActivity extends BaseActivity implements View.OnClickListener, IOrderView {
    private ActivityRefundApplyBinding activityRefundApplyBinding;

    /**
     * One request code per photo slot; onActivityResult switches on the returned code to decide
     * which image view and which baseData field receive the picture.
     */
    public static final int PHOTO_PICKED_WITH_DATA_ONE = 3021;
    public static final int PHOTO_PICKED_WITH_DATA_TWO = 3022;
    public static final int PHOTO_PICKED_WITH_DATA_THREE = 3023;
    private PhotoPickerWindow photoPickerWindow;

    @Override
    protected void initAction() {
        activityRefundApplyBinding.refundApplySubmitBtn.setOnClickListener(this);
        activityRefundApplyBinding.refundApplyReasonRl2.setOnClickListener(this);
        activityRefundApplyBinding.refundApplyPhotosAddRl.setOnClickListener(this);
    }

    private OrderBean orderBean;
    /**
     * 1 = return and refund, 2 = refund only, 3 = exchange, 4 = repair; stays 1 when the Intent
     * carries no "serveType" extra.
     */
    private int serveType=1;

    @Override
    protected void initData() {
        Intent intent = getIntent();
        // The "orderBean" extra is effectively required: initView and the submit branch
        // dereference orderBean without a null check.
        if (intent != null && intent.hasExtra("orderBean")) {
            orderBean = (OrderBean) intent.getSerializableExtra("orderBean");
        }
        if (intent != null && intent.hasExtra("serveType")) {
            serveType = intent.getIntExtra("serveType",1);
        }
    }

    @Override
    protected void initView() {
        // Only the labels, hints and row visibility change per type; a value outside 1–4 leaves
        // the layout's own texts. Types 3 and 4 hide row 3, which holds the amount, matching the
        // submit logic that asks for an amount only for types 1 and 2.
        switch(serveType) {
            case 1:
                setTitle("申请退货");
                activityRefundApplyBinding.refundApplyServeTypeTv.setText("退货退款");
                activityRefundApplyBinding.refundApplyTitleTv2.setText("退货原因");
                activityRefundApplyBinding.refundApplyTitleTv3.setText("退货金额");
                activityRefundApplyBinding.refundApplyTitleTv4.setText("退货说明");
                activityRefundApplyBinding.refundApplyReasonTv.setHint("请选择退货原因");
                break;
            case 2:
                setTitle("申请退款");
                activityRefundApplyBinding.refundApplyServeTypeTv.setText("仅退款");
                activityRefundApplyBinding.refundApplyTitleTv2.setText("退款原因");
                activityRefundApplyBinding.refundApplyTitleTv3.setText("退款金额");
                activityRefundApplyBinding.refundApplyReasonRl4.setVisibility(View.GONE);
                activityRefundApplyBinding.refundApplyReasonTv.setHint("请选择退款原因");
                break;
            case 3:
                setTitle("申请换货");
                activityRefundApplyBinding.refundApplyServeTypeTv.setText("换货");
                activityRefundApplyBinding.refundApplyTitleTv2.setText("换货原因");
                activityRefundApplyBinding.refundApplyReasonRl3.setVisibility(View.GONE);
                activityRefundApplyBinding.refundApplyTitleTv4.setText("换货说明");
                activityRefundApplyBinding.refundApplyReasonTv.setHint("请选择换货原因");
                break;
            case 4:
                setTitle("申请维修");
                activityRefundApplyBinding.refundApplyServeTypeTv.setText("维修");
                activityRefundApplyBinding.refundApplyTitleTv2.setText("维修原因");
                activityRefundApplyBinding.refundApplyReasonRl3.setVisibility(View.GONE);
                activityRefundApplyBinding.refundApplyTitleTv4.setText("维修说明");
                activityRefundApplyBinding.refundApplyReasonTv.setHint("请选择维修原因");
                break;
        }
        // The cap shown here is the same sum the submit branch enforces, e.g. price 90 and
        // shipping fee 10 display and allow at most 100.
        activityRefundApplyBinding.refundApplyMaxMoneyTv.setText("(最多"+(orderBean.getPrice()+orderBean.getShipping_fee())+"元，含发货邮费"+orderBean.getShipping_fee()+"元)");
        // Restricts the amount field to at most two decimals and turns a leading "." into "0.";
        // see InputMoney.
        activityRefundApplyBinding.refundApplyMoneyEt.setFilters(new InputFilter[] {new InputMoney()});

    }

    /**
     * Same as startActivityForResult but with a slide-in-from-right transition.
     */
    @Override
    public void startAcForResult(Intent intent, int nRetCode) {
        startActivityForResult(intent, nRetCode);
        overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
    }

    /**
     * 1-based index of the next slot updateAvatar will fill; it only ever grows.
     */
    private int photosNum=1;

    /**
     * Fills slots 1, 2 and 3 in call order by loading the path through ImageUtil; from the fourth
     * call on photosNum is 4 and nothing changes.
     */
    public void updateAvatar(String path) {
        switch (photosNum) {
            case 1:
                ImageUtil.setImageView(activityRefundApplyBinding.refundApplyCustomerPhotosIv1, path);
                photosNum++;
                break;
            case 2:
                ImageUtil.setImageView(activityRefundApplyBinding.refundApplyCustomerPhotosIv2, path);
                photosNum++;
                break;
            case 3:
                ImageUtil.setImageView(activityRefundApplyBinding.refundApplyCustomerPhotosIv3, path);
                photosNum++;
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before the init methods run, since each of them reads views
        // through it.
        activityRefundApplyBinding = DataBindingUtil.setContentView(this, R.layout.activity_refund_apply);
        initActionBar();
        // initData must come before initView, which switches on serveType and reads orderBean's
        // price and shipping fee.
        initData();
        initAction();
        // Only a default: initView runs next and replaces the title for service types 1–4.
        setTitle("申请退款");
        initView();
    }


    /**
     * Created with this activity as its view, so the presenter's result lands in success() or
     * failed() below.
     */
    private CreateOrderPresenter createOrderPresenter=new CreateOrderPresenter(this);
    @Override
    public void onClick(View v) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT, null);
        switch (v.getId()) {
            case R.id.refund_apply_reason_rl2:
                // The chosen reason is kept in the reason field, which the submit branch checks,
                // and echoed into the reason TextView.
                StringReasonDialog pROPDialog = new StringReasonDialog(this, new StringReasonDialog.StringReasonListener() {
                    @Override
                    public void onReason(String msg) {
                        reason=msg;
                        setReason();
                    }
                });
                pROPDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                pROPDialog.init();
                // Not cancelable, so the back key and outside taps do not close the dialog.
                pROPDialog.setCancelable(false);
                pROPDialog.show();
                break;
            case R.id.comment_customer_photos_iv1:
                intent.setType("image/*");
                intent.putExtra("return-data", true);
                startActivityForResult(intent, PHOTO_PICKED_WITH_DATA_ONE);
                break;
            case R.id.comment_customer_photos_iv2:
                intent.setType("image/*");
                intent.putExtra("return-data", true);
                startActivityForResult(intent, PHOTO_PICKED_WITH_DATA_TWO);
                break;
            case R.id.comment_customer_photos_iv3:
                intent.setType("image/*");
                intent.putExtra("return-data", true);
                startActivityForResult(intent, PHOTO_PICKED_WITH_DATA_THREE);
                break;
            case R.id.refund_apply_photos_add_rl:
                //相册
                intent.setType("image/*");
                intent.putExtra("return-data", true);
                // The slot is chosen by how many image views are already visible: 0 → ONE, 1 →
                // TWO, 2 → THREE. A slot becomes visible only after a successful pick, so a
                // cancelled pick leaves the count, and the next request code, unchanged.
                int num=getPotosNum();
                int type=PHOTO_PICKED_WITH_DATA_ONE;
                if(num==0){
                    type=PHOTO_PICKED_WITH_DATA_ONE;
                }else
                if(num==1){
                    type=PHOTO_PICKED_WITH_DATA_TWO;
                }else
                if(num==2){
                    type=PHOTO_PICKED_WITH_DATA_THREE;
                }
                startActivityForResult(intent, type);
                break;
            case R.id.refund_apply_submit_btn:
                int siz=baseList.size();
                String[] baseDatas=new String[siz];
                for(int i=0;i<baseDatas.length;i++){
                    baseDatas[i]=baseList.get(i);
                }

                // Checks run in order (reason, then amount), and the first failure shows a toast
                // and returns without calling the presenter.
                if(reason==""||reason.length()<=0){
                    ToastKit.showShort(this,"请填写原因");
                    return;
                }
                String memo=activityRefundApplyBinding.refundApplyMemoEt.getText().toString();

                long orderId=orderBean.getId();
                int type2=serveType;
                float money=0;
                // Exchanges and repairs send an amount of 0 because their amount row is hidden.
                if(serveType==2||serveType==1) {//退货退款或退款
                    String moneyS=activityRefundApplyBinding.refundApplyMoneyEt.getText().toString();
                    if(moneyS==""||moneyS.length()<=0) {
                        ToastKit.showShort(this,"请输入退款金额");
                        return;
                    }else{
                        // Same cap as the label: entering 100.01 against a cap of 100 is refused,
                        // while exactly 100 is accepted.
                        float maxPrice=orderBean.getPrice()+orderBean.getShipping_fee();
                        money=Float.valueOf(moneyS);
                        if(money>maxPrice) {
                            ToastKit.showShort(this,"退款金额不能超过"+maxPrice);
                            return;
                        }
                    }
                }
                // baseList is passed in pick order, one data string per successfully picked image.
                createOrderPresenter.request_order_return_ex(orderId, reason, type2, memo, baseList,money);
                break;
            default:break;
        }
    }

    private void setReason(){
        activityRefundApplyBinding.refundApplyReasonTv.setText(reason);
    }

    /**
     * Empty until the reason dialog reports a choice.
     */
    private String reason="";

    /**
     * Counts the photo slots shown so far; the slots start hidden and are made visible only in
     * onActivityResult, so the count equals the number of pictures picked.
     */
    private int getPotosNum(){
        int num=0;
        if(activityRefundApplyBinding.refundApplyCustomerPhotosIv1.getVisibility()==View.VISIBLE){
            num += 1;
        }
        if(activityRefundApplyBinding.refundApplyCustomerPhotosIv2.getVisibility()==View.VISIBLE){
            num += 1;
        }
        if(activityRefundApplyBinding.refundApplyCustomerPhotosIv3.getVisibility()==View.VISIBLE){
            num += 1;
        }
        return num;
    }
    /**
     * Holds every picked image as a data string in pick order, and is the list actually submitted;
     * baseData1–3 keep the latest string for each slot.
     */
    public List<String> baseList=new ArrayList<>();
    public String baseData1 = "";
    public String baseData2 = "";
    public String baseData3 = "";

    /**
     * Each branch ignores a cancelled pick or a null result Intent, leaving the slot hidden and
     * baseList unchanged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Uri uri = null;
        ContentResolver cr = null;
        Bitmap bitmap = null;
        switch (requestCode){
            case PHOTO_PICKED_WITH_DATA_ONE:
                if (data == null || resultCode != Activity.RESULT_OK) {
                    return;
                }

                uri = data.getData();
                cr = this.getContentResolver();
                try {
                    // A failed decode shows the exception message and returns, so no slot is
                    // filled and nothing is added to baseList.
                    bitmap = MediaStore.Images.Media.getBitmap(cr, uri);
                } catch (IOException e) {
                    ToastKit.showShort(this, e.getMessage());
                    return;
                }
                // The Bitmap is re-encoded through ImgUitls and prefixed with an image/png MIME
                // tag before it is stored.
                baseData1 = "image/png;base64," + ImgUitls.bitmapToBase64(bitmap);
                if(!baseData1.equals("")) {
                    activityRefundApplyBinding.refundApplyCustomerPhotosIv1.setVisibility(View.VISIBLE);
                    activityRefundApplyBinding.refundApplyCustomerPhotosIv1.setImageBitmap(bitmap);
                    baseList.add(baseData1);
                }
                break;
            case PHOTO_PICKED_WITH_DATA_TWO:
                if (data == null || resultCode != Activity.RESULT_OK) {
                    return;
                }

                uri = data.getData();
                cr = this.getContentResolver();
                try {
                    bitmap = MediaStore.Images.Media.getBitmap(cr, uri);
                } catch (IOException e) {
                    ToastKit.showShort(this, e.getMessage());
                    return;
                }
                baseData2 = "image/png;base64," + ImgUitls.bitmapToBase64(bitmap);
                if(!baseData2.equals("")) {
                    activityRefundApplyBinding.refundApplyCustomerPhotosIv2.setVisibility(View.VISIBLE);
                    activityRefundApplyBinding.refundApplyCustomerPhotosIv2.setImageBitmap(bitmap);
                    baseList.add(baseData2);
                }
                break;
            case PHOTO_PICKED_WITH_DATA_THREE:
                if (data == null || resultCode != Activity.RESULT_OK) {
                    return;
                }

                uri = data.getData();
                cr = this.getContentResolver();
                try {
                    bitmap = MediaStore.Images.Media.getBitmap(cr, uri);
                } catch (IOException e) {
                    ToastKit.showShort(this, e.getMessage());
                    return;
                }
                baseData3 = "image/png;base64," + ImgUitls.bitmapToBase64(bitmap);
                if(!baseData3.equals("")) {
                    activityRefundApplyBinding.refundApplyCustomerPhotosIv3.setVisibility(View.VISIBLE);
                    activityRefundApplyBinding.refundApplyCustomerPhotosIv3.setImageBitmap(bitmap);
                    // After the third picture the add tile is hidden, so no fourth pick can be
                    // started.
                    activityRefundApplyBinding.refundApplyPhotosAddRl.setVisibility(View.INVISIBLE);
                    baseList.add(baseData3);
                }
                break;
        }
    }

    /**
     * Filter on the amount field. Returning null accepts the typed text, and returning "" drops
     * it.
     */
    private class InputMoney implements InputFilter{

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // Typing "." into position 0 rewrites the field as "0." followed by the existing text
            // and puts the cursor just after the point.
            if(source.toString().equals(".")&&dstart==0&&dend==0){//第一位是小数点  改变第一位为0
                activityRefundApplyBinding.refundApplyMoneyEt.setText("0"+source+dest);
                activityRefundApplyBinding.refundApplyMoneyEt.setSelection(2);//光标移到小数点之后
            }
            //最多保留两位小数
            if(dest.toString().indexOf(".")!=-1&&(dest.length()-dest.toString().indexOf("."))>2&&(dest.length()-dstart)<3){
                return "";
            }
            return null;
        }
    }

    /**
     * IOrderView callbacks that this screen does not act on.
     */
    @Override
    public void del_order_success() {

    }

    @Override
    public void del_order_failed(String msg) {
    }
    @Override
    public void getOrder(int type, OrderBean order) {

    }

    @Override
    public void getOrders(int pay_status, OrderBean[] orders) {

    }

    @Override
    public void success() {
        // All of the follow-up goes through runOnUiThread, so the toast, the event post and
        // finish() run on the main thread whichever thread the presenter calls from.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastKit.showShort(RefundApplyActivity.this,"操作成功");
                // Posted on the default EventBus before finishing, so subscribers to
                // PaySuccessEvent can react to the new request.
                EventBus.getDefault().post(new PaySuccessEvent());
                finish();
            }
        });

    }

    @Override
    public void failed(final String msg) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastKit.showShort(RefundApplyActivity.this, msg);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing a still-showing window before it is dropped keeps it from outliving the
        // activity.
        if(photoPickerWindow!=null){
            if(photoPickerWindow.isShowing()) {
                photoPickerWindow.dismiss();
            }
            photoPickerWindow =null;
        }
    }
}
