/*
 * Maps Android layout resource ids and view tag strings to data-binding objects. getDataBinder
 * switches on an R.layout id and calls the static bind method of the binding class for that
 * layout, passing the view and binding component through. getLayoutId turns a tag such as
 * "layout/fragment_home_0" into one of those same R.layout ids, so its result can be passed
 * straight to getDataBinder. No lookup keeps state between calls, and unknown input is reported
 * with a sentinel: 0 for a layout id and null for a binding, which callers must check.
 * convertBrIdToString turns a small integer into a name from a one-entry table.
 */
package android.databinding;

import android.view.View;

/**
 * Package-private, so only code in android.databinding can create or call it; it has no instance
 * fields, so one instance can serve any number of lookups from any caller.
 */
class DataBinderMapper {
  /**
   * A static final int set from a literal is a compile-time constant, so code that reads it gets
   * 15 copied in when it is compiled; changing the value means recompiling those readers as well.
   */
  final static int TARGET_MIN_SDK = 15;

  /**
   * Does nothing; every method works only from its arguments and static data, so any two instances
   * behave the same.
   */
  public DataBinderMapper() {
  }

  /**
   * Returns the binding for a single root view. layoutId alone picks the binding class, and view
   * must be the root inflated from that same layout, because the view goes to that class's bind as
   * is and nothing here checks that the two belong together. bindingComponent is passed through
   * unchanged; this method neither reads nor checks it. Any id not listed, including 0 from a
   * failed getLayoutId lookup, falls out of the switch and gives null.
   */
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // Case labels must be distinct compile-time constant expressions, so every R.layout field used
    // here has to be a constant int and no two listed layouts may share an id, or the switch will
    // not compile. The layouts listed here are the same ones getLayoutId knows by tag, so adding a
    // layout means adding a case in both switches.
    switch(layoutId) {
                // Each case hands view and bindingComponent to one binding class's static bind and
                // returns that result directly, so the object's runtime type is that class, seen
                // by the caller as ViewDataBinding.
                case com.cn100.client.cn100.R.layout.activity_business:
                    return com.cn100.client.cn100.databinding.ActivityBusinessBinding.bind(view, bindingComponent);
                case com.cn100.client.cn100.R.layout.activity_category_bar:
                    return com.cn100.client.cn100.databinding.ActivityCategoryBarBinding.bind(view, bindingComponent);
                case com.cn100.client.cn100.R.layout.activity_comment:
                    return com.cn100.client.cn100.databinding.ActivityCommentBinding.bind(view, bindingComponent);
                case com.cn100.client.cn100.R.layout.activity_coupon_pay:
                    return com.cn100.client.cn100.databinding.ActivityCouponPayBinding.bind(view, bindingComponent);
                case com.cn100.client.cn100.R.layout.activity_faq:
                    return com.cn100.client.cn100.databinding.ActivityFaqBinding.bind(view, bindingComponent);
                case com.cn100.client.cn100.R.layout.activity_feed_back:
                    return com.cn100.client.cn100.databinding.ActivityFeedBackBinding.bind(view, bindingComponent);
                case com.cn100.client.cn100.R.layout.activity_guide:
                    return com.cn100.client.cn100.databinding.ActivityGuideBinding.bind(view, bindingComponent);
                // activity_loc, activity_location and activity_location_picker have their own ids
                // and their own binding classes; the match is on the exact id, not on a name
                // prefix, so binding one layout never yields another layout's class.
                case com.cn100.client.cn100.R.layout.activity_loc:
                    return com.cn100.client.cn100.databinding.ActivityLocBinding.bind(view, bindingComponent);
                case com.cn100.client.cn100.R.layout.activity_location:
                    return com.cn100.client.cn100.databinding.ActivityLocationBinding.bind(view, bindingComponent);
                case com.cn100.client.cn100.R.layout.activity_location_picker:
                    return com.cn100.client.cn100.databinding.ActivityLocationPickerBinding.bind(view, bindingComponent);
                case com.cn100.client.cn100.R.layout.activity_login:
                    return com.cn100.client.cn100.databinding.ActivityLoginBinding.bind(view, bindingComponent);
                case com.cn100.client.cn100.R.layout.activity_mine_address:
                    return com.cn100.client.cn100.databinding.ActivityMineAddressBinding.bind(view, bindingComponent);
                case com.cn100.client.cn100.R.layout.activity_mine_address_add:
                    return com.cn100.client.cn100.databinding.ActivityMineAddressAddBinding.bind(view, bindingComponent);
                case com.cn100.client.cn100.R.layout.activity_mine_avatar_camera:
                    return com.cn100.client.cn100.databinding.ActivityMineAvatarCameraBinding.bind(view, bindingComponent);
                case com.cn100.client.cn100.R.layout.activity_mine_collection:
                    return com.cn100.client.cn100.databinding.ActivityMineCollectionBinding.bind(view, bindingComponent);
                case com.cn100.client.cn100.R.layout.activity_mine_coupon:
                    return com.cn100.client.cn100.databinding.ActivityMineCouponBinding.bind(view, bindingComponent);
                case com.cn100.client.cn100.R.layout.activity_mine_message:
                    return com.cn100.client.cn100.databinding.ActivityMineMessageBinding.bind(view, bindingComponent);
                case com.cn100.client.cn100.R.layout.activity_mine_review:
                    return com.cn100.client.cn100.databinding.ActivityMineReviewBinding.bind(view, bindingComponent);
                case com.cn100.client.cn100.R.layout.activity_my_coupon:
                    return com.cn100.client.cn100.databinding.ActivityMyCouponBinding.bind(view, bindingComponent);
                case com.cn100.client.cn100.R.layout.activity_my_message:
                    return com.cn100.client.cn100.databinding.ActivityMyMessageBinding.bind(view, bindingComponent);
                case com.cn100.client.cn100.R.layout.activity_notification_msg:
                    return com.cn100.client.cn100.databinding.ActivityNotificationMsgBinding.bind(view, bindingComponent);
                case com.cn100.client.cn100.R.layout.activity_order_details:
                    return com.cn100.client.cn100.databinding.ActivityOrderDetailsBinding.bind(view, bindingComponent);
                case com.cn100.client.cn100.R.layout.activity_order_info:
                    return com.cn100.client.cn100.databinding.ActivityOrderInfoBinding.bind(view, bindingComponent);
                case com.cn100.client.cn100.R.layout.activity_order_submit:
                    return com.cn100.client.cn100.databinding.ActivityOrderSubmitBinding.bind(view, bindingComponent);
                case com.cn100.client.cn100.R.layout.activity_recharge_pay:
                    return com.cn100.client.cn100.databinding.ActivityRechargePayBinding.bind(view, bindingComponent);
                case com.cn100.client.cn100.R.layout.activity_refund_apply:
                    return com.cn100.client.cn100.databinding.ActivityRefundApplyBinding.bind(view, bindingComponent);
                case com.cn100.client.cn100.R.layout.activity_refund_cancel:
                    return com.cn100.client.cn100.databinding.ActivityRefundCancelBinding.bind(view, bindingComponent);
                case com.cn100.client.cn100.R.layout.activity_refund_info:
                    return com.cn100.client.cn100.databinding.ActivityRefundInfoBinding.bind(view, bindingComponent);
                case com.cn100.client.cn100.R.layout.activity_search:
                    return com.cn100.client.cn100.databinding.ActivitySearchBinding.bind(view, bindingComponent);
                case com.cn100.client.cn100.R.layout.activity_search_demo:
                    return com.cn100.client.cn100.databinding.ActivitySearchDemoBinding.bind(view, bindingComponent);
                case com.cn100.client.cn100.R.layout.activity_serve_select:
                    return com.cn100.client.cn100.databinding.ActivityServeSelectBinding.bind(view, bindingComponent);
                case com.cn100.client.cn100.R.layout.activity_user_agreement:
                    return com.cn100.client.cn100.databinding.ActivityUserAgreementBinding.bind(view, bindingComponent);
                case com.cn100.client.cn100.R.layout.after_reduce_submit_order:
                    return com.cn100.client.cn100.databinding.AfterReduceSubmitOrderBinding.bind(view, bindingComponent);
                case com.cn100.client.cn100.R.layout.bottom_submit_order:
                    return com.cn100.client.cn100.databinding.BottomSubmitOrderBinding.bind(view, bindingComponent);
                case com.cn100.client.cn100.R.layout.cart_list_header:
                    return com.cn100.client.cn100.databinding.CartListHeaderBinding.bind(view, bindingComponent);
                case com.cn100.client.cn100.R.layout.cart_list_item:
                    return com.cn100.client.cn100.databinding.CartListItemBinding.bind(view, bindingComponent);
                case com.cn100.client.cn100.R.layout.coupon_list_item:
                    return com.cn100.client.cn100.databinding.CouponListItemBinding.bind(view, bindingComponent);
                case com.cn100.client.cn100.R.layout.coupon_pay_item:
                    return com.cn100.client.cn100.databinding.CouponPayItemBinding.bind(view, bindingComponent);
                // Fragment layouts go through the same one-call path as activity layouts; the
                // mapper knows nothing about what hosts the view, only which layout it was
                // inflated from.
                case com.cn100.client.cn100.R.layout.fragment_cart:
                    return com.cn100.client.cn100.databinding.FragmentCartBinding.bind(view, bindingComponent);
                case com.cn100.client.cn100.R.layout.fragment_coupon_user:
                    return com.cn100.client.cn100.databinding.FragmentCouponUserBinding.bind(view, bindingComponent);
                case com.cn100.client.cn100.R.layout.fragment_home:
                    return com.cn100.client.cn100.databinding.FragmentHomeBinding.bind(view, bindingComponent);
                case com.cn100.client.cn100.R.layout.fragment_mine:
                    return com.cn100.client.cn100.databinding.FragmentMineBinding.bind(view, bindingComponent);
                case com.cn100.client.cn100.R.layout.fragment_my:
                    return com.cn100.client.cn100.databinding.FragmentMyBinding.bind(view, bindingComponent);
                case com.cn100.client.cn100.R.layout.fragment_order:
                    return com.cn100.client.cn100.databinding.FragmentOrderBinding.bind(view, bindingComponent);
                case com.cn100.client.cn100.R.layout.fragment_order_option:
                    return com.cn100.client.cn100.databinding.FragmentOrderOptionBinding.bind(view, bindingComponent);
                case com.cn100.client.cn100.R.layout.fragment_paypassword:
                    return com.cn100.client.cn100.databinding.FragmentPaypasswordBinding.bind(view, bindingComponent);
                case com.cn100.client.cn100.R.layout.fragment_sort:
                    return com.cn100.client.cn100.databinding.FragmentSortBinding.bind(view, bindingComponent);
                case com.cn100.client.cn100.R.layout.header_message:
                    return com.cn100.client.cn100.databinding.HeaderMessageBinding.bind(view, bindingComponent);
                case com.cn100.client.cn100.R.layout.header_submit_order:
                    return com.cn100.client.cn100.databinding.HeaderSubmitOrderBinding.bind(view, bindingComponent);
                // item_coupon_already_use, item_coupon_pay and item_coupon_use are separate
                // layouts with separate binding classes even though their names overlap, so the id
                // passed in must be the exact one used to inflate the view.
                case com.cn100.client.cn100.R.layout.item_coupon_already_use:
                    return com.cn100.client.cn100.databinding.ItemCouponAlreadyUseBinding.bind(view, bindingComponent);
                case com.cn100.client.cn100.R.layout.item_coupon_pay:
                    return com.cn100.client.cn100.databinding.ItemCouponPayBinding.bind(view, bindingComponent);
                case com.cn100.client.cn100.R.layout.item_coupon_use:
                    return com.cn100.client.cn100.databinding.ItemCouponUseBinding.bind(view, bindingComponent);
                case com.cn100.client.cn100.R.layout.item_message:
                    return com.cn100.client.cn100.databinding.ItemMessageBinding.bind(view, bindingComponent);
                case com.cn100.client.cn100.R.layout.item_order_list:
                    return com.cn100.client.cn100.databinding.ItemOrderListBinding.bind(view, bindingComponent);
                case com.cn100.client.cn100.R.layout.item_shop_order_item_list:
                    return com.cn100.client.cn100.databinding.ItemShopOrderItemListBinding.bind(view, bindingComponent);
                case com.cn100.client.cn100.R.layout.item_submit_order:
                    return com.cn100.client.cn100.databinding.ItemSubmitOrderBinding.bind(view, bindingComponent);
                case com.cn100.client.cn100.R.layout.list_item_mine_collection:
                    return com.cn100.client.cn100.databinding.ListItemMineCollectionBinding.bind(view, bindingComponent);
                case com.cn100.client.cn100.R.layout.list_item_mine_review:
                    return com.cn100.client.cn100.databinding.ListItemMineReviewBinding.bind(view, bindingComponent);
                case com.cn100.client.cn100.R.layout.mine_address_list_item:
                    return com.cn100.client.cn100.databinding.MineAddressListItemBinding.bind(view, bindingComponent);
                case com.cn100.client.cn100.R.layout.order_goods_item_list:
                    return com.cn100.client.cn100.databinding.OrderGoodsItemListBinding.bind(view, bindingComponent);
                case com.cn100.client.cn100.R.layout.order_submit_goods_item:
                    return com.cn100.client.cn100.databinding.OrderSubmitGoodsItemBinding.bind(view, bindingComponent);
                case com.cn100.client.cn100.R.layout.shipping_submit_order:
                    return com.cn100.client.cn100.databinding.ShippingSubmitOrderBinding.bind(view, bindingComponent);
                case com.cn100.client.cn100.R.layout.title_category_bar:
                    return com.cn100.client.cn100.databinding.TitleCategoryBarBinding.bind(view, bindingComponent);
                case com.cn100.client.cn100.R.layout.title_item_bar:
                    return com.cn100.client.cn100.databinding.TitleItemBarBinding.bind(view, bindingComponent);
        }
        // Reached only when no case matched, and null is the single signal for an unknown layout
        // id; for example, getDataBinder(c, v, 0) returns null, because Android resource ids are
        // never 0 and so no case has that value.
        return null;
  }

  /**
   * This overload takes several root views for one layout, but it returns null for any arguments,
   * so none of the layouts above can be bound through it and a caller using it must handle null.
   */
  ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    return null;
  }

  /**
   * Turns a view tag back into a layout id. Only the exact strings listed below match, each of the
   * form "layout/<layout name>_0"; a null tag, an unlisted name or another suffix such as "_1"
   * gives 0. Because resource ids are never 0, callers can treat 0 as "no layout found", and if 0
   * is passed on to getDataBinder it produces null there.
   */
  int getLayoutId(String tag) {
    // This check must come before the hashCode call below, which would throw NullPointerException
    // on a null tag.
    if (tag == null) {
      return 0;
    }
    // Hashing first sends the tag to at most one case block, where a single equals call settles
    // the match, instead of comparing the tag with every listed string. String caches its hash, so
    // repeated lookups with the same String object do not recompute it.
    final int code = tag.hashCode();
    // Each case label is the hash code of the one tag string tested inside its block, and the
    // labels happen to run in ascending order, which does not affect the result. A new tag needs a
    // case with its own hash value; if two tags ever shared a hash they would have to share one
    // block with two equals checks, since duplicate case labels do not compile.
    switch(code) {
      case -2081532226: {
        // The equals check makes the match exact: a different string that happens to have the same
        // hash lands in this block but fails here, so a hash collision can never return the wrong
        // layout. Worked case: "layout/order_submit_goods_item_0" passes both tests and yields
        // R.layout.order_submit_goods_item.
        if(tag.equals("layout/order_submit_goods_item_0")) {
          return com.cn100.client.cn100.R.layout.order_submit_goods_item;
        }
        // After a failed equals, break leaves the switch so control reaches the final return 0,
        // instead of falling into the next case's block and running its unrelated check.
        break;
      }
      case -2051750137: {
        if(tag.equals("layout/item_coupon_pay_0")) {
          return com.cn100.client.cn100.R.layout.item_coupon_pay;
        }
        break;
      }
      case -2046615514: {
        if(tag.equals("layout/item_coupon_use_0")) {
          return com.cn100.client.cn100.R.layout.item_coupon_use;
        }
        break;
      }
      case -1881166511: {
        if(tag.equals("layout/item_message_0")) {
          return com.cn100.client.cn100.R.layout.item_message;
        }
        break;
      }
      case -1730874352: {
        if(tag.equals("layout/activity_mine_collection_0")) {
          return com.cn100.client.cn100.R.layout.activity_mine_collection;
        }
        break;
      }
      case -1710827802: {
        if(tag.equals("layout/activity_mine_address_add_0")) {
          return com.cn100.client.cn100.R.layout.activity_mine_address_add;
        }
        break;
      }
      case -1676979001: {
        // "layout/fragment_my_0" and "layout/fragment_mine_0" are similar but different strings
        // with separate cases. The trailing "_0" is part of the compared string, so
        // "layout/fragment_my" without it returns 0.
        if(tag.equals("layout/fragment_my_0")) {
          return com.cn100.client.cn100.R.layout.fragment_my;
        }
        break;
      }
      case -1655356004: {
        if(tag.equals("layout/activity_faq_0")) {
          return com.cn100.client.cn100.R.layout.activity_faq;
        }
        break;
      }
      case -1649411258: {
        // equals compares whole strings, so "layout/activity_loc_0" does not match the
        // activity_location or activity_location_picker tags even though its name is a prefix of
        // theirs; each of the three has its own case and returns its own id.
        if(tag.equals("layout/activity_loc_0")) {
          return com.cn100.client.cn100.R.layout.activity_loc;
        }
        break;
      }
      case -1602184475: {
        if(tag.equals("layout/activity_order_submit_0")) {
          return com.cn100.client.cn100.R.layout.activity_order_submit;
        }
        break;
      }
      case -1271905605: {
        if(tag.equals("layout/fragment_cart_0")) {
          return com.cn100.client.cn100.R.layout.fragment_cart;
        }
        break;
      }
      case -1263147992: {
        if(tag.equals("layout/activity_serve_select_0")) {
          return com.cn100.client.cn100.R.layout.activity_serve_select;
        }
        break;
      }
      case -1205587289: {
        if(tag.equals("layout/activity_refund_cancel_0")) {
          return com.cn100.client.cn100.R.layout.activity_refund_cancel;
        }
        break;
      }
      case -1115993926: {
        if(tag.equals("layout/fragment_home_0")) {
          return com.cn100.client.cn100.R.layout.fragment_home;
        }
        break;
      }
      case -979358633: {
        if(tag.equals("layout/activity_mine_message_0")) {
          return com.cn100.client.cn100.R.layout.activity_mine_message;
        }
        break;
      }
      case -978359506: {
        if(tag.equals("layout/fragment_mine_0")) {
          return com.cn100.client.cn100.R.layout.fragment_mine;
        }
        break;
      }
      case -831297115: {
        if(tag.equals("layout/cart_list_header_0")) {
          return com.cn100.client.cn100.R.layout.cart_list_header;
        }
        break;
      }
      case -804630224: {
        if(tag.equals("layout/activity_my_message_0")) {
          return com.cn100.client.cn100.R.layout.activity_my_message;
        }
        break;
      }
      case -800909895: {
        if(tag.equals("layout/fragment_sort_0")) {
          return com.cn100.client.cn100.R.layout.fragment_sort;
        }
        break;
      }
      case -765460449: {
        if(tag.equals("layout/activity_my_coupon_0")) {
          return com.cn100.client.cn100.R.layout.activity_my_coupon;
        }
        break;
      }
      case -694649551: {
        if(tag.equals("layout/coupon_list_item_0")) {
          return com.cn100.client.cn100.R.layout.coupon_list_item;
        }
        break;
      }
      case -653428356: {
        if(tag.equals("layout/order_goods_item_list_0")) {
          return com.cn100.client.cn100.R.layout.order_goods_item_list;
        }
        break;
      }
      case -644109362: {
        if(tag.equals("layout/activity_category_bar_0")) {
          return com.cn100.client.cn100.R.layout.activity_category_bar;
        }
        break;
      }
      case -455353634: {
        if(tag.equals("layout/activity_location_picker_0")) {
          return com.cn100.client.cn100.R.layout.activity_location_picker;
        }
        break;
      }
      case -449829929: {
        if(tag.equals("layout/activity_order_details_0")) {
          return com.cn100.client.cn100.R.layout.activity_order_details;
        }
        break;
      }
      case -288105180: {
        if(tag.equals("layout/shipping_submit_order_0")) {
          return com.cn100.client.cn100.R.layout.shipping_submit_order;
        }
        break;
      }
      case -237232145: {
        if(tag.equals("layout/activity_login_0")) {
          return com.cn100.client.cn100.R.layout.activity_login;
        }
        break;
      }
      case -217118648: {
        if(tag.equals("layout/item_shop_order_item_list_0")) {
          return com.cn100.client.cn100.R.layout.item_shop_order_item_list;
        }
        break;
      }
      case -206318910: {
        if(tag.equals("layout/activity_guide_0")) {
          return com.cn100.client.cn100.R.layout.activity_guide;
        }
        break;
      }
      case -158699873: {
        if(tag.equals("layout/item_submit_order_0")) {
          return com.cn100.client.cn100.R.layout.item_submit_order;
        }
        break;
      }
      case -122828763: {
        if(tag.equals("layout/activity_comment_0")) {
          return com.cn100.client.cn100.R.layout.activity_comment;
        }
        break;
      }
      case -52519025: {
        if(tag.equals("layout/coupon_pay_item_0")) {
          return com.cn100.client.cn100.R.layout.coupon_pay_item;
        }
        break;
      }
      case 8232719: {
        if(tag.equals("layout/title_category_bar_0")) {
          return com.cn100.client.cn100.R.layout.title_category_bar;
        }
        break;
      }
      case 12466907: {
        if(tag.equals("layout/activity_refund_info_0")) {
          return com.cn100.client.cn100.R.layout.activity_refund_info;
        }
        break;
      }
      case 76646651: {
        if(tag.equals("layout/activity_order_info_0")) {
          return com.cn100.client.cn100.R.layout.activity_order_info;
        }
        break;
      }
      case 101625572: {
        // "layout/activity_search_0" and "layout/activity_search_demo_0" map to two different ids;
        // a tag for one never returns the other, since each is checked only in its own block.
        if(tag.equals("layout/activity_search_0")) {
          return com.cn100.client.cn100.R.layout.activity_search;
        }
        break;
      }
      case 144586507: {
        if(tag.equals("layout/header_message_0")) {
          return com.cn100.client.cn100.R.layout.header_message;
        }
        break;
      }
      case 207885001: {
        if(tag.equals("layout/after_reduce_submit_order_0")) {
          return com.cn100.client.cn100.R.layout.after_reduce_submit_order;
        }
        break;
      }
      case 336905889: {
        if(tag.equals("layout/fragment_order_option_0")) {
          return com.cn100.client.cn100.R.layout.fragment_order_option;
        }
        break;
      }
      case 473261358: {
        if(tag.equals("layout/activity_feed_back_0")) {
          return com.cn100.client.cn100.R.layout.activity_feed_back;
        }
        break;
      }
      case 577126738: {
        if(tag.equals("layout/activity_user_agreement_0")) {
          return com.cn100.client.cn100.R.layout.activity_user_agreement;
        }
        break;
      }
      case 614376472: {
        if(tag.equals("layout/activity_mine_coupon_0")) {
          return com.cn100.client.cn100.R.layout.activity_mine_coupon;
        }
        break;
      }
      case 719454427: {
        if(tag.equals("layout/activity_mine_avatar_camera_0")) {
          return com.cn100.client.cn100.R.layout.activity_mine_avatar_camera;
        }
        break;
      }
      case 723500746: {
        if(tag.equals("layout/activity_mine_review_0")) {
          return com.cn100.client.cn100.R.layout.activity_mine_review;
        }
        break;
      }
      case 1021304039: {
        if(tag.equals("layout/item_order_list_0")) {
          return com.cn100.client.cn100.R.layout.item_order_list;
        }
        break;
      }
      case 1129964273: {
        if(tag.equals("layout/activity_location_0")) {
          return com.cn100.client.cn100.R.layout.activity_location;
        }
        break;
      }
      case 1239345445: {
        if(tag.equals("layout/header_submit_order_0")) {
          return com.cn100.client.cn100.R.layout.header_submit_order;
        }
        break;
      }
      case 1290218556: {
        if(tag.equals("layout/activity_business_0")) {
          return com.cn100.client.cn100.R.layout.activity_business;
        }
        break;
      }
      case 1332311205: {
        if(tag.equals("layout/list_item_mine_review_0")) {
          return com.cn100.client.cn100.R.layout.list_item_mine_review;
        }
        break;
      }
      case 1335197956: {
        if(tag.equals("layout/activity_mine_address_0")) {
          return com.cn100.client.cn100.R.layout.activity_mine_address;
        }
        break;
      }
      case 1380221707: {
        if(tag.equals("layout/activity_coupon_pay_0")) {
          return com.cn100.client.cn100.R.layout.activity_coupon_pay;
        }
        break;
      }
      case 1445478855: {
        if(tag.equals("layout/bottom_submit_order_0")) {
          return com.cn100.client.cn100.R.layout.bottom_submit_order;
        }
        break;
      }
      case 1518837707: {
        if(tag.equals("layout/fragment_coupon_user_0")) {
          return com.cn100.client.cn100.R.layout.fragment_coupon_user;
        }
        break;
      }
      case 1583642219: {
        if(tag.equals("layout/cart_list_item_0")) {
          return com.cn100.client.cn100.R.layout.cart_list_item;
        }
        break;
      }
      case 1619426409: {
        if(tag.equals("layout/activity_notification_msg_0")) {
          return com.cn100.client.cn100.R.layout.activity_notification_msg;
        }
        break;
      }
      case 1635614368: {
        if(tag.equals("layout/activity_search_demo_0")) {
          return com.cn100.client.cn100.R.layout.activity_search_demo;
        }
        break;
      }
      case 1723457380: {
        if(tag.equals("layout/title_item_bar_0")) {
          return com.cn100.client.cn100.R.layout.title_item_bar;
        }
        break;
      }
      case 1756376659: {
        if(tag.equals("layout/mine_address_list_item_0")) {
          return com.cn100.client.cn100.R.layout.mine_address_list_item;
        }
        break;
      }
      case 1759080661: {
        if(tag.equals("layout/fragment_order_0")) {
          return com.cn100.client.cn100.R.layout.fragment_order;
        }
        break;
      }
      case 1877355274: {
        if(tag.equals("layout/fragment_paypassword_0")) {
          return com.cn100.client.cn100.R.layout.fragment_paypassword;
        }
        break;
      }
      case 1928135551: {
        if(tag.equals("layout/item_coupon_already_use_0")) {
          return com.cn100.client.cn100.R.layout.item_coupon_already_use;
        }
        break;
      }
      case 1934247019: {
        if(tag.equals("layout/list_item_mine_collection_0")) {
          return com.cn100.client.cn100.R.layout.list_item_mine_collection;
        }
        break;
      }
      case 1942809891: {
        if(tag.equals("layout/activity_refund_apply_0")) {
          return com.cn100.client.cn100.R.layout.activity_refund_apply;
        }
        break;
      }
      // This is the highest label; a hash above it, or one that falls between labels, matches no
      // case, skips every block and goes straight to return 0.
      case 1991847436: {
        if(tag.equals("layout/activity_recharge_pay_0")) {
          return com.cn100.client.cn100.R.layout.activity_recharge_pay;
        }
        break;
      }
    }
    // Result for any non-null tag whose hash matches no label or whose string fails the equals
    // check in the matching block.
    return 0;
  }

  /**
   * Maps a numeric id to its name by indexing the InnerBrLookup table. The table has one entry, so
   * only id 0 is in range: convertBrIdToString(0) returns "_all", while 1 or -1 returns null.
   */
  String convertBrIdToString(int id) {
    // Both bounds are tested so that a negative or too-large id returns null instead of throwing
    // ArrayIndexOutOfBoundsException; an id equal to the length is already past the last index,
    // hence >=.
    if (id < 0 || id >= InnerBrLookup.sKeys.length) {
        return null;
    }
    // The id is used directly as the array index, so an entry's position in sKeys is the id that
    // names it.
    return InnerBrLookup.sKeys[id];
  }

  /**
   * Keeping the table in a nested static class means the array is built when that class is first
   * initialized, on the first read of sKeys, not when DataBinderMapper itself is loaded.
   */
  private static class InnerBrLookup {
    /**
     * Position in this array is the id that convertBrIdToString accepts, so any entry added must
     * sit at the index of its id; the range check reads the length each time and needs no change
     * when entries are added.
     */
    static String[] sKeys = new String[]{
        "_all"
            };
  }
}
