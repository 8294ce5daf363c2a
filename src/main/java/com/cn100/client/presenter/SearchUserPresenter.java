/*
 * Fetches a user list for search through a UserModel. It passes the MyFriendBean array to
 * getUserListInfo, or the error message to showUserListFailedError.
 */
package com.cn100.client.presenter;

import com.cn100.client.bean.MyFriendBean;
import com.cn100.client.model.IUserModel;
import com.cn100.client.model.implement.UserModel;
import com.cn100.client.model.listener.OnSearchUserListener;
import com.cn100.client.view.ISearchUserView;

/**
 * 搜索用户列表
 */
public class SearchUserPresenter {
    private ISearchUserView view;
    private IUserModel model;

    public SearchUserPresenter(ISearchUserView view){
        this.view = view;
        model = new UserModel();
    }

    public void searchUser() {
        // No search term is passed here, so which users come back is decided by the model.
        model.search_user(new OnSearchUserListener() {
            @Override
            public void success(MyFriendBean[] users) {
                view.getUserListInfo(users);
            }

            @Override
            public void failed(String msg) {
                view.showUserListFailedError(msg);
            }
        });
    }
}
