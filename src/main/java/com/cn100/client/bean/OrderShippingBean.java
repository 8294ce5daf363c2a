/*
 * Serializable, read-only shipping record that keeps the contact, the telephone and the address
 * parts as separate strings, each with a getter and no setter. The three region names and the
 * street address stay apart, and nothing here joins them into one line.
 */
package com.cn100.client.bean;

import java.io.Serializable;

public class OrderShippingBean implements Serializable {
    private String contact;
    private String telephone;
    private String provinceName;
    private String cityName;
    private String districtName;
    private String address;

    public String getContact() {
        return contact;
    }

    public String getTelephone() {
        return telephone;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public String getCityName() {
        return cityName;
    }

    public String getDistrictName() {
        return districtName;
    }

    public String getAddress() {
        return address;
    }
}
