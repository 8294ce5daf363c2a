package com.cn100.client.bean;

/**
 * Ordinals run from General 0 to TeamGoods 3; reordering the constants changes them.
 */
public enum ItemType {//项目类型
    General,//一般
    Fragment,//以分和碎片为单位的
    PersonalGoods,//个人商品
    TeamGoods;//团购商品
}
