package com.cn100.client.bean;

/**
 * An article; content is HTML.
 */
public class ArticleBean {
    private String content;

    public String getContent() {
        return content;
    }
}
