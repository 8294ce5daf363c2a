/*
 * Lets the user pick a province, city and district on three linked wheels and returns the choice
 * to the calling screen. onCreate parses an XML asset into provinceList and fills the province
 * wheel. Each wheel change cascades downward: a province change rebuilds the city wheel, and a
 * city change rebuilds the district wheel, so mProvince, mCity and mArea follow the wheel
 * positions. updateArea reads mProvince, so updateCity must have run first. The confirm button
 * packs the chosen names and the district zip code into a result Intent and finishes.
 */
package com.cn100.client.activity;

import android.content.Intent;
import android.content.res.AssetManager;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.cn100.client.base.BaseActivity;
import com.cn100.client.cn100.R;
import com.cn100.client.cn100.databinding.ActivityLocationPickerBinding;
import com.cn100.client.model.CityModel;
import com.cn100.client.model.DistrictModel;
import com.cn100.client.model.ProvinceModel;
import com.cn100.client.util.XmlParserHandler;
import com.cn100.client.widget.wheel.widget.OnWheelChangedListener;
import com.cn100.client.widget.wheel.widget.WheelView;
import com.cn100.client.widget.wheel.widget.adapters.ArrayWheelAdapter;

import java.io.InputStream;
import java.util.List;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

public class LocationPickerActivity extends BaseActivity implements View.OnClickListener,OnWheelChangedListener {
    /**
     * Callers such as MineAddressAddActivity compare the result code against this constant, not
     * RESULT_OK; leaving with back gives RESULT_CANCELED (0), which does not match.
     */
    public static final int RESULT_CODE_SUCCESS = 0x01;//地址选择代码
    //可见的项目数量
    private static final int mnViewCount = 7;

    /**
     * 当前区
     */
    private DistrictModel mArea;
    /**
     * 当前市的名称
     */
    private CityModel mCity;
    /**
     * 当前省的名称
     */
    private ProvinceModel mProvince;
    /**
     * 所有省
     */
    private List<ProvinceModel> provinceList;

    /**
     * 解析省市区的XML数据
     */
    private XmlParserHandler handler = new XmlParserHandler();

    /**
     * Holds the three wheels and the confirm button from activity_location_picker; set once in
     * onCreate.
     */
    private ActivityLocationPickerBinding mActivityLocationPickerBinding;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivityLocationPickerBinding = DataBindingUtil.setContentView(this,R.layout.activity_location_picker);
        //添加滑动的范围事件
        mActivityLocationPickerBinding.idProvince.addChangingListener(this);
        mActivityLocationPickerBinding.idCity.addChangingListener(this);
        mActivityLocationPickerBinding.idDistrict.addChangingListener(this);

        mActivityLocationPickerBinding.confirmBtn.setOnClickListener(this);

        initActionBar(R.string.address_select_location);

        //根据XML的内容初始化省市区三级联动数据结构
        initProvinceDatas();
        //初始化滑轮
        InitWheelData();
    }

    /**
     * Each getter returns an empty string instead of reading a model that is still unset, so the
     * result extras fall back to "" when nothing is selected.
     */
    public String getProvince() {
        return mProvince == null ? "" : mProvince.getName();
    }

    public String getCity() {
        return mCity == null ? "" : mCity.getName();
    }

    public String getArea() {
        return mArea == null ? "" : mArea.getName();
    }

    /**
     * The zip code is taken from the selected district, not from the city or province.
     */
    public String getZipCode() {
        return mArea == null ? "" : mArea.getZipcode();
    }

    /**
     * Parses province_data.xml from assets with SAX; XmlParserHandler builds the province, city
     * and district tree as it goes. Any Throwable is caught and printed, so after a failure
     * provinceList stays null.
     */
    protected void initProvinceDatas() {
        AssetManager asset = getAssets();
        InputStream input = null;
        try {

            input = asset.open("province_data.xml");
            // 创建一个解析xml的工厂对象
            SAXParserFactory spf = SAXParserFactory.newInstance();
            // 解析xml
            SAXParser parser = spf.newSAXParser();
            parser.parse(input, handler);
            input.close();
            // 获取解析出来的数据
            provinceList = handler.getDataList();
        } catch (Throwable e) {
            e.printStackTrace();
        }

    }

    /**
     * 初始化滑轮
     */
    protected void InitWheelData() {
        // The names array is index-aligned with provinceList, so a wheel index maps straight back
        // to provinceList.get(index) in updateCity.
        String[] provinces = new String[provinceList.size()];
        for (int i = 0; i < provinceList.size(); i++) {
            provinces[i] = provinceList.get(i).getName();
        }
        mActivityLocationPickerBinding.idProvince.setViewAdapter(new ArrayWheelAdapter<CharSequence>(this, provinces));// 设置省份
        // Seven rows are visible on each of the three wheels.
        mActivityLocationPickerBinding.idProvince.setVisibleItems(mnViewCount);
        mActivityLocationPickerBinding.idCity.setVisibleItems(mnViewCount);
        mActivityLocationPickerBinding.idDistrict.setVisibleItems(mnViewCount);

        // Selecting the first province and calling updateCity fills the city wheel, which then
        // fills the district wheel, so all three show valid defaults on first display.
        mActivityLocationPickerBinding.idProvince.setCurrentItem(0); // 设置第一个为默认属性
        updateCity();
        updateArea();
    }

    @Override
    public void onClick(View v) {
        // Without parsed data there is nothing to return, so the click is ignored.
        if (provinceList == null) {
            return;
        }
        switch (v.getId()) {
            case R.id.confirm_btn:
                Intent intent = new Intent();
                intent.putExtra("province", getProvince());
                intent.putExtra("city", getCity());
                intent.putExtra("area",getArea());
                intent.putExtra("zipcode", getZipCode());
                // Sets the result before finish so the caller's onActivityResult receives these
                // extras.
                this.setResult(RESULT_CODE_SUCCESS, intent);
                finish();
                break;
        }
    }

    /**
     * 根据当前的省，更新市WheelView的信息
     */
    protected void updateCity() {
        // The wheel index is used directly as a provinceList index because the wheel's adapter was
        // built from provinceList in the same order.
        int nCurIndex = mActivityLocationPickerBinding.idProvince.getCurrentItem();
        mProvince = provinceList.get(nCurIndex);
        String[] cities = new String[mProvince.getCityList().size()];
        for (int i = 0; i < mProvince.getCityList().size(); i++) {
            cities[i] = mProvince.getCityList().get(i).getName();
        }

        mActivityLocationPickerBinding.idCity.setViewAdapter(new ArrayWheelAdapter<CharSequence>(this, cities));
        // Resets to the first city so the index stays inside the new list; for example, if index 7
        // was selected under a province with 10 cities and the new province has 3, index 7 would
        // go out of range.
        mActivityLocationPickerBinding.idCity.setCurrentItem(0);
        updateArea();
    }

    /**
     * 根据当前的市，更新区WheelView的信息
     */
    protected void updateArea() {
        int nCurIndex = mActivityLocationPickerBinding.idCity.getCurrentItem();
        // Relies on mProvince having been set by updateCity; the city index matches the order of
        // the adapter built there.
        mCity = mProvince.getCityList().get(nCurIndex);
        String[] districtes = new String[mCity.getDistrictList().size()];
        for (int i = 0; i < mCity.getDistrictList().size(); i++) {
            districtes[i] = mCity.getDistrictList().get(i).getName();
        }
        mActivityLocationPickerBinding.idDistrict.setViewAdapter(new ArrayWheelAdapter<CharSequence>(this, districtes));
        // The district wheel is reset to 0 for the same reason as the city wheel, so mArea becomes
        // the first district of the new city.
        mActivityLocationPickerBinding.idDistrict.setCurrentItem(0);

        nCurIndex = mActivityLocationPickerBinding.idDistrict.getCurrentItem();
        mArea = mCity.getDistrictList().get(nCurIndex);
    }

    @Override
    public void onChanged(WheelView wheel, int oldValue, int newValue) {
        if (provinceList == null) {
            return;
        }
        // The wheel's view id picks how far the cascade goes; lower wheels never reset the ones
        // above them.
        switch (wheel.getId()) {
            case R.id.id_province:
                updateCity();
                break;
            case R.id.id_city:
                updateArea();
                break;
            case R.id.id_district:
                // A district change only updates mArea, since no wheel depends on it.
                int nCurIndex = mActivityLocationPickerBinding.idDistrict.getCurrentItem();
                mArea = mCity.getDistrictList().get(nCurIndex);
                break;
        }
    }

}
