/*
 * Data holder for one message entry: sender id, name and thumbnail, text content, type code,
 * creation time, friend-request flag and unread count. It has plain getters and setters and a
 * toString that prints every field.
 */
package com.cn100.client.bean;

public class MessageBean {

    private long id;
    /**
     * An int code; nothing in this class ties it to the MessageType enum.
     */
    private int message_type;
    private long sender_id;
    private String sender_name;
    private String sender_thumb;
    private String content;
    /**
     * A boxed Boolean, so it is null until set; unboxing the getter's result into a boolean then
     * throws NullPointerException.
     */
    private Boolean require_friend;
    private long create_date;
    /**
     * A plain counter set from outside; this class never changes it when messages are read.
     */
    private int unread_msgcount;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getMessage_type() {
        return message_type;
    }

    public void setMessage_type(int message_type) {
        this.message_type = message_type;
    }

    public long getSender_id() {
        return sender_id;
    }

    public void setSender_id(long sender_id) {
        this.sender_id = sender_id;
    }

    public String getSender_name() {
        return sender_name;
    }

    public void setSender_name(String sender_name) {
        this.sender_name = sender_name;
    }

    public String getSender_thumb() {
        return sender_thumb;
    }

    public void setSender_thumb(String sender_thumb) {
        this.sender_thumb = sender_thumb;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public Boolean getRequire_friend() {
        return require_friend;
    }

    public void setRequire_friend(Boolean require_friend) {
        this.require_friend = require_friend;
    }

    public long getCreate_date() {
        return create_date;
    }

    public void setCreate_date(long create_date) {
        this.create_date = create_date;
    }

    public int getUnread_msgcount() {
        return unread_msgcount;
    }

    public void setUnread_msgcount(int unread_msgcount) {
        this.unread_msgcount = unread_msgcount;
    }

    @Override
    public String toString() {
        // String fields are wrapped in single quotes, and a null field prints as null.
        return "MessageBean{" +
                "id=" + id +
                ", message_type=" + message_type +
                ", sender_id=" + sender_id +
                ", sender_name='" + sender_name + '\'' +
                ", sender_thumb='" + sender_thumb + '\'' +
                ", content='" + content + '\'' +
                ", require_friend=" + require_friend +
                ", create_date=" + create_date +
                ", unread_msgcount=" + unread_msgcount +
                '}';
    }
}
