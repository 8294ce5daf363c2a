/*
 * Pairs an ItemBean with an int progress count; both fields are set and read as is, with no range
 * check on progress.
 */
package com.cn100.client.bean;

public class TeamTaskCollectBean {
    private ItemBean itemBean;
    private int progress;

    public ItemBean getItemBean() {
        return itemBean;
    }

    public void setItemBean(ItemBean itemBean) {
        this.itemBean = itemBean;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }
}
