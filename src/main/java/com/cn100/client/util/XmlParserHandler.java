/*
 * SAX handler that builds a province, city, district tree as elements open. The province and city
 * fields hold the most recently opened ones, so each city joins the last province and each
 * district joins the last city seen in document order. Other element names are ignored, and
 * nothing happens when elements close.
 */
package com.cn100.client.util;

import com.cn100.client.model.CityModel;
import com.cn100.client.model.DistrictModel;
import com.cn100.client.model.ProvinceModel;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads province_data.xml: province elements holding city elements holding district elements,
 * each with a name attribute; a district also has a zipcode.
 */
public class XmlParserHandler extends DefaultHandler {
    private List<ProvinceModel> provinceList = new ArrayList<>();
    private ProvinceModel province;
    private CityModel city;

    /**
     * Returns the list being filled, not a copy; read it once parsing has finished.
     */
    public List<ProvinceModel> getDataList() {
        return provinceList;
    }

    @Override
    public void startElement(String uri, String localName, String qName, Attributes attributes) {
        switch (qName) {
            case "province":
                province = new ProvinceModel(attributes.getValue("name"));
                provinceList.add(province);
                break;
            case "city":
                city = new CityModel(attributes.getValue("name"));
                province.getCityList().add(city);
                break;
            case "district":
                city.getDistrictList().add(new DistrictModel(attributes.getValue("name"), attributes.getValue("zipcode")));
                break;
        }
    }
}
