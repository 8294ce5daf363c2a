/*
 * Holds shared app data as public static fields that any code in the process can read or replace:
 * product, shop, task, pet, talent, auction, friend and rank data, plus a coupon value and a tips
 * flag. Every array and myrank stays null until some code assigns it, so readers must check for
 * null first.
 */
package com.cn100.client.cache;

import com.cn100.client.bean.BaseTaskBean;
import com.cn100.client.bean.ItemBean;
import com.cn100.client.bean.MyFriendBean;
import com.cn100.client.bean.PetBean;
import com.cn100.client.bean.ShopBean;
import com.cn100.client.bean.TalentBean;
import com.cn100.client.bean.TaskBean;
import com.cn100.client.bean.UserPaiItemBean;
import com.cn100.client.bean.UserPetBean;
import com.cn100.client.bean.UserRankBean;
import com.cn100.client.bean.UserTalentBean;

public class ModelCache {
    /**
     * Replaced as a whole array; nothing here copies or merges entries from earlier loads.
     */
    public static ItemBean[] itemslist ;
    public static ItemBean[] itemslist_hot ;//热销商品
    public static ItemBean[] itemslist_new ;//最新商品
    public static ShopBean[] shopslist ;
    public static TaskBean[] taskslist ;
    public static PetBean[] petsList ;
    public static BaseTaskBean[] basetaskslist ;
    public static UserPetBean[] userPetsList ;
    public static TalentBean[] talentList ;
    public static UserTalentBean[] userTalentList ;//用户-天赋数据
    public static UserPaiItemBean[] userPaiItemBeanlist ;//正在拍卖
    public static MyFriendBean[] myFriendBeanlist ;
    /**
     * ranks holds many entries, while myrank below holds a single entry of the same type.
     */
    public static UserRankBean[] ranks ;
    public static UserRankBean myrank ;
    /**
     * Starts at 0.0 until a value is assigned.
     */
    public static  double xiaoZiCouponValue = 0.0 ;//小子币值
    /**
     * Starts true, so the tip shows until some code clears the flag.
     */
    public static boolean isShowCouponTips = true ;//订单支付界面，是否显示优惠券提示
}
