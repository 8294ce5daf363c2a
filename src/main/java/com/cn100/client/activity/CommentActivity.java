/*
 * Collects a review for one order: three star ratings from one to five, a required text, and up to
 * three attached images, then sends them through CreateOrderPresenter. onCreate binds the layout,
 * routes every clickable view to onClick, reads the order from the launching intent and shows its
 * first item's thumbnail. onClick repaints a star row and stores its score, opens an image picker
 * under a per-slot request code, or validates and submits. onActivityResult maps that code back to
 * a slot, shows the bitmap and keeps its Base64 string in baseList. The presenter answers through
 * success or failed.
 */
package com.cn100.client.activity;

import android.content.ContentResolver;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;

import com.cn100.client.base.BaseActivity;
import com.cn100.client.bean.OrderBean;
import com.cn100.client.cn100.R;
import com.cn100.client.cn100.databinding.ActivityCommentBinding;
import com.cn100.client.event.PaySuccessEvent;
import com.cn100.client.presenter.CreateOrderPresenter;
import com.cn100.client.util.ImageUtil;
import com.cn100.client.util.ImgUitls;
import com.cn100.client.util.ToastKit;
import com.cn100.client.view.IOrderView;

import de.greenrobot.event.EventBus;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the click listener for all of its views and as the IOrderView the presenter reports
 * to, so the result of comment_order comes back to success or failed on this same instance.
 */
public class CommentActivity extends BaseActivity implements View.OnClickListener, IOrderView {
    private ActivityCommentBinding activityCommentBinding;
    /**
     * Built during field initialization with this activity as its view, so the presenter exists
     * before onCreate runs and before any submit click can reach it.
     */
    private CreateOrderPresenter createOrderPresenter = new CreateOrderPresenter(this);
    /**
     * Set only by onGetIntent; its id is sent on submit, and initView shows the thumbnail of its
     * first item.
     */
    private OrderBean orderBean;//订单Bean
    // 照片1
    public static final int PHOTO_PICKED_WITH_DATA_ONE = 3021;
    // 照片2
    public static final int PHOTO_PICKED_WITH_DATA_TWO = 3022;
    // 照片3
    public static final int PHOTO_PICKED_WITH_DATA_THREE = 3023;
    /**
     * Each slot string holds the latest encoded image for that slot. Every new pick for a slot
     * first removes the slot's old string from baseList, so re-picking replaces that slot's entry
     * instead of adding another one.
     */
    public String baseData1 = "";
    public String baseData2 = "";
    public String baseData3 = "";
    /**
     * The strings actually submitted. Their order follows the latest pick per slot, not the slot
     * number. Example: pick slot one, then slot two, then slot one again, and the list holds slot
     * two's string followed by slot one's new string.
     */
    public List<String> baseList = new ArrayList<String>();

    /**
     * 宝贝描述评价星级
     */
    private int goodsDescriptionStar = 0;
    /**
     * 卖家服务星级
     */
    private int sellerServeStar = 0;
    /**
     * 物流服务星级
     */
    private int logisticsServeStar = 0;

    /**
     * Order matters here: the binding must exist before initAction registers listeners on its
     * views, and onGetIntent must run before initView, which reads orderBean.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityCommentBinding = DataBindingUtil.setContentView(this, R.layout.activity_comment);
        initActionBar();
        initAction();
        onGetIntent();
        initView();
        setTitle("发表评价");
    }

    /**
     * Every view registered here sends its clicks to onClick, which tells them apart by id; a view
     * in the layout that is not registered here never reaches onClick.
     */
    @Override
    protected void initAction() {
        // The add button fills the next empty slot, while tapping one of the three photo views
        // re-picks that specific slot.
        activityCommentBinding.commentCustomerPhotosAddIv.setOnClickListener(this);
        activityCommentBinding.commentCustomerPhotosIv1.setOnClickListener(this);
        activityCommentBinding.commentCustomerPhotosIv2.setOnClickListener(this);
        activityCommentBinding.commentCustomerPhotosIv3.setOnClickListener(this);
        activityCommentBinding.commentSubmitBtn.setOnClickListener(this);
        // Three rating rows of five stars each; in onClick, each star's id selects both the row
        // and the score.
        activityCommentBinding.commentCustomerGoodsDescriptionStarIv1.setOnClickListener(this);
        activityCommentBinding.commentCustomerGoodsDescriptionStarIv2.setOnClickListener(this);
        activityCommentBinding.commentCustomerGoodsDescriptionStarIv3.setOnClickListener(this);
        activityCommentBinding.commentCustomerGoodsDescriptionStarIv4.setOnClickListener(this);
        activityCommentBinding.commentCustomerGoodsDescriptionStarIv5.setOnClickListener(this);
        activityCommentBinding.commentCustomerSellerServeStarIv1.setOnClickListener(this);
        activityCommentBinding.commentCustomerSellerServeStarIv2.setOnClickListener(this);
        activityCommentBinding.commentCustomerSellerServeStarIv3.setOnClickListener(this);
        activityCommentBinding.commentCustomerSellerServeStarIv4.setOnClickListener(this);
        activityCommentBinding.commentCustomerSellerServeStarIv5.setOnClickListener(this);
        activityCommentBinding.commentCustomerLogisticsServeStarIv1.setOnClickListener(this);
        activityCommentBinding.commentCustomerLogisticsServeStarIv2.setOnClickListener(this);
        activityCommentBinding.commentCustomerLogisticsServeStarIv3.setOnClickListener(this);
        activityCommentBinding.commentCustomerLogisticsServeStarIv4.setOnClickListener(this);
        activityCommentBinding.commentCustomerLogisticsServeStarIv5.setOnClickListener(this);
    }

    /**
     * Leaves orderBean unchanged, so null on a fresh activity, when there is no intent or no
     * orderBean extra; initView and submit both dereference it, so the launching screen has to
     * supply this extra.
     */
    private void onGetIntent() {
        Intent intent = getIntent();
        if (intent != null) {
            if (intent.hasExtra("orderBean")) {
                // The extra is read back as a Serializable, so the cast relies on the sender
                // having put an OrderBean under this key.
                orderBean = (OrderBean) intent.getSerializableExtra("orderBean");
            }
        }
    }

    @Override
    protected void initView() {
        // Only the first item of the order supplies the picture; with zero items the image view
        // keeps whatever the layout defines.
        if (orderBean.getItems().length > 0) {
            ImageUtil.setImageView(activityCommentBinding.commentGoodsIv, orderBean.getItems()[0].getItem().getThumb());
        }
    }

    /**
     * 更新星星的显示
     *
     * @param commentType 评论类型（1宝贝描述相符，2卖家服务态度，3物流服务）
     * @param starType    星星索引值
     */
    private void updateCommentType(int commentType, int starType) {
        // Each row is first reset to five normal stars, then its first starType stars are
        // highlighted, so choosing a lower score clears higher stars left over from an earlier
        // choice. Example: updateCommentType(2, 3) highlights seller stars one to three and leaves
        // four and five normal. A starType outside one to five leaves the whole row normal, and a
        // commentType outside one to three changes nothing.
        if (commentType == 1) {
            activityCommentBinding.commentCustomerGoodsDescriptionStarIv1.setImageResource(R.mipmap.ic_star_normal1);
            activityCommentBinding.commentCustomerGoodsDescriptionStarIv2.setImageResource(R.mipmap.ic_star_normal1);
            activityCommentBinding.commentCustomerGoodsDescriptionStarIv3.setImageResource(R.mipmap.ic_star_normal1);
            activityCommentBinding.commentCustomerGoodsDescriptionStarIv4.setImageResource(R.mipmap.ic_star_normal1);
            activityCommentBinding.commentCustomerGoodsDescriptionStarIv5.setImageResource(R.mipmap.ic_star_normal1);
            if (starType == 1) {
                activityCommentBinding.commentCustomerGoodsDescriptionStarIv1.setImageResource(R.mipmap.ic_star_highlight1);
                activityCommentBinding.commentCustomerGoodsDescriptionStarIv2.setImageResource(R.mipmap.ic_star_normal1);
                activityCommentBinding.commentCustomerGoodsDescriptionStarIv3.setImageResource(R.mipmap.ic_star_normal1);
                activityCommentBinding.commentCustomerGoodsDescriptionStarIv4.setImageResource(R.mipmap.ic_star_normal1);
                activityCommentBinding.commentCustomerGoodsDescriptionStarIv5.setImageResource(R.mipmap.ic_star_normal1);
            }
            if (starType == 2) {
                activityCommentBinding.commentCustomerGoodsDescriptionStarIv1.setImageResource(R.mipmap.ic_star_highlight1);
                activityCommentBinding.commentCustomerGoodsDescriptionStarIv2.setImageResource(R.mipmap.ic_star_highlight1);
                activityCommentBinding.commentCustomerGoodsDescriptionStarIv3.setImageResource(R.mipmap.ic_star_normal1);
                activityCommentBinding.commentCustomerGoodsDescriptionStarIv4.setImageResource(R.mipmap.ic_star_normal1);
                activityCommentBinding.commentCustomerGoodsDescriptionStarIv5.setImageResource(R.mipmap.ic_star_normal1);
            }
            if (starType == 3) {
                activityCommentBinding.commentCustomerGoodsDescriptionStarIv1.setImageResource(R.mipmap.ic_star_highlight1);
                activityCommentBinding.commentCustomerGoodsDescriptionStarIv2.setImageResource(R.mipmap.ic_star_highlight1);
                activityCommentBinding.commentCustomerGoodsDescriptionStarIv3.setImageResource(R.mipmap.ic_star_highlight1);
                activityCommentBinding.commentCustomerGoodsDescriptionStarIv4.setImageResource(R.mipmap.ic_star_normal1);
                activityCommentBinding.commentCustomerGoodsDescriptionStarIv5.setImageResource(R.mipmap.ic_star_normal1);
            }
            if (starType == 4) {
                activityCommentBinding.commentCustomerGoodsDescriptionStarIv1.setImageResource(R.mipmap.ic_star_highlight1);
                activityCommentBinding.commentCustomerGoodsDescriptionStarIv2.setImageResource(R.mipmap.ic_star_highlight1);
                activityCommentBinding.commentCustomerGoodsDescriptionStarIv3.setImageResource(R.mipmap.ic_star_highlight1);
                activityCommentBinding.commentCustomerGoodsDescriptionStarIv4.setImageResource(R.mipmap.ic_star_highlight1);
                activityCommentBinding.commentCustomerGoodsDescriptionStarIv5.setImageResource(R.mipmap.ic_star_normal1);
            }
            if (starType == 5) {
                activityCommentBinding.commentCustomerGoodsDescriptionStarIv1.setImageResource(R.mipmap.ic_star_highlight1);
                activityCommentBinding.commentCustomerGoodsDescriptionStarIv2.setImageResource(R.mipmap.ic_star_highlight1);
                activityCommentBinding.commentCustomerGoodsDescriptionStarIv3.setImageResource(R.mipmap.ic_star_highlight1);
                activityCommentBinding.commentCustomerGoodsDescriptionStarIv4.setImageResource(R.mipmap.ic_star_highlight1);
                activityCommentBinding.commentCustomerGoodsDescriptionStarIv5.setImageResource(R.mipmap.ic_star_highlight1);
            }
        } else if (commentType == 2) {
            activityCommentBinding.commentCustomerSellerServeStarIv1.setImageResource(R.mipmap.ic_star_normal1);
            activityCommentBinding.commentCustomerSellerServeStarIv2.setImageResource(R.mipmap.ic_star_normal1);
            activityCommentBinding.commentCustomerSellerServeStarIv3.setImageResource(R.mipmap.ic_star_normal1);
            activityCommentBinding.commentCustomerSellerServeStarIv4.setImageResource(R.mipmap.ic_star_normal1);
            activityCommentBinding.commentCustomerSellerServeStarIv5.setImageResource(R.mipmap.ic_star_normal1);
            if (starType == 1) {
                activityCommentBinding.commentCustomerSellerServeStarIv1.setImageResource(R.mipmap.ic_star_highlight1);
                activityCommentBinding.commentCustomerSellerServeStarIv2.setImageResource(R.mipmap.ic_star_normal1);
                activityCommentBinding.commentCustomerSellerServeStarIv3.setImageResource(R.mipmap.ic_star_normal1);
                activityCommentBinding.commentCustomerSellerServeStarIv4.setImageResource(R.mipmap.ic_star_normal1);
                activityCommentBinding.commentCustomerSellerServeStarIv5.setImageResource(R.mipmap.ic_star_normal1);
            }
            if (starType == 2) {
                activityCommentBinding.commentCustomerSellerServeStarIv1.setImageResource(R.mipmap.ic_star_highlight1);
                activityCommentBinding.commentCustomerSellerServeStarIv2.setImageResource(R.mipmap.ic_star_highlight1);
                activityCommentBinding.commentCustomerSellerServeStarIv3.setImageResource(R.mipmap.ic_star_normal1);
                activityCommentBinding.commentCustomerSellerServeStarIv4.setImageResource(R.mipmap.ic_star_normal1);
                activityCommentBinding.commentCustomerSellerServeStarIv5.setImageResource(R.mipmap.ic_star_normal1);
            }
            if (starType == 3) {
                activityCommentBinding.commentCustomerSellerServeStarIv1.setImageResource(R.mipmap.ic_star_highlight1);
                activityCommentBinding.commentCustomerSellerServeStarIv2.setImageResource(R.mipmap.ic_star_highlight1);
                activityCommentBinding.commentCustomerSellerServeStarIv3.setImageResource(R.mipmap.ic_star_highlight1);
                activityCommentBinding.commentCustomerSellerServeStarIv4.setImageResource(R.mipmap.ic_star_normal1);
                activityCommentBinding.commentCustomerSellerServeStarIv5.setImageResource(R.mipmap.ic_star_normal1);
            }
            if (starType == 4) {
                activityCommentBinding.commentCustomerSellerServeStarIv1.setImageResource(R.mipmap.ic_star_highlight1);
                activityCommentBinding.commentCustomerSellerServeStarIv2.setImageResource(R.mipmap.ic_star_highlight1);
                activityCommentBinding.commentCustomerSellerServeStarIv3.setImageResource(R.mipmap.ic_star_highlight1);
                activityCommentBinding.commentCustomerSellerServeStarIv4.setImageResource(R.mipmap.ic_star_highlight1);
                activityCommentBinding.commentCustomerSellerServeStarIv5.setImageResource(R.mipmap.ic_star_normal1);
            }
            if (starType == 5) {
                activityCommentBinding.commentCustomerSellerServeStarIv1.setImageResource(R.mipmap.ic_star_highlight1);
                activityCommentBinding.commentCustomerSellerServeStarIv2.setImageResource(R.mipmap.ic_star_highlight1);
                activityCommentBinding.commentCustomerSellerServeStarIv3.setImageResource(R.mipmap.ic_star_highlight1);
                activityCommentBinding.commentCustomerSellerServeStarIv4.setImageResource(R.mipmap.ic_star_highlight1);
                activityCommentBinding.commentCustomerSellerServeStarIv5.setImageResource(R.mipmap.ic_star_highlight1);
            }
        } else if (commentType == 3) {
            activityCommentBinding.commentCustomerLogisticsServeStarIv1.setImageResource(R.mipmap.ic_star_normal1);
            activityCommentBinding.commentCustomerLogisticsServeStarIv2.setImageResource(R.mipmap.ic_star_normal1);
            activityCommentBinding.commentCustomerLogisticsServeStarIv3.setImageResource(R.mipmap.ic_star_normal1);
            activityCommentBinding.commentCustomerLogisticsServeStarIv4.setImageResource(R.mipmap.ic_star_normal1);
            activityCommentBinding.commentCustomerLogisticsServeStarIv5.setImageResource(R.mipmap.ic_star_normal1);
            if (starType == 1) {
                activityCommentBinding.commentCustomerLogisticsServeStarIv1.setImageResource(R.mipmap.ic_star_highlight1);
                activityCommentBinding.commentCustomerLogisticsServeStarIv2.setImageResource(R.mipmap.ic_star_normal1);
                activityCommentBinding.commentCustomerLogisticsServeStarIv3.setImageResource(R.mipmap.ic_star_normal1);
                activityCommentBinding.commentCustomerLogisticsServeStarIv4.setImageResource(R.mipmap.ic_star_normal1);
                activityCommentBinding.commentCustomerLogisticsServeStarIv5.setImageResource(R.mipmap.ic_star_normal1);
            }
            if (starType == 2) {
                activityCommentBinding.commentCustomerLogisticsServeStarIv1.setImageResource(R.mipmap.ic_star_highlight1);
                activityCommentBinding.commentCustomerLogisticsServeStarIv2.setImageResource(R.mipmap.ic_star_highlight1);
                activityCommentBinding.commentCustomerLogisticsServeStarIv3.setImageResource(R.mipmap.ic_star_normal1);
                activityCommentBinding.commentCustomerLogisticsServeStarIv4.setImageResource(R.mipmap.ic_star_normal1);
                activityCommentBinding.commentCustomerLogisticsServeStarIv5.setImageResource(R.mipmap.ic_star_normal1);
            }
            if (starType == 3) {
                activityCommentBinding.commentCustomerLogisticsServeStarIv1.setImageResource(R.mipmap.ic_star_highlight1);
                activityCommentBinding.commentCustomerLogisticsServeStarIv2.setImageResource(R.mipmap.ic_star_highlight1);
                activityCommentBinding.commentCustomerLogisticsServeStarIv3.setImageResource(R.mipmap.ic_star_highlight1);
                activityCommentBinding.commentCustomerLogisticsServeStarIv4.setImageResource(R.mipmap.ic_star_normal1);
                activityCommentBinding.commentCustomerLogisticsServeStarIv5.setImageResource(R.mipmap.ic_star_normal1);
            }
            if (starType == 4) {
                activityCommentBinding.commentCustomerLogisticsServeStarIv1.setImageResource(R.mipmap.ic_star_highlight1);
                activityCommentBinding.commentCustomerLogisticsServeStarIv2.setImageResource(R.mipmap.ic_star_highlight1);
                activityCommentBinding.commentCustomerLogisticsServeStarIv3.setImageResource(R.mipmap.ic_star_highlight1);
                activityCommentBinding.commentCustomerLogisticsServeStarIv4.setImageResource(R.mipmap.ic_star_highlight1);
                activityCommentBinding.commentCustomerLogisticsServeStarIv5.setImageResource(R.mipmap.ic_star_normal1);
            }
            if (starType == 5) {
                activityCommentBinding.commentCustomerLogisticsServeStarIv1.setImageResource(R.mipmap.ic_star_highlight1);
                activityCommentBinding.commentCustomerLogisticsServeStarIv2.setImageResource(R.mipmap.ic_star_highlight1);
                activityCommentBinding.commentCustomerLogisticsServeStarIv3.setImageResource(R.mipmap.ic_star_highlight1);
                activityCommentBinding.commentCustomerLogisticsServeStarIv4.setImageResource(R.mipmap.ic_star_highlight1);
                activityCommentBinding.commentCustomerLogisticsServeStarIv5.setImageResource(R.mipmap.ic_star_highlight1);
            }
        }
    }

    /**
     * Counts the photo views currently visible. onActivityResult makes a slot visible once its
     * image loads, and the add button uses this count to choose which slot to fill next.
     */
    private int getPotosNum() {
        int num = 0;
        if (activityCommentBinding.commentCustomerPhotosIv1.getVisibility() == View.VISIBLE) {
            num++;
        }

        if (activityCommentBinding.commentCustomerPhotosIv2.getVisibility() == View.VISIBLE) {
            num++;
        }

        if (activityCommentBinding.commentCustomerPhotosIv3.getVisibility() == View.VISIBLE) {
            num++;
        }
        return num;
    }

    @Override
    public void onClick(View v) {
        // One picker intent is built for every click, but only the photo cases use it; the star
        // and submit cases ignore it.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT, null);
        switch (v.getId()) {
            //评论的照片1
            case R.id.comment_customer_photos_iv1:
                intent.setType("image/*");
                // onActivityResult reads no bitmap extra from the result; it takes only the Uri
                // from getData and loads the image itself.
                intent.putExtra("return-data", true);
                startActivityForResult(intent, PHOTO_PICKED_WITH_DATA_ONE);
                break;
            //评论的照片2
            case R.id.comment_customer_photos_iv2:
                intent.setType("image/*");
                intent.putExtra("return-data", true);
                startActivityForResult(intent, PHOTO_PICKED_WITH_DATA_TWO);
                break;
            //评论的照片3
            case R.id.comment_customer_photos_iv3:
                intent.setType("image/*");
                intent.putExtra("return-data", true);
                startActivityForResult(intent, PHOTO_PICKED_WITH_DATA_THREE);
                break;
            //评论的照片添加
            case R.id.comment_customer_photos_add_iv:
                intent.setType("image/*");
                intent.putExtra("return-data", true);
                // Maps the number of visible photos to the next slot: zero gives the first code,
                // one the second, two the third. Example: with slots one and two shown, the count
                // is 2 and the request goes out as PHOTO_PICKED_WITH_DATA_THREE. With three
                // visible, the initial value stands and the first slot is picked again, but once
                // slot three fills, onActivityResult hides the add area.
                int num = PHOTO_PICKED_WITH_DATA_ONE;
                int photosNum = getPotosNum();
                if (photosNum == 0) {
                    num = PHOTO_PICKED_WITH_DATA_ONE;
                } else if (photosNum == 1) {
                    num = PHOTO_PICKED_WITH_DATA_TWO;
                } else if (photosNum == 2) {
                    num = PHOTO_PICKED_WITH_DATA_THREE;
                }
                startActivityForResult(intent, num);
                break;
            //宝贝描述星级1
            case R.id.comment_customer_goods_description_star_iv1:
                // Each star case repaints its row through updateCommentType and stores the same
                // score in the matching field. The fields start at zero, which submit treats as
                // not yet rated.
                updateCommentType(1, 1);
                goodsDescriptionStar = 1;
                break;
            //宝贝描述星级2
            case R.id.comment_customer_goods_description_star_iv2:
                updateCommentType(1, 2);
                goodsDescriptionStar = 2;
                break;
            //宝贝描述星级3
            case R.id.comment_customer_goods_description_star_iv3:
                updateCommentType(1, 3);
                goodsDescriptionStar = 3;
                break;
            //宝贝描述星级4
            case R.id.comment_customer_goods_description_star_iv4:
                updateCommentType(1, 4);
                goodsDescriptionStar = 4;
                break;
            //宝贝描述星级5
            case R.id.comment_customer_goods_description_star_iv5:
                updateCommentType(1, 5);
                goodsDescriptionStar = 5;
                break;
            //卖家服务星级1
            case R.id.comment_customer_seller_serve_star_iv1:
                // Seller service row, comment type 2, feeding sellerServeStar.
                updateCommentType(2, 1);
                sellerServeStar = 1;
                break;
            //卖家服务星级2
            case R.id.comment_customer_seller_serve_star_iv2:
                updateCommentType(2, 2);
                sellerServeStar = 2;
                break;
            //卖家服务星级3
            case R.id.comment_customer_seller_serve_star_iv3:
                updateCommentType(2, 3);
                sellerServeStar = 3;
                break;
            //卖家服务星级4
            case R.id.comment_customer_seller_serve_star_iv4:
                updateCommentType(2, 4);
                sellerServeStar = 4;
                break;
            //卖家服务星级5
            case R.id.comment_customer_seller_serve_star_iv5:
                updateCommentType(2, 5);
                sellerServeStar = 5;
                break;
            //物流服务星级1
            case R.id.comment_customer_logistics_serve_star_iv1:
                // Logistics row, comment type 3, feeding logisticsServeStar.
                updateCommentType(3, 1);
                logisticsServeStar = 1;
                break;
            //物流服务星级2
            case R.id.comment_customer_logistics_serve_star_iv2:
                updateCommentType(3, 2);
                logisticsServeStar = 2;
                break;
            //物流服务星级3
            case R.id.comment_customer_logistics_serve_star_iv3:
                updateCommentType(3, 3);
                logisticsServeStar = 3;
                break;
            //物流服务星级4
            case R.id.comment_customer_logistics_serve_star_iv4:
                updateCommentType(3, 4);
                logisticsServeStar = 4;
                break;
            //物流服务星级5
            case R.id.comment_customer_logistics_serve_star_iv5:
                updateCommentType(3, 5);
                logisticsServeStar = 5;
                break;
            //提交
            case R.id.comment_submit_btn:
                // Submit checks run in a fixed order: text, then product description, seller
                // service and logistics. Only the first failing check shows its toast. Example:
                // text entered, description 4, seller 0 and logistics 0 shows only the seller
                // service message.
                String memo = "";
                memo = activityCommentBinding.commentEt.getText().toString();
                // Passes only when the text has at least one character; text made only of spaces
                // counts as filled, since nothing trims it.
                if (memo != "" && memo.length() > 0) {
                    if (goodsDescriptionStar > 0) {
                        if (sellerServeStar > 0) {
                            if (logisticsServeStar > 0) {
                                String[] baseDatas = null;
                                int siz = baseList.size();
                                baseDatas = new String[siz];
                                for (int i = 0; i < siz; i++) {
                                    baseDatas[i] = baseList.get(i);
                                }
                                // Sends the order id, the text, the three scores and baseList, so
                                // the images travel as zero to three prefixed Base64 strings in
                                // baseList order. The outcome comes back through success or failed
                                // on this activity.
                                createOrderPresenter.comment_order(orderBean.getId(), memo, goodsDescriptionStar, sellerServeStar, logisticsServeStar, baseList);
                            } else {
                                ToastKit.showShort(this, "物流服务未评价");
                            }
                        } else {
                            ToastKit.showShort(this, "卖家服务未评价");
                        }
                    } else {
                        ToastKit.showShort(this, "宝贝描述未评价");
                    }
                } else {
                    ToastKit.showShort(this, "评价不能为空");
                }
                break;
            default:
                break;
        }
    }

    /**
     * Called when the picker returns; the request code chosen in onClick names the slot to fill.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case PHOTO_PICKED_WITH_DATA_ONE:
                // A cancelled pick or a result without data leaves the slot, its view and baseList
                // unchanged.
                if (data != null && resultCode == RESULT_OK) {
                    Uri uri = data.getData();
                    ContentResolver cr = this.getContentResolver();
                    Bitmap bitmap = null;
                    try {
                        // If loading fails, the exception message is shown as a toast and the
                        // slot is left as it was.
                        bitmap = MediaStore.Images.Media.getBitmap(cr, uri);
                    } catch (IOException e) {
                        ToastKit.showShort(this, e.getMessage());
                        // The break inside the catch leaves the whole switch, skipping the encode
                        // and display steps below.
                        break;
                    }
                    // 照片Base64处理
                    baseList.remove(baseData1);
                    // The slot's old string was just removed from baseList, so after the add
                    // below, the list holds only this slot's new string. The stored value is the
                    // fixed prefix followed by whatever ImgUitls.bitmapToBase64 returns for the
                    // bitmap.
                    baseData1 = "image/png;base64," + ImgUitls.bitmapToBase64(bitmap);
                    if (!baseData1.equals("")) {
                        // Making the view visible also raises the count getPotosNum returns, which
                        // moves the add button on to the next slot.
                        activityCommentBinding.commentCustomerPhotosIv1.setVisibility(View.VISIBLE);
                        activityCommentBinding.commentCustomerPhotosIv1.setImageBitmap(bitmap);
                        baseList.add(baseData1);
                    }
                }
                break;
            // Slot two repeats the same steps with baseData2 and the second photo view.
            case PHOTO_PICKED_WITH_DATA_TWO:
                if (data != null && resultCode == RESULT_OK) {
                    Uri uri = data.getData();
                    ContentResolver cr = this.getContentResolver();
                    Bitmap bitmap = null;
                    try {
                        bitmap = MediaStore.Images.Media.getBitmap(cr, uri);
                    } catch (IOException e) {
                        ToastKit.showShort(this, e.getMessage());
                        break;
                    }
                    baseList.remove(baseData2);
                    baseData2 = "image/png;base64," + ImgUitls.bitmapToBase64(bitmap);
                    if (!baseData2.equals("")) {
                        activityCommentBinding.commentCustomerPhotosIv2.setVisibility(View.VISIBLE);
                        activityCommentBinding.commentCustomerPhotosIv2.setImageBitmap(bitmap);
                        baseList.add(baseData2);
                    }
                }
                break;
            // Slot three repeats the same steps and also hides the add area.
            case PHOTO_PICKED_WITH_DATA_THREE:
                if (data != null && resultCode == RESULT_OK) {
                    Uri uri = data.getData();
                    ContentResolver cr = this.getContentResolver();
                    Bitmap bitmap = null;
                    try {
                        bitmap = MediaStore.Images.Media.getBitmap(cr, uri);
                    } catch (IOException e) {
                        ToastKit.showShort(this, e.getMessage());
                        break;
                    }
                    baseList.remove(baseData3);
                    baseData3 = "image/png;base64," + ImgUitls.bitmapToBase64(bitmap);
                    if (!baseData3.equals("")) {
                        activityCommentBinding.commentCustomerPhotosIv3.setVisibility(View.VISIBLE);
                        activityCommentBinding.commentCustomerPhotosIv3.setImageBitmap(bitmap);
                        // INVISIBLE hides the add area but keeps its space in the layout; with all
                        // three slots filled, images can still be changed by tapping a photo view.
                        activityCommentBinding.commentCustomerPhotosAddRl.setVisibility(View.INVISIBLE);
                        baseList.add(baseData3);
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * The fetch, list and delete callbacks of IOrderView have no effect on this screen; only
     * success and failed react to the comment submission.
     */
    @Override
    public void getOrder(int type, OrderBean order) {

    }

    @Override
    public void getOrders(int pay_status, OrderBean[] orders) {

    }

    @Override
    public void del_order_success() {

    }

    @Override
    public void del_order_failed(String msg) {

    }

    @Override
    public void success() {
        // runOnUiThread lets the presenter call this from any thread, since the toast and finish
        // must run on the main thread; when the call is already on that thread, the Runnable runs
        // at once.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastKit.showShort(CommentActivity.this, "评价成功");
                // Posted on the default EventBus before the screen closes, so every subscriber to
                // PaySuccessEvent is notified.
                EventBus.getDefault().post(new PaySuccessEvent());
                CommentActivity.this.finish();
            }
        });
    }

    @Override
    public void failed(final String msg) {
        // On failure the screen stays open with the user's text, scores and images intact, so the
        // user can submit again; the toast shows the message the presenter passed in.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastKit.showShort(CommentActivity.this, msg);
            }
        });
    }
}
