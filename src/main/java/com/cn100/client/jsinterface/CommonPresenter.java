/*
 * Takes calls from page JavaScript and hands each one to an ICommon listener on the main thread.
 * JavaScript-interface methods run on a WebView background thread, so every method wraps its
 * listener call in a Runnable posted to a Handler on the main Looper. Calls are therefore
 * delivered asynchronously and in the order they were posted. One listener, set at construction,
 * serves all methods. showToast and showWarning drop null or empty text before posting; the other
 * methods pass their arguments through unchecked.
 */
package com.cn100.client.jsinterface;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import com.cn100.client.jsinterface.interfaces.ICommon;

public class CommonPresenter {

    //Handler
    private Handler handler = new Handler(Looper.getMainLooper());
    //接口
    private ICommon listener;

    /**
     * listener must be non-null, because each posted Runnable calls it on the main thread with no
     * null check.
     */
    public CommonPresenter(ICommon listener) {
        this.listener = listener;
    }

    @JavascriptInterface
    public void showLoading() {
        // Posting moves the call off the bridge thread, and the JavaScript call returns before
        // onShowLoading runs; hideLoading follows the same pattern.
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onShowLoading();
            }
        });
    }

    @JavascriptInterface
    public void hideLoading() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onHideLoading();
            }
        });
    }

    @JavascriptInterface
    public void showToast(final String content) {
        // TextUtils.isEmpty treats null and "" the same, so showToast(null) or showToast("") posts
        // nothing and the listener is never called.
        if (!TextUtils.isEmpty(content)) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    listener.onShowToast(content);
                }
            });
        }
    }

    @JavascriptInterface
    public void showWarning(final String content) {
        // The same emptiness rule as showToast applies, so a blank warning never reaches
        // onShowWarning.
        if (!TextUtils.isEmpty(content)) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    listener.onShowWarning(content);
                }
            });
        }
    }

    /**
     * The parameters are final so the anonymous Runnable can capture them; jsCode is passed on
     * exactly as the page sent it.
     */
    @JavascriptInterface
    public void login(final String jsCode) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onLogin(jsCode);
            }
        });
    }

    @JavascriptInterface
    public void commodityInfo(final long itemId, final String Source) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onCommodityInfo(itemId, Source);
            }
        });
    }

    @JavascriptInterface
    public void grabCommodityInfo(final long grabId, final long itemId,
                                  final String grabSource) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onGrabCommodityInfo(grabId, itemId, grabSource);
            }
        });
    }

    @JavascriptInterface
    public void snatch() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onSnatch();
            }
        });
    }

    @JavascriptInterface
    public void secKill() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onSecKill();
            }
        });
    }

    @JavascriptInterface
    public void receiveCoupon() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onReceiveCoupon();
            }
        });
    }

    @JavascriptInterface
    public void xiaoZiLife(final long classId) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onXiaoZiLife(classId);
            }
        });
    }

    @JavascriptInterface
    public void album(final long albumId, final String albumTitle) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onAlbum(albumId, albumTitle);
            }
        });
    }

    /**
     * Unlike the toast and warning methods, there is no emptiness check here, so a null or empty
     * title is still posted to onSetTitle.
     */
    @JavascriptInterface
    public void setTitle(final String title) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onSetTitle(title);
            }
        });
    }

    /**
     * dayGrab and weekGrab differ only in which listener method they reach.
     */
    @JavascriptInterface
    public void dayGrab(final long id) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onDayGrab(id);
            }
        });
    }

    @JavascriptInterface
    public void weekGrab(final long id) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onWeekGrab(id);
            }
        });
    }

}
