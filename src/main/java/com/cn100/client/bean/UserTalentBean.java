/*
 * Links an id to a TalentBean; both fields are read and written unchanged, and the class is not
 * Serializable.
 */
package com.cn100.client.bean;

public class UserTalentBean {
    private long id;
    private TalentBean talent;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public TalentBean getTalent() {
        return talent;
    }

    public void setTalent(TalentBean talent) {
        this.talent = talent;
    }
}
