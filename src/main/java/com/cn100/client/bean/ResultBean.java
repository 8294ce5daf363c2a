package com.cn100.client.bean;

/**
 * The whole answer {"ret": .., "info": ..}; an object or array info arrives as its JSON text.
 */
public class ResultBean {
    private boolean ret;
    private String info;

    public boolean isRet() {
        return ret;
    }

    public String getInfo() {
        return info;
    }
}
