/*
 * Data holder for one shipping address: contact, phone, postcode, the address parts and a default
 * flag. It also offers a boolean view of the flag and the parts joined into one line for display.
 */
package com.cn100.client.bean;

/**
 * A shipping address; is_default is 1 for the default address, 0 otherwise.
 */
public class AddressBean {
    private long id;
    private String contact;
    private String mobile;
    private String postcode;
    private String province;
    private String city;
    private String region;
    private String address;
    /**
     * Read through isDefault as a boolean; any positive value counts as the default address.
     */
    private int is_default;

    /**
     * id and postcode have getters but no setters here.
     */
    public long getId() {
        return id;
    }

    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getPostcode() {
        return postcode;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getIs_default() {
        return is_default;
    }

    public void setIs_default(int is_default) {
        this.is_default = is_default;
    }

    public boolean isDefault() {
        // Any value above zero gives true. For example, 1 or 2 gives true, while 0 or a negative
        // value gives false.
        return is_default > 0;
    }

    /**
     * Province, city, region and street joined with no separator.
     */
    public String getLongAddress() {
        // Plain string concatenation, so a null part appears as the text "null" inside the result.
        return province + city + region + address;
    }
}
