/*
 * Common base for the app's list view holders: each subclass binds one model type through Bind and
 * can use the shared helpers here. The helpers pick star-level icons, turn exchange-method codes
 * into display text and format millisecond timestamps. They hold no state, so they can be called
 * in any order from Bind.
 */
package com.cn100.client.adapter.viewholder;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.cn100.client.cn100.R;

import java.text.SimpleDateFormat;
import java.util.Date;

public abstract class RecycleViewHolder<M> extends RecyclerView.ViewHolder {
    public RecycleViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * Called again for each model a reused holder shows, so any view an implementation leaves
     * unset keeps what an earlier model put there.
     */
    public abstract void Bind(@NonNull M t);

    /**
     * 设置宝物星级图片
     * @param item_level 0-6
     * @param imageView 要显示图片的View
     */
    protected void setGoodsLevel(int item_level, ImageView imageView) {
        // A level outside 0 to 6 matches no case and leaves whatever image the view already shows.
        switch (item_level) {
            case 0:
                imageView.setImageResource(R.mipmap.ic_treasure_level_0);
                break;
            case 1:
                imageView.setImageResource(R.mipmap.ic_treasure_level_1);
                break;
            case 2:
                imageView.setImageResource(R.mipmap.ic_treasure_level_2);
                break;
            case 3:
                imageView.setImageResource(R.mipmap.ic_treasure_level_3);
                break;
            case 4:
                imageView.setImageResource(R.mipmap.ic_treasure_level_4);
                break;
            case 5:
                imageView.setImageResource(R.mipmap.ic_treasure_level_5);
                break;
            case 6:
                imageView.setImageResource(R.mipmap.ic_treasure_level_6);
                break;
        }
    }
    /**
     * 设置任务星级
     * @param item_level 0-6
     * @param imageView 要显示图片的View
     */
    protected void setRewardGoodsLevel(int item_level, ImageView imageView) {
        // Same mapping as setGoodsLevel but onto the reward icon set; out-of-range levels likewise
        // change nothing.
        switch (item_level) {
            case 0:
                imageView.setImageResource(R.mipmap.ic_reward_level_0);
                break;
            case 1:
                imageView.setImageResource(R.mipmap.ic_reward_level_1);
                break;
            case 2:
                imageView.setImageResource(R.mipmap.ic_reward_level_2);
                break;
            case 3:
                imageView.setImageResource(R.mipmap.ic_reward_level_3);
                break;
            case 4:
                imageView.setImageResource(R.mipmap.ic_reward_level_4);
                break;
            case 5:
                imageView.setImageResource(R.mipmap.ic_reward_level_5);
                break;
            case 6:
                imageView.setImageResource(R.mipmap.ic_reward_level_6);
                break;
        }
    }

    /**
     * 设置奖品兑换方式
     * @param exchange_method 1:线下兑换;2:线上兑换;3:任务兑换
     * @return 物品兑换方式
     */
    protected String getExchangeMethod(String exchange_method) {
        String method = "";
        // Matching is on the exact string, so only the six listed forms produce text: "2,1" or
        // "1,2,3" return "", and a null argument makes the string switch throw
        // NullPointerException.
        switch (exchange_method) {
            case "1":
                method = "线下兑换";
                break;
            case "2":
                method = "线上兑换";
                break;
            case "3":
                method = "任务兑换";
                break;
            case "1,2":
                method = "线下/线上均可兑换";
                break;
            case "1,3":
                method = "线下/任务均可兑换";
                break;
            case "2,3":
                method = "线上/任务均可兑换";
                break;
        }
        return method;
    }

    public String dateFormat(String type, long timeStamp) {
        String dateFormat = "";
        // A zero timestamp is treated as no date and gives ""; any other value is read as
        // milliseconds since the epoch and formatted with the given SimpleDateFormat pattern in
        // the default time zone.
        if (0l == timeStamp) {
            dateFormat = "";
        } else {
            dateFormat = new SimpleDateFormat(type).format(new Date(timeStamp)).toString();

        }
        return dateFormat;
    }

    /**
     * Same as the two-argument form with the pattern fixed to year-month-day
     * hours:minutes:seconds, so 0 still yields "".
     */
    public String dateFormat(long timeStamp){
        if (0l == timeStamp) {
            return "";
        }
        SimpleDateFormat formater = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return formater.format(new Date(timeStamp)).toString();
    }
}
