/*
 * Friend entry that pairs a record id with the friend's UserBean and the letters used for sorting;
 * equality and hashing use only the id.
 */
package com.cn100.client.bean;

public class MyFriendBean {
    private long id;
    private UserBean friend_user;
    private String sortLetters;//显示首字母

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public UserBean getFriend_user() {
        return friend_user;
    }

    public void setFriend_user(UserBean friend_user) {
        this.friend_user = friend_user;
    }

    public void setSortLetters(String sortLetters) {
        this.sortLetters = sortLetters;
    }

    public String getSortLetters() {
        return sortLetters;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        MyFriendBean that = (MyFriendBean) o;
        // Two entries with the same id are equal even when friend_user or sortLetters differ, so
        // sets and list removals treat them as one.
        return id == that.id;
    }

    @Override
    public int hashCode() {
        // Folds the 64-bit id into 32 bits by XORing its high and low halves; id 5 hashes to 5,
        // and equal ids always give equal hashes.
        return (int) (id ^ (id >>> 32));
    }
}
