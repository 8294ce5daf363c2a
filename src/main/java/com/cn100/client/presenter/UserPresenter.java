/*
 * Turns user actions into calls on a UserModel and routes each reply back to the view. Every
 * public method builds an anonymous listener. Its success and failed callbacks call
 * view.showSuccess or view.showFailedError with one shared string tag, so the view can tell which
 * request a message answers. get_item_comments is the one success path that hands the view data
 * (an ItemCommentBean array) instead of a message. The presenter keeps no per-request state, only
 * the view and model references. It calls the view straight from inside each listener, on whatever
 * thread the model invokes it.
 */
package com.cn100.client.presenter;

import com.cn100.client.bean.AddressBean;
import com.cn100.client.bean.ItemCommentBean;
import com.cn100.client.model.IUserModel;
import com.cn100.client.model.implement.UserModel;
import com.cn100.client.model.listener.OnAcceptFriendListener;
import com.cn100.client.model.listener.OnAddAddressListener;
import com.cn100.client.model.listener.OnAddItemFavListener;
import com.cn100.client.model.listener.OnAddShopFavListener;
import com.cn100.client.model.listener.OnApplyShopListener;
import com.cn100.client.model.listener.OnCreatePayPassWordListener;
import com.cn100.client.model.listener.OnDelAddressListener;
import com.cn100.client.model.listener.OnDelFriendLisenter;
import com.cn100.client.model.listener.OnDelMessageListener;
import com.cn100.client.model.listener.OnDeleteShakeItemLogListener;
import com.cn100.client.model.listener.OnFeedbackListener;
import com.cn100.client.model.listener.OnGetCheckPassWordListener;
import com.cn100.client.model.listener.OnGetItemCommentsListener;
import com.cn100.client.model.listener.OnLocateListener;
import com.cn100.client.model.listener.OnModifyAddressDefaultListener;
import com.cn100.client.model.listener.OnModifyAddressListener;
import com.cn100.client.model.listener.OnModifyInfoListener;
import com.cn100.client.model.listener.OnPaiItemBuyListener;
import com.cn100.client.model.listener.OnRefuseFriendListener;
import com.cn100.client.model.listener.OnRemoveItemFavListener;
import com.cn100.client.model.listener.OnRemoveShopFavListener;
import com.cn100.client.model.listener.OnSendMsgListener;
import com.cn100.client.model.listener.OnSignInListener;
import com.cn100.client.model.listener.OnUploadImgListener;
import com.cn100.client.model.listener.OnUseItemListener;
import com.cn100.client.model.listener.OnUserScanQrListener;
import com.cn100.client.view.IUserView;

/**
 * Every method has the same shape: forward the arguments to the model unchanged, then map success
 * or failure to the view with the method's tag. A new operation should follow it, with its own tag
 * constant.
 */
public class UserPresenter {

    /**
     * Tags sent with view callbacks. Each public method uses one tag in both its success and
     * failure branch, and no two methods share a tag. The string values, not the constant names,
     * are what the view receives.
     */
    public static final String SIGN = "sign";
    public static final String MODIFY_INFO = "modify_info";
    public static final String BIND_INFO = "bind_info";
    public static final String CREATE_PAYPASSWORD = "create_paypassword";
    public static final String FEEDBACK = "feedback";
    public static final String ADD_ADDRESS = "add_address";
    public static final String MODIFY_ADDRESS = "modify_address";
    public static final String MODIFY_ADDRESS_DEFAULT = "modify_address_default";
    public static final String DEL_ADDRESS = "del_address";
    public static final String ADD_SHOP_FAV = "add_shop_fav";
    public static final String ADD_ITEM_FAV = "add_item_fav";
    public static final String REMOVE_SHOP_FAV = "remove_shop_fav";
    public static final String REMOVE_ITEM_FAV = "remove_item_fav";
    public static final String BUY_PAIITEM = "buy_paiitem";
    public static final String LOCATE = "locate";
    /**
     * The only tag with capital letters in its value; a view comparing against these constants
     * sees it exactly as written here.
     */
    public static final String GETCHECKPASSWORD = "get_CheckPassWord";
    public static final String SEND_MSG = "send_msg";
    public static final String DEL_FRIEND = "del_friend";
    public static final String REFUSE_FRIEND = "refuse_friend";
    public static final String ACCEPT_FRIEND = "accept_friend";
    public static final String SCAN_QR = "scan_qr";
    public static final String APPLY_SHOP = "apply_shop";
    public static final String UPLOAD_IMG = "upload_img";
    public static final String USE_ITEM = "use_item";
    /**
     * Used by del_message, whose method name differs from this tag's name.
     */
    public static final String DELETE_MESSAGE = "delete_message";
    public static final String DELETE_SHAKEITEMLOG = "delete_shakeitemlog";
    /**
     * Sent only on failure; a successful comment fetch goes to itemCommentsSucess with no tag.
     */
    public static final String ITEM_COMMENTS = "item_comments";

    /**
     * Receives every result of every call, for the presenter's whole life.
     */
    private IUserView view;
    private IUserModel model;

    /**
     * Each presenter builds its own UserModel, so the model is not shared with other presenter
     * instances and no other IUserModel can be passed in.
     */
    public UserPresenter(IUserView view) {
        model = new UserModel();
        this.view = view;
    }

    /**
     * Passes nothing to the model; the model supplies whatever sign-in needs.
     */
    public void signin() {
        model.signin(new OnSignInListener() {
            @Override
            public void success(String msg) {
                view.showSuccess(msg, SIGN);
            }

            @Override
            public void failed(String msg) {
                view.showFailedError(msg, SIGN);
            }
        });
    }

    /**
     * key names the profile field and value its new content; both reach the model as given, with
     * no check for null or empty.
     */
    public void modify_info(String key, String value) {
        model.modify_info(key, value, new OnModifyInfoListener() {
            @Override
            public void success(String msg) {
                view.showSuccess(msg, MODIFY_INFO);
            }

            @Override
            public void failed(String msg) {
                view.showFailedError(msg, MODIFY_INFO);
            }
        });
    }

    public void bind_info(String mobile, String vericode) {
        // Reuses OnModifyInfoListener, the listener type modify_info uses. It tags results
        // BIND_INFO, so the view can still tell a binding reply from a profile edit.
        model.bind_info(mobile, vericode, new OnModifyInfoListener() {
            @Override
            public void success(String msg) {
                view.showSuccess(msg, BIND_INFO);
            }

            @Override
            public void failed(String msg) {
                view.showFailedError(msg, BIND_INFO);
            }
        });
    }

    /**
     * mobile, verifycode and password go to the model in the order they arrive; the presenter
     * checks none of them.
     */
    public void create_paypassword(String mobile, String verifycode, String password) {
        model.create_paypassword(mobile, verifycode, password, new OnCreatePayPassWordListener() {
            @Override
            public void success(String msg) {
                view.showSuccess(msg, CREATE_PAYPASSWORD);
            }

            @Override
            public void failed(String msg) {
                view.showFailedError(msg, CREATE_PAYPASSWORD);
            }
        });
    }

    /**
     * An empty content string is forwarded like any other; any rejection would come back through
     * failed.
     */
    public void feedback(String content) {
        model.feedback(content, new OnFeedbackListener() {
            @Override
            public void success(String msg) {
                view.showSuccess(msg, FEEDBACK);
            }

            @Override
            public void failed(String msg) {
                view.showFailedError(msg, FEEDBACK);
            }
        });
    }

    /**
     * The AddressBean object is handed over as is; this presenter neither copies nor validates it.
     */
    public void add_address(AddressBean address) {
        model.add_address(address, new OnAddAddressListener() {
            @Override
            public void success(String msg) {
                view.showSuccess(msg, ADD_ADDRESS);
            }

            @Override
            public void failed(String msg) {
                view.showFailedError(msg, ADD_ADDRESS);
            }
        });
    }

    /**
     * Same flow as add_address but with its own tag, so the view can tell an edit reply from an
     * add reply.
     */
    public void modify_address(AddressBean address) {
        model.modify_address(address, new OnModifyAddressListener() {
            @Override
            public void success(String msg) {
                view.showSuccess(msg, MODIFY_ADDRESS);
            }

            @Override
            public void failed(String msg) {
                view.showFailedError(msg, MODIFY_ADDRESS);
            }
        });
    }

    /**
     * id picks the saved address to make default; zero or negative ids reach the model unchanged.
     */
    public void modify_address_default(long id) {
        model.modify_address_default(id, new OnModifyAddressDefaultListener() {
            @Override
            public void success(String msg) {
                view.showSuccess(msg, MODIFY_ADDRESS_DEFAULT);
            }

            @Override
            public void failed(String msg) {
                view.showFailedError(msg, MODIFY_ADDRESS_DEFAULT);
            }
        });
    }

    /**
     * The id is forwarded unchecked; success and failure both carry the DEL_ADDRESS tag.
     */
    public void del_address(long id) {
        model.del_address(id, new OnDelAddressListener() {
            @Override
            public void success(String msg) {
                view.showSuccess(msg, DEL_ADDRESS);
            }

            @Override
            public void failed(String msg) {
                view.showFailedError(msg, DEL_ADDRESS);
            }
        });
    }

    /**
     * Shop ids are long here, while add_item_fav and remove_item_fav take int item ids; callers
     * must keep to each type.
     */
    public void add_shop_fav(long shop_id) {
        model.add_shop_fav(shop_id, new OnAddShopFavListener() {
            @Override
            public void success(String msg) {
                view.showSuccess(msg, ADD_SHOP_FAV);
            }

            @Override
            public void failed(String msg) {
                view.showFailedError(msg, ADD_SHOP_FAV);
            }
        });
    }

    /**
     * An item id above Integer.MAX_VALUE cannot be passed here; it would have to be narrowed by
     * the caller first.
     */
    public void add_item_fav(int item_id) {
        model.add_item_fav(item_id, new OnAddItemFavListener() {
            @Override
            public void success(String msg) {
                view.showSuccess(msg, ADD_ITEM_FAV);
            }

            @Override
            public void failed(String msg) {
                view.showFailedError(msg, ADD_ITEM_FAV);
            }
        });
    }

    /**
     * Mirrors add_shop_fav with its own tag, so add and remove replies for the same shop stay
     * distinct at the view.
     */
    public void remove_shop_fav(long shop_id) {
        model.remove_shop_fav(shop_id, new OnRemoveShopFavListener() {
            @Override
            public void success(String msg) {
                view.showSuccess(msg, REMOVE_SHOP_FAV);
            }

            @Override
            public void failed(String msg) {
                view.showFailedError(msg, REMOVE_SHOP_FAV);
            }
        });
    }

    public void remove_item_fav(int item_id) {
        model.remove_item_fav(item_id, new OnRemoveItemFavListener() {
            @Override
            public void success(String msg) {
                view.showSuccess(msg, REMOVE_ITEM_FAV);
            }

            @Override
            public void failed(String msg) {
                view.showFailedError(msg, REMOVE_ITEM_FAV);
            }
        });
    }

    /**
     * pay_password is forwarded as given; the presenter does no check on it.
     */
    public void buy_paiitem(long id, String pay_password) {
        model.buy_paiitem(id, pay_password, new OnPaiItemBuyListener() {
            @Override
            public void success(String msg) {
                view.showSuccess(msg, BUY_PAIITEM);
            }

            @Override
            public void failed(String msg) {
                view.showFailedError(msg, BUY_PAIITEM);
            }
        });
    }

    /**
     * Coordinates are float, so precision is limited. Near 40 degrees adjacent float values are
     * about 0.0000038 degrees apart, so an input like 39.904202 is stored only to that step.
     */
    public void locate(float lat, float lng) {
        model.locate(lat, lng, new OnLocateListener() {
            @Override
            public void success(String msg) {
                view.showSuccess(msg, LOCATE);
            }

            @Override
            public void failed(String msg) {
                view.showFailedError(msg, LOCATE);
            }
        });
    }

    /**
     * type and mobile reach the model unchanged; the presenter gives type no meaning of its own.
     */
    public void get_checkPassWord(int type, String mobile) {
        model.get_checkPassWord(type, mobile, new OnGetCheckPassWordListener() {
            @Override
            public void success(String msg) {
                view.showSuccess(msg, GETCHECKPASSWORD);
            }

            @Override
            public void failed(String msg) {
                view.showFailedError(msg, GETCHECKPASSWORD);
            }
        });
    }

    /**
     * All four arguments are forwarded in order. message_type and require_friend are ints the
     * presenter does not check.
     */
    public void send_msg(long friend_id, int message_type, int require_friend, String content) {
        model.send_msg(friend_id, message_type, require_friend, content, new OnSendMsgListener() {
            @Override
            public void success(String msg) {
                view.showSuccess(msg, SEND_MSG);
            }

            @Override
            public void failed(String msg) {
                view.showFailedError(msg, SEND_MSG);
            }
        });
    }

    /**
     * Takes a friend id, while refuse_friend and accept_friend take a message id.
     */
    public void del_friend(long friend_id) {
        model.del_friend(friend_id, new OnDelFriendLisenter() {
            @Override
            public void success(String msg) {
                view.showSuccess(msg, DEL_FRIEND);
            }

            @Override
            public void failed(String msg) {
                view.showFailedError(msg, DEL_FRIEND);
            }
        });
    }

    /**
     * msg_id identifies a message, unlike the friend_id that del_friend takes.
     */
    public void refuse_friend(long msg_id) {
        model.refuse_friend(msg_id, new OnRefuseFriendListener() {


            @Override
            public void success(String msg) {
                view.showSuccess(msg, REFUSE_FRIEND);
            }

            @Override
            public void failed(String msg) {
                view.showFailedError(msg, REFUSE_FRIEND);
            }
        });
    }

    /**
     * Same message-id input as refuse_friend, but tagged ACCEPT_FRIEND so the view can tell the
     * two replies apart.
     */
    public void accept_friend(long msg_id) {
        model.accept_friend(msg_id, new OnAcceptFriendListener() {


            @Override
            public void success(String msg) {
                view.showSuccess(msg, ACCEPT_FRIEND);
            }

            @Override
            public void failed(String msg) {
                view.showFailedError(msg, ACCEPT_FRIEND);
            }
        });
    }

    /**
     * Expects the image already encoded as a base64 string; the whole string is passed to the
     * model in one call.
     */
    public void upload_img(String base64) {
        model.upload_img(base64, new OnUploadImgListener() {


            @Override
            public void success(String msg) {
                view.showSuccess(msg, UPLOAD_IMG);
            }

            @Override
            public void failed(String msg) {
                view.showFailedError(msg, UPLOAD_IMG);
            }
        });
    }

    /**
     * The id is forwarded unchanged; results carry DELETE_SHAKEITEMLOG.
     */
    public void delete_shakeitemlog(long id) {
        model.delete_shakeitemlog(id, new OnDeleteShakeItemLogListener() {
            @Override
            public void success(String msg) {
                view.showSuccess(msg, DELETE_SHAKEITEMLOG);
            }

            @Override
            public void failed(String msg) {
                view.showFailedError(msg, DELETE_SHAKEITEMLOG);
            }
        });
    }

    /**
     * Results are tagged DELETE_MESSAGE, not a tag named after this method.
     */
    public void del_message(long id) {
        model.del_message(id, new OnDelMessageListener() {
            @Override
            public void success(String msg) {
                view.showSuccess(msg, DELETE_MESSAGE);
            }

            @Override
            public void failed(String msg) {
                view.showFailedError(msg, DELETE_MESSAGE);
            }
        });
    }

    /**
     * equiped is forwarded unchanged as an int alongside the item id.
     */
    public void use_item(long id, int equiped) {
        model.use_item(id, equiped, new OnUseItemListener() {
            @Override
            public void success(String msg) {
                view.showSuccess(msg, USE_ITEM);
            }

            @Override
            public void failed(String msg) {
                view.showFailedError(msg, USE_ITEM);
            }
        });
    }

    /**
     * The scanned text goes to the model as is; the presenter does not parse it.
     */
    public void scan_qr(String qr) {
        model.scan_qr(qr, new OnUserScanQrListener() {
            @Override
            public void success(String msg) {
                view.showSuccess(msg, SCAN_QR);
            }

            @Override
            public void failed(String msg) {
                view.showFailedError(msg, SCAN_QR);
            }
        });
    }

    public void apply_shop(String real_name, String mobile, int type, String address) {
        // The model takes address before type, the reverse of this method's parameter order; keep
        // the swap when editing either signature.
        model.apply_shop(real_name, mobile, address, type, new OnApplyShopListener() {
            @Override
            public void success(String msg) {
                view.showSuccess(msg, APPLY_SHOP);
            }

            @Override
            public void failed(String msg) {
                view.showFailedError(msg, APPLY_SHOP);
            }
        });
    }

    public void get_item_comments() {
        // The success callback takes ItemCommentBean[] instead of a message and passes it to
        // itemCommentsSucess, so an empty or null array reaches the view unchanged.
        model.get_item_comments(new OnGetItemCommentsListener() {
            @Override
            public void success(ItemCommentBean[] beans) {
                view.itemCommentsSucess(beans);
            }

            @Override
            public void failed(String msg) {
                view.showFailedError(msg, ITEM_COMMENTS);
            }
        });
    }
}
