package com.cn100.client.bean;

public class ItemCommentBean {
    private String item_name;
    private String content;
    private long create_date;
    private String item_thumb;
    private int type;

    public String getItem_name() {
        return item_name;
    }

    public String getContent() {
        return content;
    }

    public long getCreate_date() {
        return create_date;
    }

    public String getItem_thumb() {
        return item_thumb;
    }

    /**
     * type 1 is a good, 2 a medium and any other value a bad review.
     */
    public String getTypeStr() {
        return type == 1 ? "好评" : type == 2 ? "中评" : "差评";
    }
}
