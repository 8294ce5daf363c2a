/*
 * User account contract covering login and registration, profile and addresses, favourites,
 * messages and friends, wallet and pay password, pai items, pets, items and beacon shops. Apart
 * from getToken, every method takes a listener and returns void, so outcomes arrive through that
 * callback. Many login paths share OnLoginListener, so one handler can serve each entry point.
 */
package com.cn100.client.model;

import com.cn100.client.bean.AddressBean;
import com.cn100.client.bean.UserBean;
import com.cn100.client.model.listener.OnAcceptFriendListener;
import com.cn100.client.model.listener.OnAddAddressListener;
import com.cn100.client.model.listener.OnAddItemFavListener;
import com.cn100.client.model.listener.OnAddShopFavListener;
import com.cn100.client.model.listener.OnApplyShopListener;
import com.cn100.client.model.listener.OnBuyItemListener;
import com.cn100.client.model.listener.OnCertianPassWordListener;
import com.cn100.client.model.listener.OnCreatePayPassWordListener;
import com.cn100.client.model.listener.OnDelAddressListener;
import com.cn100.client.model.listener.OnDelFriendLisenter;
import com.cn100.client.model.listener.OnDelMessageListener;
import com.cn100.client.model.listener.OnDeleteShakeItemLogListener;
import com.cn100.client.model.listener.OnFeedbackListener;
import com.cn100.client.model.listener.OnGetAddressesListener;
import com.cn100.client.model.listener.OnGetBeackonShopListener;
import com.cn100.client.model.listener.OnGetCheckPassWordListener;
import com.cn100.client.model.listener.OnGetInfoListener;
import com.cn100.client.model.listener.OnGetItemCommentsListener;
import com.cn100.client.model.listener.OnGetItemsListener;
import com.cn100.client.model.listener.OnGetMessagesListener;
import com.cn100.client.model.listener.OnGetScoresListener;
import com.cn100.client.model.listener.OnGetShopsListener;
import com.cn100.client.model.listener.OnGetUnreadMessagesInfoListener;
import com.cn100.client.model.listener.OnGetUnreadMessagesListener;
import com.cn100.client.model.listener.OnGetUserItemsListener;
import com.cn100.client.model.listener.OnGetUserPaiItemsListener;
import com.cn100.client.model.listener.OnGetUserPetsListener;
import com.cn100.client.model.listener.OnGetVersionListener;
import com.cn100.client.model.listener.OnGetWalletChangeLogsListener;
import com.cn100.client.model.listener.OnLocateListener;
import com.cn100.client.model.listener.OnLoginListener;
import com.cn100.client.model.listener.OnModifyAddressDefaultListener;
import com.cn100.client.model.listener.OnModifyAddressListener;
import com.cn100.client.model.listener.OnModifyInfoListener;
import com.cn100.client.model.listener.OnPaiItemBuyListener;
import com.cn100.client.model.listener.OnReadMessageListener;
import com.cn100.client.model.listener.OnRefuseFriendListener;
import com.cn100.client.model.listener.OnRegisterListener;
import com.cn100.client.model.listener.OnRemoveItemFavListener;
import com.cn100.client.model.listener.OnRemoveShopFavListener;
import com.cn100.client.model.listener.OnSaleItemListener;
import com.cn100.client.model.listener.OnSearchUserListener;
import com.cn100.client.model.listener.OnSendMsgListener;
import com.cn100.client.model.listener.OnSetNotBeginnerListener;
import com.cn100.client.model.listener.OnShareListener;
import com.cn100.client.model.listener.OnSignInListener;
import com.cn100.client.model.listener.OnUploadImgListener;
import com.cn100.client.model.listener.OnUseItemListener;
import com.cn100.client.model.listener.OnUserGetPetListener;
import com.cn100.client.model.listener.OnUserScanQrListener;

public interface IUserModel {
    /**
     * The only method here with no listener; it takes a UserBean and returns void.
     */
    void getToken(UserBean user);

    /**
     * Login by platform name and openid, reporting to the shared OnLoginListener.
     */
    void login_platform(String platform, String openid, OnLoginListener listener);

    /**
     * Login by mobile number and verify code, with no password.
     */
    void login_mobile(String mobileNo, String verifyCode, OnLoginListener listener);

    /**
     * Registration needs the mobile number, verify code and password together.
     */
    void register(String mobileNo, String verifyCode, String password, OnRegisterListener listener);

    /**
     * Longitude and latitude are both floats, lngx first and laty second; swapping them still
     * compiles but sends the wrong position.
     */
    void locate(float lngx, float laty, OnLocateListener listener);

    void login(String username, String password, OnLoginListener listener);

    /**
     * Four-String login_wx starting with openid. The other overload takes three Strings starting
     * with wxCode, and the argument count decides which one is called.
     */
    void login_wx(String openid, String unionid, String nickname, String avatar, OnLoginListener listener);

    /**
     * QQ login adds a city and an int sex to the fields of the four-String login_wx.
     */
    void login_qq(String openid, String unionid, String nickname, String avatar, String city, int sex, OnLoginListener listener);

    /**
     * Fetches info for a given user id; gt_info uses the same listener type but takes no id.
     */
    void get_user_info(long userid, OnGetInfoListener listener);

    void gt_info(OnGetInfoListener listener);

    /**
     * Adds a whole AddressBean; modify_address takes the same bean type.
     */
    void add_address(AddressBean address, OnAddAddressListener listener);

    void get_addresses(OnGetAddressesListener listener);

    void modify_address(AddressBean address, OnModifyAddressListener listener);

    /**
     * Delete and set-default both identify the address by a long gid.
     */
    void del_address(long gid, OnDelAddressListener listener);

    void modify_address_default(long gid, OnModifyAddressDefaultListener listener);

    void set_not_beginner(OnSetNotBeginnerListener listener);

    /**
     * Three-String login_wx whose first argument is a wxCode, not an openid.
     */
    void login_wx(String wxCode, String openId, String unionId, OnLoginListener listener);

    void signin(OnSignInListener listener);

    void get_version(OnGetVersionListener listener);

    /**
     * Updates nickname and avatar together. bind_info reuses OnModifyInfoListener, so a shared
     * handler must tell the two calls apart.
     */
    void modify_info(String nickname, String avatar, OnModifyInfoListener listener);

    /**
     * Takes an int item id, a count and a spec id, the same shape as the cart's addToCart.
     */
    void buy_item(int itemid, int count, String specid, OnBuyItemListener listener);

    /**
     * Buying a pai item takes a long id and a pass string.
     */
    void buy_paiitem(long id, String pass, OnPaiItemBuyListener listener);

    /**
     * Wallet change logs are paged by an int page.
     */
    void get_walletchangelogs(int page, OnGetWalletChangeLogsListener listener);

    /**
     * Uploads an image given as a path string.
     */
    void upload_img(String imgpath, OnUploadImgListener listener);

    void share(OnShareListener listener);

    /**
     * Passes the scanned QR content as a String.
     */
    void scan_qr(String qr, OnUserScanQrListener listener);

    /**
     * Looks up a shop by a beacon uuid string.
     */
    void get_beackon_shop(String uuid, OnGetBeackonShopListener listener);

    /**
     * Puts a pai item up for sale at an int price.
     */
    void sale_item(long paiitemid, int price, OnSaleItemListener listener);

    /**
     * Item favourites use int item ids, while shop favourites use long shop ids.
     */
    void add_item_fav(int itemid, OnAddItemFavListener listener);

    void remove_item_fav(int itemid, OnRemoveItemFavListener listener);

    void add_shop_fav(long shopid, OnAddShopFavListener listener);

    void remove_shop_fav(long shopid, OnRemoveShopFavListener listener);

    /**
     * Messages are paged; the unread calls take no page.
     */
    void get_messages(int page, OnGetMessagesListener listener);

    void get_unread_messages(OnGetUnreadMessagesListener listener);

    /**
     * Kept separate from get_unread_messages and reports through its own listener type.
     */
    void get_unread_messages_info(OnGetUnreadMessagesInfoListener listener);

    /**
     * Reading and deleting both address a message by a long msgid.
     */
    void read_message(long msgid, OnReadMessageListener listener);

    /**
     * The parameter is named messageHandler but is an OnDelMessageListener like the others.
     */
    void del_message(long msgid, OnDelMessageListener messageHandler);

    void feedback(String content, OnFeedbackListener listener);

    /**
     * Takes only the listener and no query string.
     */
    void search_user(OnSearchUserListener listener);

    /**
     * Accept, refuse and delete-friend each take the other user's long id.
     */
    void accept_friend(long userid, OnAcceptFriendListener listener);

    void refuse_friend(long userid, OnRefuseFriendListener listener);

    void del_friend(long userid, OnDelFriendLisenter listener);

    /**
     * Removes several favourites given in one items string and reports through OnGetItemsListener,
     * the same type get_item_fav uses.
     */
    void remove_multi_fav(String items, OnGetItemsListener listener);

    void get_item_fav(OnGetItemsListener listener);

    /**
     * Shop favourites come back through OnGetShopsListener.
     */
    void get_shop_fav(OnGetShopsListener listener);

    /**
     * Targets a long userid, with an int msgid, an int sourceid and a msgdata string; msgid is an
     * int here but a long in read_message.
     */
    void send_msg(long userid, int msgid, int sourceid, String msgdata, OnSendMsgListener listener);

    /**
     * Needs a beacon id and pass, a browser string and an int day count.
     */
    void apply_shop(String beaconid, String beaconpass, String browser, int days, OnApplyShopListener listener);

    /**
     * use_item and use_pet share a long-id-plus-count shape.
     */
    void use_item(long id, int count, OnUseItemListener listener);

    /**
     * Reports through OnUserGetPetListener, the same type get_pet uses.
     */
    void use_pet(long id, int count, OnUserGetPetListener listener);

    void get_userpets(OnGetUserPetsListener listener);

    /**
     * get_pet takes an int id, while use_pet takes a long.
     */
    void get_pet(int id, OnUserGetPetListener listener);

    /**
     * Takes no item id, only the listener.
     */
    void get_item_comments(OnGetItemCommentsListener listener);

    void get_scores(OnGetScoresListener listener);

    /**
     * Paged by page and page size, like get_userpaiitems.
     */
    void get_useritems(int currentPage, int pageSize, OnGetUserItemsListener listener);

    /**
     * Deletes a shake item log by long id.
     */
    void delete_shakeitemlog(long id, OnDeleteShakeItemLogListener listener);

    void get_userpaiitems(int currentPage, int pageSize, OnGetUserPaiItemsListener listener);

    /**
     * Creating a pay password needs the password, the mobile number and a verify code.
     */
    void create_paypassword(String pass1, String mobile, String verifyCode, OnCreatePayPassWordListener listener);

    /**
     * Same three-String shape as create_paypassword, with its own listener type.
     */
    void certian_password(String pass, String mobile, String vertifycode, OnCertianPassWordListener listener);

    /**
     * Checks a pass under an int type.
     */
    void get_checkPassWord(int type, String pass, OnGetCheckPassWordListener listener);

    /**
     * Binds a telephone number with a vertifycode and reports through OnModifyInfoListener, the
     * same type modify_info uses.
     */
    void bind_info(String telephone, String vertifycode, OnModifyInfoListener listener);
}
