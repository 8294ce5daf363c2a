/*
 * Callback passing the clicked view, a layer, a position and a TalentBean.
 */
package com.cn100.client.interfaces;

import android.view.View;

import com.cn100.client.bean.TalentBean;

public interface OnTalentPersonalClickListener {

    void onTalentPersonalClick(View v, int layer, int position, TalentBean personalRankBean);
}
