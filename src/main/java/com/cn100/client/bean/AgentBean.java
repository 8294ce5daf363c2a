/*
 * Read-only holder of a long id and a nickname; it has no setters.
 */
package com.cn100.client.bean;

public class AgentBean {
    private long id;
    private String nickname;

    public long getId() {
        return id;
    }

    public String getNickname() {
        return nickname;
    }
}
