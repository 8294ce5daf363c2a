/*
 * Profile data for the signed-in user. Only nickname, avatar, sex and is_beginner can be changed
 * through setters; id, im_token, mobile, province and city have getters only. sex is stored as a
 * raw int and becomes a label only in getSexString. The beginner flag's getter is named
 * is_beginner(), after the field, rather than following isX naming.
 */
package com.cn100.client.bean;

/**
 * The signed-in user; sex 0 is male, 1 female.
 */
public class UserBean {
    private long id;
    private String nickname;
    private String avatar;
    private String im_token;
    private String mobile;
    private String province;
    private String city;
    private int sex;
    private boolean is_beginner;

    public long getId() {
        return id;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getIm_token() {
        return im_token;
    }

    public String getMobile() {
        return mobile;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public int getSex() {
        return sex;
    }

    /**
     * Stores any int without a check: 2, for example, is kept as is, and getSexString then returns
     * the female label.
     */
    public void setSex(int sex) {
        this.sex = sex;
    }

    public boolean is_beginner() {
        return is_beginner;
    }

    public void setIs_beginner(boolean is_beginner) {
        this.is_beginner = is_beginner;
    }

    /**
     * sex 0 is male; any other value is female.
     */
    public String getSexString() {
        return sex == 0 ? "男" : "女";
    }
}
