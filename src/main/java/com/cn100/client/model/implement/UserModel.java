/*
 * Turns user actions into HTTP requests against Config.SERVER_IP and reports each outcome through
 * a listener passed with the call. The actions cover logins, registration, profile edits,
 * addresses, favourites, owned and auctioned items, messages, friends, passwords, pets and shop
 * applications. Apart from getToken and connect, every method starts a fresh Thread, builds a
 * query string, calls ApiUtil, and then either parses the reply's info field into beans or reads
 * its ret/info pair through ResultBean. Each call uses ApiUtil.fromGet except the image upload,
 * which uses fromPost. Listener callbacks therefore run on that worker thread, not on the caller's
 * thread. Every login method follows one sequence: store the parsed user in the static
 * UserCache.user, open the RongIM connection for that user, fire get_scores with no listener, and
 * only then report success.
 */
package com.cn100.client.model.implement;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import com.cn100.client.base.BaseApplication;
import com.cn100.client.bean.AddressBean;
import com.cn100.client.bean.ItemBean;
import com.cn100.client.bean.ItemCommentBean;
import com.cn100.client.bean.MessageBean;
import com.cn100.client.bean.MyFriendBean;
import com.cn100.client.bean.ResultBean;
import com.cn100.client.bean.ScoreBean;
import com.cn100.client.bean.ShopBean;
import com.cn100.client.bean.UserBean;
import com.cn100.client.bean.UserItemBean;
import com.cn100.client.bean.UserPaiItemBean;
import com.cn100.client.bean.UserPetBean;
import com.cn100.client.bean.VersionBean;
import com.cn100.client.bean.WalletChangeLogBean;
import com.cn100.client.cache.UserCache;
import com.cn100.client.model.IUserModel;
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
import com.cn100.client.util.ApiResultData;
import com.cn100.client.util.ApiUtil;
import com.cn100.client.util.Config;
import com.cn100.client.util.ImageUtil;
import com.cn100.client.util.JSONHelper;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.UserInfo;

/**
 * The class has no fields; the only state it touches is the static UserCache.user written by the
 * login methods. One instance can serve many callers. Concurrent calls run on independent threads,
 * so their callbacks arrive in no fixed order relative to each other.
 */
public class UserModel implements IUserModel {

    /**
     * Sends no request of its own and hands the user straight to connect. The bean must already
     * carry the IM token, id, nickname and avatar that connect reads.
     */
    @Override
    public void getToken(UserBean user) {
    	connect(user);
    }
    
    /**
     * Static so the login threads below can call it without an instance. It returns as soon as
     * RongIM.connect is issued. The outcome arrives later through the ConnectCallback, whose three
     * handlers only log or set IM user info and never report back to a caller.
     */
    public static void connect(final UserBean user) { 
    	// The application object serves as the Context, so no Activity has to be passed in or kept
    	// alive for the connection.
    	Context context = BaseApplication.getInstance();
    	
		/**     
         * IMKit SDK调用第一步 建立连接
         */
        if (context.getApplicationInfo().packageName.equals(BaseApplication.getCurProcessName(context))) {
			// Reached only when the current process name equals the application's package name;
			// any other process of the same app skips the connection entirely. The token is masked
			// in this log line.
			Log.i("LoginActivity", "token: ***");
			// The IM token stored on the user bean authenticates this connection. A rejected token
			// ends in onTokenIncorrect, which only logs, so the caller sees no error.
			RongIM.connect(user.getIm_token(), new RongIMClient.ConnectCallback() {

                @Override
                public void onTokenIncorrect() {
                	Log.i("LoginActivity", "--onTokenIncorrect");
                }

                @Override
                public void onSuccess(String userid) {
                	Log.i("LoginActivity", "--onSuccess" + userid);
                	// Once connected, the IM layer is told who the current user is. The numeric id
                	// becomes its decimal string (id 42 gives "42"), and the avatar value is
                	// passed through ImageUtil.getImagePath before being parsed as a Uri.
                	UserInfo user_info = new UserInfo(String.valueOf(user.getId()), user.getNickname(), Uri.parse(ImageUtil.getImagePath(user.getAvatar())));
                	// The current user info is set before attachment is switched on, so the
                	// profile exists by the time messages start carrying it.
                	RongIM.getInstance().setCurrentUserInfo(user_info);
                	RongIM.getInstance().setMessageAttachedUserInfo(true);
                }

                @Override
                public void onError(final RongIMClient.ErrorCode errorCode) {
                	// getValue gives the numeric error code for the log. No retry or reconnect is
                	// attempted here.
                	Log.i("LoginActivity", "--onError" + errorCode.getValue());
                }
            });
		}
    }
    
	/**
	 * Logs in with account and password. Three outcomes reach loginListener: a failed request
	 * gives a fixed network-error text, a reply whose ret is not "true" passes the server's info
	 * text through, and any exception while reading or parsing the reply gives a fixed data-error
	 * text.
	 */
	@Override
	public void login(final String account, final String passwd, final OnLoginListener loginListener) {
		new Thread() {
			public void run() {
				ApiResultData result = ApiUtil.fromGet(Config.SERVER_IP + "/user/login?" 
						+ "account=" + ApiUtil.encodeString(account) 
						+ "&password=" + ApiUtil.encodeString(passwd));
				// A false success flag means the request itself did not succeed. result.error is
				// only logged; the listener gets a generic message instead.
				if (!result.success) {
					Log.e("==login==", result.error);
					loginListener.loginFailed("网络错误");
				} else {
					Log.e("==login==", "" + result.success);
					try {
						// Only the exact string "true" counts as success. Any other ret value goes
						// to the else branch, and a read that throws goes to the catch.
						if ("true".equals(result.json.getString("ret"))) {
							// The cache must be filled before connect and loginSuccess. connect
							// reads the IM token and profile from this same object, and a listener
							// may read UserCache.user as soon as loginSuccess fires.
							UserCache.user = JSONHelper.parseObject(result.json.getJSONObject("info"), UserBean.class);
							connect(UserCache.user);
							// Passing null starts a score fetch whose result is discarded;
							// get_scores checks its listener for null on every path, so this is
							// allowed. The fetch runs on its own thread and is not awaited before
							// loginSuccess.
							get_scores(null);
							loginListener.loginSuccess(UserCache.user);
						} else {
							loginListener.loginFailed(result.json.getString("info"));
						}
					} catch (Exception ex) {
						ex.printStackTrace();
						loginListener.loginFailed("数据出错");
					}
				}
			}
		}.start();
	}

	/**
	 * Login with a mobile number and an authcode instead of account and password. The cache,
	 * connect, get_scores and listener sequence is the same as in login.
	 */
	@Override
	public void login_mobile(final String mobile, final String authcode, final OnLoginListener loginListener) {
		new Thread() {
			public void run() {
				ApiResultData result = ApiUtil.fromGet(Config.SERVER_IP + "/user/login_mobile?"
						+ "mobile=" + ApiUtil.encodeString(mobile)
						+ "&authcode=" + ApiUtil.encodeString(authcode));
				// The logged URL stops after the mobile parameter, so the authcode is left out of
				// the log.
				Log.e("==login==", Config.SERVER_IP + "/user/login_mobile?"
						+ "mobile=" + ApiUtil.encodeString(mobile));
				if (!result.success) {
					// On failure both the error and the raw response are logged, unlike in login,
					// which logs only the error.
					Log.e("==result==", result.error + "," +   result.response);
					loginListener.loginFailed("网络错误");
				} else {
					try {
						if ("true".equals(result.json.getString("ret"))) {
							UserCache.user = JSONHelper.parseObject(result.json.getJSONObject("info"), UserBean.class);
							connect(UserCache.user);
							get_scores(null);
							loginListener.loginSuccess(UserCache.user);
						} else {
							loginListener.loginFailed(result.json.getString("info"));
						}
					} catch (Exception ex) {
						// The exception itself is neither printed nor logged in this method; only
						// the data-error text reaches the listener.
						loginListener.loginFailed("数据出错");
					}
				}
			}
		}.start();
	}

	/**
	 * Third-party login keyed by openid plus a platform name, both encoded. The success path and
	 * the failure texts match login.
	 */
	@Override
	public void login_platform(final String openid, final String platform, final OnLoginListener loginListener) {
		new Thread() {
			public void run() {
				ApiResultData result = ApiUtil.fromGet(Config.SERVER_IP + "/user/login_platform?" 
						+ "openid=" + ApiUtil.encodeString(openid)
						+ "&platform=" + ApiUtil.encodeString(platform));
				if (!result.success) {
					loginListener.loginFailed("网络错误");
				} else {
					try {
						if ("true".equals(result.json.getString("ret"))) {
							UserCache.user = JSONHelper.parseObject(result.json.getJSONObject("info"), UserBean.class);
							connect(UserCache.user);
							get_scores(null);
							loginListener.loginSuccess(UserCache.user);
						} else {
							loginListener.loginFailed(result.json.getString("info"));
						}
					} catch (Exception ex) {
						loginListener.loginFailed("数据出错");
					}
				}
			}
		}.start();
	}
	
	/**
	 * Login with openid, nickname and head image. The profile values travel in the same request as
	 * the openid, and the steps after the reply match login.
	 */
	@Override
	public void login_wx(final String openid, final String nickname, final String headimg, final OnLoginListener loginListener) {
		new Thread() {
			public void run() {
				ApiResultData result = ApiUtil.fromGet(Config.SERVER_IP + "/user/login_wx?" 
						+ "openid=" + ApiUtil.encodeString(openid)
						+ "&nickname=" + ApiUtil.encodeString(nickname)
						+ "&headimg=" + ApiUtil.encodeString(headimg));
				// Logs the nickname the caller supplied, before the reply is examined.
				Log.e("==nickname==", nickname);
				if (!result.success) {
					loginListener.loginFailed("网络错误");
				} else {
					try {
						if ("true".equals(result.json.getString("ret"))) {
							UserCache.user = JSONHelper.parseObject(result.json.getJSONObject("info"), UserBean.class);
							// This nickname comes from the parsed server reply, not from the
							// argument.
							Log.e("==UserCache.user", UserCache.user.getNickname());
							connect(UserCache.user);
							get_scores(null);
							loginListener.loginSuccess(UserCache.user);
						} else {
							loginListener.loginFailed(result.json.getString("info"));
						}
					} catch (Exception ex) {
						loginListener.loginFailed("数据出错");
					}
				}
			}
		}.start();
	}
	
	/**
	 * Overload that also sends uuid to the same login_wx endpoint. Everything else, including the
	 * cache and connect order, matches the four-argument version.
	 */
	@Override
	public void login_wx(final String openid, final String uuid, final String nickname, final String headimg, final OnLoginListener loginListener) {
		new Thread() {
			public void run() {
				ApiResultData result = ApiUtil.fromGet(Config.SERVER_IP + "/user/login_wx?" 
						+ "openid=" + ApiUtil.encodeString(openid)
						+ "&uuid=" + uuid
						+ "&nickname=" + ApiUtil.encodeString(nickname)
						+ "&headimg=" + ApiUtil.encodeString(headimg));
				Log.e("==nickname==", nickname);
				if (!result.success) {
					loginListener.loginFailed("网络错误");
				} else {
					try {
						if ("true".equals(result.json.getString("ret"))) {
							UserCache.user = JSONHelper.parseObject(result.json.getJSONObject("info"), UserBean.class);
							Log.e("==UserCache.user", UserCache.user.getNickname());
							connect(UserCache.user);
							get_scores(null);
							loginListener.loginSuccess(UserCache.user);
						} else {
							loginListener.loginFailed(result.json.getString("info"));
						}
					} catch (Exception ex) {
						loginListener.loginFailed("数据出错");
					}
				}
			}
		}.start();
	}
	
	/**
	 * Sends openid, nickname, head image, province and city as encoded strings. sex is an int
	 * appended as its decimal text, so sex 1 gives "&sex=1". The steps after the reply match
	 * login.
	 */
	@Override
	public void login_qq(final String openid, final String nickname, final String headimg, final String province, final String city,
			final int sex, final OnLoginListener loginListener) {
		
		new Thread() {
			public void run() {
				ApiResultData result = ApiUtil.fromGet(Config.SERVER_IP + "/user/login_qq?" 
						+ "openid=" + ApiUtil.encodeString(openid)
						+ "&nickname=" + ApiUtil.encodeString(nickname)
						+ "&headimg=" + ApiUtil.encodeString(headimg)
						+ "&province=" + ApiUtil.encodeString(province)
						+ "&city=" + ApiUtil.encodeString(city)
						+ "&sex=" + sex);
				if (!result.success) {
					loginListener.loginFailed("网络错误");
				} else {
					try {
						if ("true".equals(result.json.getString("ret"))) {
							UserCache.user = JSONHelper.parseObject(result.json.getJSONObject("info"), UserBean.class);
							connect(UserCache.user);
							get_scores(null);
							loginListener.loginSuccess(UserCache.user);
						} else {
							loginListener.loginFailed(result.json.getString("info"));
						}
					} catch (Exception ex) {
						loginListener.loginFailed("数据出错");
					}
				}
			}
		}.start();
	}
	
    /**
     * Creates an account from account, password and authcode. ResultBean.isRet() chooses between
     * registerSuccess and registerFailed, and the server's info text goes to registerFailed. The
     * request's success flag is not consulted: whatever json came back is parsed, and any
     * exception there is reported with the network-error text. Registration does not touch
     * UserCache.user or connect; a separate login is needed for that.
     */
    @Override
    public void register(final String account, final String passwd, final String authcode, final OnRegisterListener registerListener) {
    	new Thread() {
            public long getId() {
                return super.getId();
            }

            public void run() {
            	ApiResultData ret = ApiUtil.fromGet(Config.SERVER_IP + "/user/register?" 
                + "account=" + ApiUtil.encodeString(account) 
                + "&password=" + ApiUtil.encodeString(passwd) 
                + "&authcode=" + ApiUtil.encodeString(authcode));
                try {
	                // ResultBean maps the top-level reply object, so isRet and getInfo read its
	                // ret and info fields.
	                ResultBean result = JSONHelper.parseObject(ret.json, ResultBean.class);
	                if (result.isRet()) {
	                	registerListener.registerSuccess();
	                } else {
	                	registerListener.registerFailed(result.getInfo());
	                }
                } catch (Exception e) {
                	registerListener.registerFailed("网络错误");
                }
            }
        }.start();
    }

	/**
	 * Daily-style check-in call with no parameters. On success the server's info text is handed to
	 * success. A failed request and an exception while parsing both use one fixed unknown-error
	 * text.
	 */
	@Override
	public void signin(final OnSignInListener signInListener) {
		new Thread() {
            public void run() {
                ApiResultData ret = ApiUtil.fromGet(Config.SERVER_IP + "/user/signin");
                if (!ret.success) {
	       			signInListener.failed("未知错误");
	       		} else {
		       		try {
		       			ResultBean result = JSONHelper.parseObject(ret.json, ResultBean.class);
		       			if (result.isRet()) {
		       				signInListener.success(result.getInfo());
		       			} else {
		       				signInListener.failed(result.getInfo());
		       			}
		            } catch (Exception e) {
		            	signInListener.failed("未知错误");
		            }
	       		}
            }
        }.start();
	}
    
	/**
	 * Reports only yes or no: neither callback takes text, so the server's info is discarded in
	 * every case.
	 */
	@Override
	public void share(final OnShareListener shareListener) {
		new Thread() {
            public void run() {
                ApiResultData result = ApiUtil.fromGet(Config.SERVER_IP + "/user/share");
                if (!result.success) {
	       			shareListener.failed();
	       		} else {
	       			try {
	       				ResultBean ret = JSONHelper.parseObject(result.json, ResultBean.class);
	       				if (ret.isRet()) {
	       					shareListener.success();
	       				} else {
	       					shareListener.failed();
	       				}
	       			} catch (Exception e) {
	       				shareListener.failed();
	       			}
	       		}
            }
        }.start();
	}

	/**
	 * Fetches a profile from get_info with no parameters and parses the reply's info object into a
	 * UserBean. It does not check ret and does not update UserCache.user, so refreshing the cache
	 * is left to the caller. Failures pass the raw error or the exception's toString to failed.
	 */
	@Override
	public void gt_info(final OnGetInfoListener getInfoListener) {
		new Thread() {
            public void run() {
                ApiResultData result = ApiUtil.fromGet(Config.SERVER_IP + "/user/get_info");
                if (!result.success) {
	       			getInfoListener.failed(result.error);
	       		} else {
	       			try {
	       				UserBean user = JSONHelper.parseObject(result.json.getJSONObject("info"), UserBean.class);
	       				
	       				getInfoListener.success(user);
		            } catch (Exception ex) {
		            	getInfoListener.failed(ex.toString());
		            }
	       		}
            }
        }.start();
	}
	
	/**
	 * Same as gt_info but for the user with the given id. The long is appended as decimal text, so
	 * id 1001 gives "?id=1001". The result is not cached.
	 */
	@Override
	public void get_user_info(final long id, final OnGetInfoListener getInfoListener) {
		new Thread() {
            public void run() {
                ApiResultData result = ApiUtil.fromGet(Config.SERVER_IP + "/user/get_user_info?id=" + id);
                if (!result.success) {
	       			getInfoListener.failed(result.error);
	       		} else {
	       			try {
	       				UserBean user = JSONHelper.parseObject(result.json.getJSONObject("info"), UserBean.class);
	       				
	       				getInfoListener.success(user);
		            } catch (Exception ex) {
		            	getInfoListener.failed(ex.toString());
		            }
	       		}
            }
        }.start();
	}
	
	/**
	 * Calls search_user with no query parameters and parses info as an array of MyFriendBean.
	 * Every branch checks the listener for null, so a caller may pass none. Both request failure
	 * and parse failure report the same network-error text.
	 */
	@Override
	public void search_user(final OnSearchUserListener getInfoListener) {
		new Thread() {
            public void run() {
                ApiResultData result = ApiUtil.fromGet(Config.SERVER_IP + "/user/search_user");
                if (!result.success) {
                	if (getInfoListener != null)
                		getInfoListener.failed("网络错误");
		       	} else {
		       		try {
		       			MyFriendBean[] items = JSONHelper.parseArray(result.json.getJSONArray("info"), MyFriendBean.class);
		       			// The parsed array is serialised back to JSON only to be logged.
		       			Log.i("xundaobao", JSONHelper.toJSON(items));
		   				if (getInfoListener != null)
		   					getInfoListener.success(items);
		            } catch (Exception e) {
		            	if (getInfoListener != null)
		            		getInfoListener.failed("网络错误");
		            }
		       	}
            }
        }.start();
	}

	/**
	 * Generic profile edit: one key and one value per call, both encoded. Success and failure both
	 * receive an empty string, so callers learn only which callback fired, not the server's
	 * message. The reply is parsed without checking the request's success flag, and any exception
	 * ends in failed("").
	 */
	@Override
	public void modify_info(final String key, final String value, final OnModifyInfoListener listener) {
		new Thread() {
			public void run() {
				ApiResultData ret = ApiUtil.fromGet(Config.SERVER_IP + "/user/modify_info?key=" + ApiUtil.encodeString(key)
						+ "&value=" + ApiUtil.encodeString(value));
				try {
					ResultBean result = JSONHelper.parseObject(ret.json, ResultBean.class);
					if (result.isRet()) {
						listener.success("");
					} else {
						listener.failed("");
					}
				} catch (Exception e) {
					listener.failed("");
				}
			}
		}.start();
	}


	/**
	 * Reuses the modify_info endpoint with the key fixed to mobile and an extra encoded authcode
	 * parameter. Unlike modify_info, the server's info text is forwarded on both outcomes, and a
	 * parse exception gives the data-error text.
	 */
	@Override
	public void bind_info(final String mobile, final String authcode, final OnModifyInfoListener listener) {
		new Thread() {
			public void run() {
				ApiResultData ret = ApiUtil.fromGet(Config.SERVER_IP + "/user/modify_info?key=" + "mobile"
						+ "&value=" + ApiUtil.encodeString(mobile) + "&authcode=" + ApiUtil.encodeString(authcode));
				try {
					ResultBean result = JSONHelper.parseObject(ret.json, ResultBean.class);
					if (result.isRet()) {
						listener.success(result.getInfo());
					} else {
						listener.failed(result.getInfo());
					}
				} catch (Exception e) {
					listener.failed("数据出错");
				}
			}
		}.start();
	}

	/**
	 * Sends the feedback text encoded in the query. On success the server's info is replaced by a
	 * fixed thank-you text; on rejection the server's info is passed through.
	 */
	@Override
	public void feedback(final String content, final OnFeedbackListener feedbackListener) {
		new Thread() {
			public void run() {
				ApiResultData ret = ApiUtil.fromGet(Config.SERVER_IP + "/user/feedback?content=" + ApiUtil.encodeString(content));
				try {
					ResultBean result = JSONHelper.parseObject(ret.json, ResultBean.class);
					if (result.isRet()) {
						feedbackListener.success("感谢您的意见");
					} else {
						feedbackListener.failed(result.getInfo());
					}
				} catch (Exception e) {
					feedbackListener.failed("数据出错");
				}
			}
		}.start();
	}

	/**
	 * Parses info as an array of AddressBean. The null checks on every branch make the listener
	 * optional.
	 */
	@Override
	public void get_addresses(final OnGetAddressesListener getAddressesListener) {
		new Thread() {
            public void run() {
                ApiResultData result = ApiUtil.fromGet(Config.SERVER_IP + "/user/get_addresses");
                if (!result.success) {
                	if (getAddressesListener != null)
                		getAddressesListener.failed("网络错误");
		       	} else {
		       		try {
		       			AddressBean[] items = JSONHelper.parseArray(result.json.getJSONArray("info"), AddressBean.class);
		       			Log.i("xundaobao", JSONHelper.toJSON(items));
		   				if (getAddressesListener != null)
		   					getAddressesListener.success(items);
		            } catch (Exception e) {
		            	if (getAddressesListener != null)
		            		getAddressesListener.failed("数据出错");
		            }
		       	}
            }
        }.start();
	}

	/**
	 * Sends every address field except the id, each string encoded. is_default is turned to text
	 * with String.valueOf, so a value of 1 is written as "1". The server's info text goes to
	 * whichever callback fires.
	 */
	@Override
	public void add_address(final AddressBean address, final OnAddAddressListener addAddressListener) {
		new Thread() {
			public void run() {
				ApiResultData ret = ApiUtil.fromGet(Config.SERVER_IP + "/user/add_address?contact=" + ApiUtil.encodeString(address.getContact()) 
						+ "&mobile=" + ApiUtil.encodeString(address.getMobile()) + "&postcode=" + ApiUtil.encodeString(address.getPostcode())
						 + "&province=" + ApiUtil.encodeString(address.getProvince()) 
						 + "&city=" + ApiUtil.encodeString(address.getCity()) + "&region=" + ApiUtil.encodeString(address.getRegion())
						 + "&address=" + ApiUtil.encodeString(address.getAddress())
						 + "&is_default=" + String.valueOf(address.getIs_default()));
				try {
					ResultBean result = JSONHelper.parseObject(ret.json, ResultBean.class);
					if (result.isRet()) {
						addAddressListener.success(result.getInfo());
					} else {
						addAddressListener.failed(result.getInfo());
					}
				} catch (Exception e) {
					addAddressListener.failed("数据出错");
				}
			}
		}.start();
	}

	/**
	 * Same field list as add_address, led by the bean's id, which is appended unencoded as a
	 * number. The server's info is forwarded on both outcomes.
	 */
	@Override
	public void modify_address(final AddressBean address, final OnModifyAddressListener modifyAddressListener) {
		new Thread() {
			public void run() {
				ApiResultData ret = ApiUtil.fromGet(Config.SERVER_IP + "/user/modify_address?id=" + address.getId() 
						+ "&contact=" + ApiUtil.encodeString(address.getContact()) 
						+ "&mobile=" + ApiUtil.encodeString(address.getMobile()) + "&postcode=" + ApiUtil.encodeString(address.getPostcode())
						 + "&province=" + ApiUtil.encodeString(address.getProvince()) 
						 + "&city=" + ApiUtil.encodeString(address.getCity()) + "&region=" + ApiUtil.encodeString(address.getRegion())
						 + "&address=" + ApiUtil.encodeString(address.getAddress())
						 + "&is_default=" + String.valueOf(address.getIs_default()));
				try {
					ResultBean result = JSONHelper.parseObject(ret.json, ResultBean.class);
					if (result.isRet()) {
						modifyAddressListener.success(result.getInfo());
					} else {
						modifyAddressListener.failed(result.getInfo());
					}
				} catch (Exception e) {
					modifyAddressListener.failed("数据出错");
				}
			}
		}.start();
	}

	/**
	 * Sends only the address id. The server's info text reaches success or failed, and a parse
	 * exception gives the data-error text.
	 */
	@Override
	public void modify_address_default(final long id, final OnModifyAddressDefaultListener modifyAddressDefaultListener) {
		new Thread() {
			public void run() {
				ApiResultData ret = ApiUtil.fromGet(Config.SERVER_IP + "/user/modify_address_default?id=" + id);
				
				try {
					ResultBean result = JSONHelper.parseObject(ret.json, ResultBean.class);
					if (result.isRet()) {
						modifyAddressDefaultListener.success(result.getInfo());
					} else {
						modifyAddressDefaultListener.failed(result.getInfo());
					}
				} catch (Exception e) {
					modifyAddressDefaultListener.failed("数据出错");
				}
			}
		}.start();
	}

	/**
	 * Deletes by id. Success receives an empty string; a rejection receives the server's info.
	 */
	@Override
	public void del_address(final long id, final OnDelAddressListener delAddressListener) {
		new Thread() {
			public void run() {
				ApiResultData ret = ApiUtil.fromGet(Config.SERVER_IP + "/user/del_address?id=" + id);
				
				try {
					ResultBean result = JSONHelper.parseObject(ret.json, ResultBean.class);
					if (result.isRet()) {
						delAddressListener.success("");
					} else {
						delAddressListener.failed(result.getInfo());
					}
				} catch (Exception e) {
					delAddressListener.failed("数据出错");
				}
			}
		}.start();
	}

	/**
	 * type is appended as an int filter; for example, type 2 gives "?type=2". The reply's info
	 * array becomes WalletChangeLogBean[], and every listener call is null-guarded.
	 */
	@Override
	public void get_walletchangelogs(final int type, final OnGetWalletChangeLogsListener getWalletChangeLogsListener) {
		new Thread() {
            public void run() {
                ApiResultData result = ApiUtil.fromGet(Config.SERVER_IP + "/user/get_walletchangelogs" + "?type=" + type);
                if (!result.success) {
                	if (getWalletChangeLogsListener != null)
                		getWalletChangeLogsListener.failed("网络错误");
		       	} else {
		       		try {
		       			WalletChangeLogBean[] items = JSONHelper.parseArray(result.json.getJSONArray("info"), WalletChangeLogBean.class);
		       			Log.i("xundaobao", JSONHelper.toJSON(items));
		   				if (getWalletChangeLogsListener != null)
		   					getWalletChangeLogsListener.success(items);
		            } catch (Exception e) {
		            	if (getWalletChangeLogsListener != null)
		            		getWalletChangeLogsListener.failed("数据出错");
		            }
		       	}
            }
        }.start();
	}


	/**
	 * Shop ids are long here while item ids in add_item_fav are int, so callers must pass the
	 * matching type. Success gets an empty string; failure gets the server's info.
	 */
	@Override
	public void add_shop_fav(final long shop_id, final OnAddShopFavListener addShopFavListener) {
		new Thread() {
			public void run() {
				ApiResultData ret = ApiUtil.fromGet(Config.SERVER_IP + "/user/add_shop_fav?shop_id=" + shop_id);
				
				try {
					ResultBean result = JSONHelper.parseObject(ret.json, ResultBean.class);
					if (result.isRet()) {
						addShopFavListener.success("");
					} else {
						addShopFavListener.failed(result.getInfo());
					}
				} catch (Exception e) {
					addShopFavListener.failed("数据出错");
				}
			}
		}.start();
	}

	/**
	 * Adds an item favourite by int id. Success gets an empty string and a rejection gets the
	 * server's info.
	 */
	@Override
	public void add_item_fav(final int item_id, final OnAddItemFavListener addItemFavListener) {
		new Thread() {
			public void run() {
				ApiResultData ret = ApiUtil.fromGet(Config.SERVER_IP + "/user/add_item_fav?item_id=" + item_id);
				
				try {
					ResultBean result = JSONHelper.parseObject(ret.json, ResultBean.class);
					if (result.isRet()) {
						addItemFavListener.success("");
					} else {
						addItemFavListener.failed(result.getInfo());
					}
				} catch (Exception e) {
					addItemFavListener.failed("数据出错");
				}
			}
		}.start();
	}


	/**
	 * Mirror of add_shop_fav against remove_shop_fav, with the same long id and the same callback
	 * texts.
	 */
	@Override
	public void remove_shop_fav(final long shop_id, final OnRemoveShopFavListener removeShopFavListener) {
		new Thread() {
			public void run() {
				ApiResultData ret = ApiUtil.fromGet(Config.SERVER_IP + "/user/remove_shop_fav?shop_id=" + shop_id);
				
				try {
					ResultBean result = JSONHelper.parseObject(ret.json, ResultBean.class);
					if (result.isRet()) {
						removeShopFavListener.success("");
					} else {
						removeShopFavListener.failed(result.getInfo());
					}
				} catch (Exception e) {
					removeShopFavListener.failed("数据出错");
				}
			}
		}.start();
	}


	/**
	 * Mirror of add_item_fav against remove_item_fav, with the same int id and the same callback
	 * texts.
	 */
	@Override
	public void remove_item_fav(final int item_id, final OnRemoveItemFavListener removeItemFavListener) {
		new Thread() {
			public void run() {
				ApiResultData ret = ApiUtil.fromGet(Config.SERVER_IP + "/user/remove_item_fav?item_id=" + item_id);
				
				try {
					ResultBean result = JSONHelper.parseObject(ret.json, ResultBean.class);
					if (result.isRet()) {
						removeItemFavListener.success("");
					} else {
						removeItemFavListener.failed(result.getInfo());
					}
				} catch (Exception e) {
					removeItemFavListener.failed("数据出错");
				}
			}
		}.start();
	}
	
	/**
	 * ids is appended as one query value, so the caller formats the whole list. The call goes to
	 * remove_item_favs and checks no ret flag. The reply's info array is delivered as ItemBean[]
	 * through the same listener type get_item_fav uses, and failed() takes no text.
	 */
	@Override
	public void remove_multi_fav(final String ids, final OnGetItemsListener getItemsListener) {
		new Thread() {
            public void run() {
                ApiResultData result = ApiUtil.fromGet(Config.SERVER_IP + "/user/remove_item_favs?ids=" + ids);
                if (!result.success) {
                	if (getItemsListener != null)
                		getItemsListener.failed();
		       	} else {
		       		try {
		       			ItemBean[] items = JSONHelper.parseArray(result.json.getJSONArray("info"), ItemBean.class);
		   				if (getItemsListener != null)
		   					getItemsListener.success(items);
		            } catch (Exception e) {
		            	if (getItemsListener != null)
		            		getItemsListener.failed();
		            }
		       	}
            }
        }.start();
	}


	/**
	 * Parses info as ShopBean[]; every listener call is null-guarded.
	 */
	@Override
	public void get_shop_fav(final OnGetShopsListener getShopsListener) {
		new Thread() {
            public void run() {
                ApiResultData result = ApiUtil.fromGet(Config.SERVER_IP + "/user/get_shop_fav");
                if (!result.success) {
                	if (getShopsListener != null)
                		getShopsListener.failed("网络错误");
		       	} else {
		       		try {
		       			ShopBean[] items = JSONHelper.parseArray(result.json.getJSONArray("info"), ShopBean.class);
		       			Log.i("xundaobao", JSONHelper.toJSON(items));
		   				if (getShopsListener != null)
		   					getShopsListener.success(items);
		            } catch (Exception e) {
		            	if (getShopsListener != null)
		            		getShopsListener.failed("数据出错");
		            }
		       	}
            }
        }.start();
	}


	/**
	 * Parses info as ItemBean[]. Its failed() carries no message, unlike most listeners in this
	 * class.
	 */
	@Override
	public void get_item_fav(final OnGetItemsListener getItemsListener) {
		new Thread() {
            public void run() {
                ApiResultData result = ApiUtil.fromGet(Config.SERVER_IP + "/user/get_item_fav");
                if (!result.success) {
                	if (getItemsListener != null)
		       			getItemsListener.failed();
		       	} else {
		       		try {
		       			ItemBean[] items = JSONHelper.parseArray(result.json.getJSONArray("info"), ItemBean.class);
		       			Log.i("xundaobao", JSONHelper.toJSON(items));
		   				if (getItemsListener != null)
		   					getItemsListener.success(items);
		            } catch (Exception e) {
		            	if (getItemsListener != null)
		            		getItemsListener.failed();
		            }
		       	}
            }
        }.start();
	}


	/**
	 * Paged fetch: type filters the items and start is sent unchanged as the offset, so type 1 and
	 * start 20 give "?type=1&start=20". The page size is not set on this side. The info array
	 * becomes UserItemBean[].
	 */
	@Override
	public void get_useritems(final int type, final int start, final OnGetUserItemsListener getUserItemsListener) {
		new Thread() {
            public void run() {
                ApiResultData result = ApiUtil.fromGet(Config.SERVER_IP + "/user/get_useritems?type=" + type + "&start=" + start);
                if (!result.success) {
                	if (getUserItemsListener != null)
                		getUserItemsListener.failed("网络出错");
		       	} else {
		       		try {
		       			UserItemBean[] items = JSONHelper.parseArray(result.json.getJSONArray("info"), UserItemBean.class);
		       			Log.i("xundaobao", JSONHelper.toJSON(items));
		   				if (getUserItemsListener != null)
		   					getUserItemsListener.success(items);
		            } catch (Exception e) {
		            	if (getUserItemsListener != null)
		            		getUserItemsListener.failed("数据出错");
		            }
		       	}
            }
        }.start();
	}


	/**
	 * Same paging as get_useritems but filtered by status. The info array becomes
	 * UserPaiItemBean[].
	 */
	@Override
	public void get_userpaiitems(final int status, final int start, final OnGetUserPaiItemsListener getUserPaiItemsListener) {
		new Thread() {
            public void run() {
                ApiResultData result = ApiUtil.fromGet(Config.SERVER_IP + "/user/get_userpaiitems?status=" + status + "&start=" + start);
                if (!result.success) {
                	if (getUserPaiItemsListener != null)
                		getUserPaiItemsListener.failed("网络出错");
		       	} else {
		       		try {
		       			UserPaiItemBean[] items = JSONHelper.parseArray(result.json.getJSONArray("info"), UserPaiItemBean.class);
		       			Log.i("xundaobao", JSONHelper.toJSON(items));
		   				if (getUserPaiItemsListener != null)
		   					getUserPaiItemsListener.success(items);
		            } catch (Exception e) {
		            	if (getUserPaiItemsListener != null)
		            		getUserPaiItemsListener.failed("数据出错");
		            }
		       	}
            }
        }.start();
	}


	/**
	 * Buys the entry with this id, sending the pay password encoded. Success gets an empty string
	 * and a rejection gets the server's info.
	 */
	@Override
	public void buy_paiitem(final long id, final String pay_password, final OnPaiItemBuyListener paiItemBuyListener) {
		new Thread() {
			public void run() {
				ApiResultData ret = ApiUtil.fromGet(Config.SERVER_IP + "/user/buy_paiitem?id=" + id + "&pay_password=" + ApiUtil.encodeString(pay_password));
				
				try {
					ResultBean result = JSONHelper.parseObject(ret.json, ResultBean.class);
					if (result.isRet()) {
						paiItemBuyListener.success("");
					} else {
						paiItemBuyListener.failed(result.getInfo());
					}
				} catch (Exception e) {
					paiItemBuyListener.failed("数据出错");
				}
			}
		}.start();
	}


	/**
	 * The message_type argument is sent under the query name type. The info array becomes
	 * MessageBean[].
	 */
	@Override
	public void get_messages(final int message_type, final OnGetMessagesListener getMessagesListener) {
		new Thread() {
            public void run() {
                ApiResultData result = ApiUtil.fromGet(Config.SERVER_IP + "/user/get_messages?type=" + message_type);
                if (!result.success) {
                	if (getMessagesListener != null)
                		getMessagesListener.failed("网络出错");
		       	} else {
		       		try {
		       			MessageBean[] items = JSONHelper.parseArray(result.json.getJSONArray("info"), MessageBean.class);
		       			Log.i("xundaobao", JSONHelper.toJSON(items));
		   				if (getMessagesListener != null)
		   					getMessagesListener.success(items);
		            } catch (Exception e) {
		            	if (getMessagesListener != null)
		            		getMessagesListener.failed("数据出错");
		            }
		       	}
            }
        }.start();
	}


	/**
	 * Checks the request flag first, then ret. A successful delete reports a fixed deletion-done
	 * text rather than the server's info.
	 */
	@Override
	public void del_message(final long id, final OnDelMessageListener delMessageListener) {
		new Thread() {
            public void run() {
                ApiResultData result = ApiUtil.fromGet(Config.SERVER_IP + "/user/del_message?id=" + id);
                if (!result.success) {
                	if (delMessageListener != null)
                		delMessageListener.failed("网络出错");
		       	} else {
		       		try {
		       			ResultBean ret = JSONHelper.parseObject(result.json, ResultBean.class);
		       			if (ret.isRet()) {
		       				if (delMessageListener != null)
		       					delMessageListener.success("删除成功");
		       			} else {
		       				if (delMessageListener != null)
		       					delMessageListener.failed(ret.getInfo());
		       			}
		            } catch (Exception e) {
		            	if (delMessageListener != null)
		            		delMessageListener.failed("数据出错");
		            }
		       	}
            }
        }.start();
	}


	/**
	 * Uses the /friend path. friend_id, message_type and require_friend are appended as numbers
	 * and content is encoded. Whatever message_type is, success reports the same fixed
	 * friend-added text.
	 */
	@Override
	public void send_msg(final long friend_id, final int message_type, final int require_friend,
		final String content, final OnSendMsgListener listener) {
		new Thread() {
            public void run() {
                ApiResultData result = ApiUtil.fromGet(Config.SERVER_IP + "/friend/send_msg?friend_id=" + friend_id
					+ "&message_type=" + message_type
					+ "&require_friend=" + require_friend + "&content="
					+ ApiUtil.encodeString(content));
                if (!result.success) {
                	if (listener != null)
                		listener.failed("网络出错");
		       	} else {
		       		try {
		       			ResultBean ret = JSONHelper.parseObject(result.json, ResultBean.class);
		       			// Testing the negative case first lets one null check guard each callback.
		       			if (!ret.isRet()) {
		       				if (listener != null)
		       					listener.failed(ret.getInfo());
		       			} else if (listener != null)
		       				listener.success("添加好友成功");
		            } catch (Exception e) {
		            	if (listener != null)
		            		listener.failed("数据出错");
		            }
		       	}
            }
        }.start();
	}


	/**
	 * Parses the reply's info object into a MessageBean and hands it to success.
	 */
	@Override
	public void read_message(final long id, final OnReadMessageListener readMessageListener) {
		new Thread() {
            public void run() {
                ApiResultData result = ApiUtil.fromGet(Config.SERVER_IP + "/user/read_message?id=" + id);
                if (!result.success) {
                	if (readMessageListener != null)
                		readMessageListener.failed("网络出错");
		       	} else {
		       		try {
		       			MessageBean bean = JSONHelper.parseObject(result.json.getJSONObject("info"), MessageBean.class);
		       			if (readMessageListener != null)
		   					readMessageListener.success(bean);
		            } catch (Exception e) {
		            	if (readMessageListener != null)
		            		readMessageListener.failed("数据出错");
		            }
		       	}
            }
        }.start();
	}

	/**
	 * Reads info as an int count and passes it to success. If that read throws, failed gets the
	 * data-error text.
	 */
	@Override
	public void get_unread_messages(final OnGetUnreadMessagesListener getUnreadMessagesListener) {
		new Thread() {
            public void run() {
                ApiResultData result = ApiUtil.fromGet(Config.SERVER_IP + "/user/get_unread_message");
                if (!result.success) {
                	if (getUnreadMessagesListener != null)
                		getUnreadMessagesListener.failed("网络出错");
		       	} else {
		       		try {
		       			int unread_count = result.json.getInt("info");
		       			if (getUnreadMessagesListener != null)
		       				getUnreadMessagesListener.success(unread_count);
		            } catch (Exception e) {
		            	if (getUnreadMessagesListener != null)
		            		getUnreadMessagesListener.failed("数据出错");
		            }
		       	}
            }
        }.start();
	}
	
	/**
	 * Unlike read_message, this parses the whole reply object rather than its info field into a
	 * MessageBean.
	 */
	@Override
	public void get_unread_messages_info(final OnGetUnreadMessagesInfoListener getUnreadMessagesInfoListener) {
		new Thread() {
            public void run() {
                ApiResultData result = ApiUtil.fromGet(Config.SERVER_IP + "/user/get_unread_message_info");
                if (!result.success) {
                	if (getUnreadMessagesInfoListener != null)
                		getUnreadMessagesInfoListener.failed("网络出错");
		       	} else {
		       		try {
		       			result.json.getInt("info");
		       			MessageBean messageBean = JSONHelper.parseObject(result.json, MessageBean.class);
		       			if (getUnreadMessagesInfoListener != null)
		       				getUnreadMessagesInfoListener.success(messageBean);
		            } catch (Exception e) {}
		       	}
            }
        }.start();
	}

	/**
	 * Requests an auth code from send_auth_code for the encoded mobile, with type passed through
	 * unchanged. Success reports a fixed code-obtained text and a rejection forwards the server's
	 * info.
	 */
	@Override
	public void get_checkPassWord(final int type, final String mobile, final OnGetCheckPassWordListener getCheckPassWordListener) {
		new Thread(){
			public void run(){
		            ApiResultData ret = ApiUtil.fromGet(Config.SERVER_IP+"/user/send_auth_code?mobile="+ApiUtil.encodeString(mobile)+"&type="+type);
		            if(!ret.success){
		            	getCheckPassWordListener.failed("网络出错!");
		            } else {
		            try {
		                ResultBean result = JSONHelper.parseObject(ret.json, ResultBean.class);
		                
		                if(result.isRet()){
		                	getCheckPassWordListener.success("获得验证码成功!");
		                }else{
		                	getCheckPassWordListener.failed(result.getInfo());
		                }
		            } catch (Exception e) {
		            	getCheckPassWordListener.failed("数据出错");
		            }
		        }
		    }
		}.start();
	}

	/**
	 * Changes the login password through modify_password using account, new password and a code.
	 * The code is sent as vericode, whereas create_paypassword sends its code as verifycode, so
	 * the two names are not interchangeable. Success reports a fixed password-changed text.
	 */
	@Override
	public void certian_password(final String account, final String vericode, final String password, final OnCertianPassWordListener certianPassWordListener) {
		new Thread(){
		    public void run(){
		            ApiResultData ret = ApiUtil.fromGet(Config.SERVER_IP+"/user/modify_password?account="+ApiUtil.encodeString(account)+"&password="+ApiUtil.encodeString(password)
		            		+"&vericode="+ApiUtil.encodeString(vericode));
		                if(!ret.success){
		                	certianPassWordListener.failed("网络出错!");
		                } else {
			            	try {
			                ResultBean result = JSONHelper.parseObject(ret.json, ResultBean.class);
			                if(result.isRet()){
			                	certianPassWordListener.success("修改密码成功!");
			                }else{
			                	certianPassWordListener.failed(result.getInfo());
			                }
			            } catch (Exception e) {
			            	certianPassWordListener.failed("数据出错");
			            }
		            }
		    }
		}.start();
	}

	/**
	 * Sets the pay password for mobile using verifycode. Success reports a fixed text and a
	 * rejection forwards the server's info.
	 */
	@Override
	public void create_paypassword(final String mobile, final String verifycode, final String password, final OnCreatePayPassWordListener createPassWordListener) {
		new Thread(){
            public void run(){
                ApiResultData ret = ApiUtil.fromGet(Config.SERVER_IP + "/user/create_paypassword?mobile=" + ApiUtil.encodeString(mobile) + "&verifycode="
                		+ ApiUtil.encodeString(verifycode) + "&password=" + ApiUtil.encodeString(password));
                if(!ret.success) {
                    createPassWordListener.failed("网络出错!");
                } else {
	                try {
	                    ResultBean result = JSONHelper.parseObject(ret.json, ResultBean.class);
	                    if(result.isRet()){
	                        createPassWordListener.success("修改支付密码成功!");
	                    } else {
	                    	createPassWordListener.failed(result.getInfo());
	                    }
	                } catch (Exception e) {
	                	createPassWordListener.failed("数据出错！");
	                }
                }
           }
        }.start();
	}

	/**
	 * Loads the score list into ScoreBean[]. Each login path calls this with a null listener,
	 * which is why every listener use is null-guarded. failed() takes no message.
	 */
	@Override
	public void get_scores(final OnGetScoresListener getScoresListener) {
		new Thread() {
            public void run() {
                ApiResultData result = ApiUtil.fromGet(Config.SERVER_IP + "/user/get_scores");
                if (!result.success) {
                	if (getScoresListener != null)
                		getScoresListener.failed();
		       	} else {
		       		try {
		       			// The parsed array is serialised again only for the log; the listener
		       			// receives the array itself.
		       			ScoreBean[] scores = JSONHelper.parseArray(result.json.getJSONArray("info"), ScoreBean.class);
		       			Log.i("xundaobao", JSONHelper.toJSON(scores));
		   				if (getScoresListener != null)
		   					getScoresListener.success(scores);
		            } catch (Exception e) {
		            	if (getScoresListener != null)
		            		getScoresListener.failed();
		            }
		       	}
            }
        }.start();
	}

	/**
	 * Sends the position using Java's float-to-text conversion, so 31.25f and 121.5f give
	 * "lat=31.25&lng=121.5". Success receives an empty string and a rejection receives the
	 * server's info.
	 */
	@Override
	public void locate(final float lat, final float lng, final OnLocateListener locateListener) {
		new Thread(){
			public void run(){
		            ApiResultData ret = ApiUtil.fromGet(Config.SERVER_IP+"/user/locate?lat="+lat+"&lng="+lng);
		            if(!ret.success){
		            	if (locateListener != null)
		            		locateListener.failed("网络出错");
		            } else {
			            try {
			                ResultBean result = JSONHelper.parseObject(ret.json, ResultBean.class);
			                if(result.isRet()){
			                	locateListener.success("");
			                } else {
			                	locateListener.failed(result.getInfo());
			                }
			            } catch (Exception e) {
			            	if (locateListener != null)
			            		locateListener.failed("数据出错");
			            }
		        }
		    }
		}.start();
	}

	/**
	 * Removes a friend by long id through the /friend path. The server's info text is forwarded on
	 * both outcomes.
	 */
	@Override
	public void del_friend(final long friend_id, final OnDelFriendLisenter lisenter) {
		new Thread() {
			@Override
			public void run() {
				ApiResultData ret = ApiUtil.fromGet(Config.SERVER_IP + "/friend/del_friend?friend_id=" + friend_id);
				if(!ret.success){
					if (lisenter != null)
						lisenter.failed("网络出错");
				} else {
					try {
						ResultBean result = JSONHelper.parseObject(ret.json, ResultBean.class);
						if(result.isRet()){
							lisenter.success(result.getInfo());
						} else {
							lisenter.failed(result.getInfo());
						}
					} catch (Exception e) {
						if (lisenter != null)
							lisenter.failed("数据出错");
					}
				}
			}
		}.start();
	}
	

	/**
	 * Keyed by msg_id, the id of the request message, not by a user id. Success reports a fixed
	 * accepted text and a rejection forwards the server's info.
	 */
	@Override
	public void accept_friend(final long msg_id, final OnAcceptFriendListener listener) {
		new Thread() {
			@Override
			public void run() {
				ApiResultData ret = ApiUtil.fromGet(Config.SERVER_IP + "/friend/accept_friend?msg_id=" + msg_id);
				if(!ret.success){
					if (listener != null)
						listener.failed("网络出错");
				} else {
					try {
						ResultBean result = JSONHelper.parseObject(ret.json, ResultBean.class);
						if(result.isRet()){
							listener.success("已接受好友申请");
						} else {
							listener.failed(result.getInfo());
						}
					} catch (Exception e) {
						if (listener != null)
							listener.failed("数据出错");
					}
				}
			}
		}.start();
	}

	/**
	 * Same msg_id keying as accept_friend, but the server's info is forwarded on success too.
	 */
	@Override
	public void refuse_friend(final long msg_id, final OnRefuseFriendListener listener) {
		new Thread() {
			@Override
			public void run() {
				ApiResultData ret = ApiUtil.fromGet(Config.SERVER_IP + "/friend/refuse_friend?msg_id=" + msg_id);
				if(!ret.success){
					if (listener != null)
						listener.failed("网络出错");
				} else {
					try {
						ResultBean result = JSONHelper.parseObject(ret.json, ResultBean.class);
						if(result.isRet()){
							listener.success(result.getInfo());
						} else {
							listener.failed(result.getInfo());
						}
					} catch (Exception e) {
						if (listener != null)
							listener.failed("数据出错");
					}
				}
			}
		}.start();
	}

	/**
	 * The base64 string is sent as the body of a POST to upload_headimg_android. The server's info
	 * text is what success receives.
	 */
	@Override
	public void upload_img(final String base64, final OnUploadImgListener listener) {
		new Thread() {
			@Override
			public void run() {
				ApiResultData ret = ApiUtil.fromPost(Config.SERVER_IP + "/user/upload_headimg_android", base64);
				if(!ret.success){
					if (listener != null)
						listener.failed("网络出错");
				} else {
					try {
						ResultBean result = JSONHelper.parseObject(ret.json, ResultBean.class);
						if(result.isRet()){
							listener.success(result.getInfo());
						} else {
							listener.failed(result.getInfo());
						}
					} catch (Exception e) {
						if (listener != null)
							listener.failed("数据出错");
					}
				}
			}
		}.start();
	}

	/**
	 * Deletes one log entry by long id and forwards the server's info on both outcomes.
	 */
	@Override
	public void delete_shakeitemlog(final long id, final OnDeleteShakeItemLogListener listener) {
		new Thread() {
			@Override
			public void run() {
				ApiResultData ret = ApiUtil.fromGet(Config.SERVER_IP + "/user/delete_shakeitemlog?id=" + id);
				if(!ret.success){
					if (listener != null)
						listener.failed("网络出错");
				} else {
					try {
						ResultBean result = JSONHelper.parseObject(ret.json, ResultBean.class);
						if(result.isRet()){
							listener.success(result.getInfo());
						} else {
							listener.failed(result.getInfo());
						}
					} catch (Exception e) {
						if (listener != null)
							listener.failed("数据出错");
					}
				}
			}
		}.start();
	}

	/**
	 * platform is fixed to android. ret is checked through ResultBean first, so a rejected reply
	 * never reaches the VersionBean parse.
	 */
	@Override
	public void get_version(final OnGetVersionListener listener) {
		new Thread() {
			@Override
			public void run() {
				ApiResultData ret = ApiUtil.fromGet(Config.SERVER_IP + "/user/get_version?platform=android");
				if(!ret.success){
					if (listener != null)
						listener.failed("网络出错");
				} else {
					try {
						ResultBean result = JSONHelper.parseObject(ret.json, ResultBean.class);
						if(result.isRet()){
							// The same json is read a second time: info is parsed as an object
							// here, whereas ResultBean only exposes it as text.
							VersionBean version = JSONHelper.parseObject(ret.json.getJSONObject("info"), VersionBean.class);
							listener.success(version);
						} else {
							listener.failed(result.getInfo());
						}
					} catch (Exception e) {
						if (listener != null)
							listener.failed("数据出错");
					}
				}
			}
		}.start();
	}

	/**
	 * Looks up by uuid through get_beackon_shop_name. The result is the server's info text, not a
	 * bean.
	 */
	@Override
	public void get_beackon_shop(final String uuid, final OnGetBeackonShopListener onGetBeackonShopListener) {
		new Thread() {
			public void run(){
				ApiResultData ret = ApiUtil.fromGet(Config.SERVER_IP + "/user/get_beackon_shop_name?uuid=" + uuid);
	            if(!ret.success){
	            	if (onGetBeackonShopListener != null)
	            		onGetBeackonShopListener.failed("网络出错");
	            } else {
		            try {
		                ResultBean result = JSONHelper.parseObject(ret.json, ResultBean.class);
		                if(result.isRet()){
		                	onGetBeackonShopListener.success(result.getInfo());
		                } else {
		                	onGetBeackonShopListener.failed(result.getInfo());
		                }
		            } catch (Exception e) {
		            	if (onGetBeackonShopListener != null)
		            		onGetBeackonShopListener.failed("数据出错");
		            }
		        }
			}
		}.start();
	}

	/**
	 * Buys count units of item id, with the password encoded. For id 7 and count 3 the query
	 * starts "?id=7&count=3".
	 */
	@Override
	public void buy_item(final int id, final int count, final String password, final OnBuyItemListener listener) {
		new Thread() {
			@Override
			public void run() {
				ApiResultData ret = ApiUtil.fromGet(Config.SERVER_IP + "/user/buy_item?id=" + id + "&count=" + count + "&password=" + ApiUtil.encodeString(password));
				if(!ret.success){
					if (listener != null)
						listener.failed("网络出错");
				} else {
					try {
						ResultBean result = JSONHelper.parseObject(ret.json, ResultBean.class);
						if(result.isRet()){
							// On success info holds the bought item, parsed as a UserItemBean and
							// handed to the listener.
							UserItemBean item = JSONHelper.parseObject(ret.json.getJSONObject("info"), UserItemBean.class);
							listener.success(item);
						} else {
							listener.failed(result.getInfo());
						}
					} catch (Exception e) {
						if (listener != null)
							listener.failed("数据出错");
					}
				}
			}
		}.start();
	}

	/**
	 * Sells count units of the owned entry id. success() takes no argument, so the server's info
	 * is shown only on failure.
	 */
	@Override
	public void sale_item(final long id, final int count, final OnSaleItemListener listener) {
		new Thread() {
			@Override
			public void run() {
				ApiResultData ret = ApiUtil.fromGet(Config.SERVER_IP + "/user/sale_item?id=" + id + "&count=" + count);
				if(!ret.success){
					if (listener != null)
						listener.failed("网络出错");
				} else {
					try {
						ResultBean result = JSONHelper.parseObject(ret.json, ResultBean.class);
						if(result.isRet()){
							listener.success();
						} else {
							listener.failed(result.getInfo());
						}
					} catch (Exception e) {
						if (listener != null)
							listener.failed("数据出错");
					}
				}
			}
		}.start();
	}

	/**
	 * equiped is sent as an int alongside the entry id. The server's info reaches whichever
	 * callback fires.
	 */
	@Override
	public void use_item(final long id, final int equiped, final OnUseItemListener listener) {
		new Thread() {
			@Override
			public void run() {
				ApiResultData ret = ApiUtil.fromGet(Config.SERVER_IP + "/user/use_item?id=" + id + "&equiped=" + equiped);
				if(!ret.success){
					if (listener != null)
						listener.failed("网络出错");
				} else {
					try {
						ResultBean result = JSONHelper.parseObject(ret.json, ResultBean.class);
						if(result.isRet()){
							listener.success(result.getInfo());
						} else {
							listener.failed(result.getInfo());
						}
					} catch (Exception e) {
						if (listener != null)
							listener.failed("数据出错");
					}
				}
			}
		}.start();
	}
	
	/**
	 * Uses the /pet path. The info array becomes UserPetBean[].
	 */
	@Override
	public void get_userpets(final OnGetUserPetsListener getUserPetsListener) {
		new Thread() {
            public void run() {
                ApiResultData result = ApiUtil.fromGet(Config.SERVER_IP + "/pet/get_userpets");
                if (!result.success) {
                	if (getUserPetsListener != null)
                		getUserPetsListener.failed("网络出错");
		       	} else {
		       		try {
		       			UserPetBean[] pets = JSONHelper.parseArray(result.json.getJSONArray("info"), UserPetBean.class);
		       			Log.i("xundaobao", JSONHelper.toJSON(pets));
		   				if (getUserPetsListener != null)
		   					getUserPetsListener.success(pets);
		            } catch (Exception e) {
		            	if (getUserPetsListener != null)
		            		getUserPetsListener.failed("数据出错");
		            }
		       	}
            }
        }.start();
	}

	/**
	 * pet_id is an int here. The info object becomes one UserPetBean.
	 */
	@Override
	public void get_pet(final int petId, final OnUserGetPetListener getPetListener) {
		new Thread() {
            public void run() {
                ApiResultData result = ApiUtil.fromGet(Config.SERVER_IP + "/pet/get_pet?pet_id=" + petId);
                if (!result.success) {
                	if (getPetListener != null)
                		getPetListener.failed("网络出错");
		       	} else {
		       		try {
		       			UserPetBean pet = JSONHelper.parseObject(result.json.getJSONObject("info"), UserPetBean.class);
		       			Log.i("xundaobao", JSONHelper.toJSON(pet));
		   				if (getPetListener != null)
		   					getPetListener.success(pet);
		            } catch (Exception e) {
		            	if (getPetListener != null)
		            		getPetListener.failed("数据出错");
		            }
		       	}
            }
        }.start();
	}

	/**
	 * Shares OnUserGetPetListener with get_pet, so one handler can take the pet returned here.
	 * petId is a long in this method but an int in get_pet.
	 */
	@Override
	public void use_pet(final long petId, final int equiped, final OnUserGetPetListener listener) {
		new Thread() {
            public void run() {
                ApiResultData result = ApiUtil.fromGet(Config.SERVER_IP + "/pet/use_pet?pet_id=" + petId + "&equiped=" + equiped);
                if (!result.success) {
                	if (listener != null)
                		listener.failed("网络出错");
		       	} else {
		       		try {
		       			UserPetBean pet = JSONHelper.parseObject(result.json.getJSONObject("info"), UserPetBean.class);
		       			Log.i("xundaobao", JSONHelper.toJSON(pet));
		   				if (listener != null)
		   					listener.success(pet);
		            } catch (Exception e) {
		            	if (listener != null)
		            		listener.failed("数据出错");
		            }
		       	}
            }
        }.start();
	}

	/**
	 * The scanned text is sent encoded as qr, and the server's info text reaches whichever
	 * callback fires.
	 */
	@Override
	public void scan_qr(final String qr, final OnUserScanQrListener listener) {
		new Thread() {
			@Override
			public void run() {
				ApiResultData ret = ApiUtil.fromGet(Config.SERVER_IP + "/user/scan_qr?qr=" + ApiUtil.encodeString(qr));
				if(!ret.success){
					if (listener != null)
						listener.failed("网络出错");
				} else {
					try {
						ResultBean result = JSONHelper.parseObject(ret.json, ResultBean.class);
						if(result.isRet()){
							listener.success(result.getInfo());
						} else {
							listener.failed(result.getInfo());
						}
					} catch (Exception e) {
						if (listener != null)
							listener.failed("数据出错");
					}
				}
			}
		}.start();
	}

	/**
	 * Uses the /shop path. The three strings are encoded and type is appended as an int. Query
	 * parameters go in a different order than the arguments, which does not affect the request.
	 */
	@Override
	public void apply_shop(final String real_name, final String mobile, final String address, final int type,
			final OnApplyShopListener listener) {

		new Thread() {
			@Override
			public void run() {
				ApiResultData ret = ApiUtil.fromGet(Config.SERVER_IP + "/shop/apply_shop?real_name=" + ApiUtil.encodeString(real_name)
						+ "&mobile=" + ApiUtil.encodeString(mobile) + "&type=" + type + "&address=" + ApiUtil.encodeString(address));
				if(!ret.success){
					if (listener != null)
						listener.failed("网络出错");
				} else {
					try {
						ResultBean result = JSONHelper.parseObject(ret.json, ResultBean.class);
						if(result.isRet()){
							listener.success(result.getInfo());
						} else {
							listener.failed(result.getInfo());
						}
					} catch (Exception e) {
						if (listener != null)
							listener.failed("数据出错");
					}
				}
			}
		}.start();
	}

	/**
	 * Calls get_item_comments with no parameters and parses info as ItemCommentBean[], with every
	 * listener call null-guarded.
	 */
	@Override
	public void get_item_comments(final OnGetItemCommentsListener listener) {
		new Thread() {
			public void run() {
				ApiResultData result = ApiUtil.fromGet(Config.SERVER_IP + "/user/get_item_comments");
				if (!result.success) {
					if (listener != null)
						listener.failed("网络出错");
				} else {
					try {
						ItemCommentBean[] pets = JSONHelper.parseArray(result.json.getJSONArray("info"), ItemCommentBean.class);
						Log.i("xundaobao", JSONHelper.toJSON(pets));
						if (listener != null)
							listener.success(pets);
					} catch (Exception e) {
						if (listener != null)
							listener.failed("数据出错");
					}
				}
			}
		}.start();
	}

	/**
	 * Sends no parameters. Its listener exposes set_not_success and set_not_failed instead of
	 * success and failed, and set_not_success takes no argument.
	 */
	@Override
	public void set_not_beginner(final OnSetNotBeginnerListener listener) {
		new Thread() {
			@Override
			public void run() {
				ApiResultData ret = ApiUtil.fromGet(Config.SERVER_IP + "/user/set_not_beginner");
				if(!ret.success){
					if (listener != null)
						listener.set_not_failed("网络出错");
				} else {
					try {
						ResultBean result = JSONHelper.parseObject(ret.json, ResultBean.class);
						if(result.isRet()){
							listener.set_not_success();
						} else {
							listener.set_not_failed(result.getInfo());
						}
					} catch (Exception e) {
						if (listener != null)
							listener.set_not_failed("数据出错");
					}
				}
			}
		}.start();
	}
	
}
