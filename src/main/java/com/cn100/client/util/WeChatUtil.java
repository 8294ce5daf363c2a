/*
 * Shared relay for login and payment results: getInstance lazily creates one process-wide object,
 * callers register one login and one pay listener, and onLogin, onPaySuccess and onPayFail forward
 * to whichever listener is set at call time.
 */
package com.cn100.client.util;

public class WeChatUtil {

    /**
     * Volatile so the double-checked locking in getInstance never publishes a partly built object.
     */
    private static volatile WeChatUtil instance = null;
    private WeChatListener listener;
    private WeChatPayListener payListener;

    public static WeChatUtil getInstance() {
        if (instance == null) {
            synchronized (WeChatUtil.class) {
                if (instance == null) {
                    instance = new WeChatUtil();
                }
            }
        }
        return instance;
    }

    public void setOnWeChatListener(WeChatListener listener) {
        this.listener = listener;
    }

    public void onLogin(String type, String code) {
        // Events that arrive before a listener is set are dropped, not queued.
        if (listener != null) {
            listener.onLogin(type, code);
        }
    }

    public void setPayListener(WeChatPayListener payListener) {
        this.payListener = payListener;
    }

    public void onPaySuccess() {
        if (payListener != null) {
            payListener.onPaySuccess();
        }
    }

    public void onPayFail(String error) {
        if (payListener != null) {
            payListener.onPayFail(error);
        }
    }

    public interface WeChatListener {
        void onLogin(String type, String code);
    }

    public interface WeChatPayListener {
        void onPaySuccess();

        void onPayFail(String error);
    }
}
