/*
 * Favourites callbacks: a fetched ItemBean array and a deletion that returns an ItemBean array,
 * each with its own failure message callback.
 */
package com.cn100.client.view;

import com.cn100.client.bean.ItemBean;

public interface IMineCollectionView {
    void getFavItems(ItemBean[] itemBeans);

    void showGetPropItemsFailed(String msg);


    void deleteSuccess(ItemBean itemBeans[]);

    void deleteFail(String msg);

}
