/*
 * Presents the friend list and user search through a MyFriendModel. Both requests end in the same
 * view method, toMainActivity, with an action string as the first argument so the view can tell a
 * friend list from search results. Failures pass the model's error on.
 */
package com.cn100.client.presenter;

import android.os.Handler;

import com.cn100.client.bean.MyFriendBean;
import com.cn100.client.model.implement.MyFriendModel;
import com.cn100.client.model.listener.IMyFriendModel;
import com.cn100.client.model.listener.OnGetMyFriendsListener;
import com.cn100.client.view.IMyFriendListView;

public class GetMyFriendsPresenter {
    private IMyFriendModel model ;
    private IMyFriendListView view;
    private Handler mHandler = new Handler();

    public GetMyFriendsPresenter(IMyFriendListView view) {
        this.model = new MyFriendModel();
        this.view = view;
    }
    public void get_myfriends() {
        model.get_myfriends(new OnGetMyFriendsListener() {
            @Override
            public void success(final MyFriendBean[] mb) {
                // The tag distinguishes this result from search_user's, which sends the same array
                // type to the same method.
                String action = "get_myfriends";
                view.toMainActivity(action, mb);
            }

            @Override
            public void failed(String error) {
                view.showFailedError(error);
            }
        });
    }

    /**
     * key goes to the model's search_myfriends, and the result arrives as a MyFriendBean array,
     * like the friend list.
     */
    public void search_user(String key){
        model.search_myfriends(key, new OnGetMyFriendsListener() {
            @Override
            public void success(final MyFriendBean[] mb) {
                String action = "search_users";
                view.toMainActivity(action, mb);
            }

            @Override
            public void failed(String error) {
                view.showFailedError(error);
            }
        });
    }
}
