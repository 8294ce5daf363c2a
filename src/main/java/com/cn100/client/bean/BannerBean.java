/*
 * Read-only holder of one src string, exposed by a single getter.
 */
package com.cn100.client.bean;

public class BannerBean {
    private String src;

    public String getSrc() {
        return src;
    }
}
