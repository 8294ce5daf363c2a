/*
 * Shows the "mine" tab: avatar, nickname and a set of buttons for account features. initView draws
 * either a logged-out state, with a default avatar and a login button, or the cached user's
 * nickname and avatar. It runs on lazy load and again on every onResume. One click handler routes
 * every button by view id. Most actions check UserCache.user first; when no one is logged in they
 * show a short toast and open UserLoginActivity. updateAvatar lets other code change the avatar
 * image directly.
 */
package com.cn100.client.fragment;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.text.TextUtils;
import android.view.View;

import com.cn100.client.activity.BusinessActivity;
import com.cn100.client.activity.FaqActivity;
import com.cn100.client.activity.FeedBackActivity;
import com.cn100.client.activity.MineAddressActivity;
import com.cn100.client.activity.MineCollectionActivity;
import com.cn100.client.activity.MyCouponActivity;
import com.cn100.client.activity.ProfileActivity;
import com.cn100.client.activity.SettingActivity;
import com.cn100.client.activity.UserLoginActivity;
import com.cn100.client.base.BaseFragment;
import com.cn100.client.cache.UserCache;
import com.cn100.client.cn100.R;
import com.cn100.client.cn100.databinding.FragmentMyBinding;
import com.cn100.client.util.ImageUtil;
import com.cn100.client.util.ToastKit;

import io.rong.imkit.RongIM;

public class MineFragment extends BaseFragment implements View.OnClickListener{
    private FragmentMyBinding mBinding;
    @Override
    protected int getContentViewId() {
        return R.layout.fragment_my;
    }

    @Override
    protected void bind(View rootView) {
        // Every button shares this fragment as its listener, and onClick tells them apart by view
        // id, so each new button needs both a line here and a case there.
        mBinding = DataBindingUtil.bind(rootView);
        mBinding.loginBtn.setOnClickListener(this);
        mBinding.avatarIv.setOnClickListener(this);
        mBinding.addrMgrBtn.setOnClickListener(this);
        mBinding.myPackBtn.setOnClickListener(this);
        mBinding.myMsgBtn.setOnClickListener(this);
        mBinding.myFeebackBtn.setOnClickListener(this);
        mBinding.faqBtn.setOnClickListener(this);
        mBinding.bussInBtn.setOnClickListener(this);
        mBinding.mineCollectionBtn.setOnClickListener(this);
        mBinding.mineSetting.setOnClickListener(this);
        mBinding.serviceNumber.setOnClickListener(this);

    }

    @Override
    protected void onLazyLoad() {
        initView();
    }

    /**
     * When logged out, the name view is made INVISIBLE rather than GONE, so it keeps its space in
     * the layout.
     */
    public void initView() {
        if (UserCache.user == null) {
            mBinding.avatarIv.setImageResource(R.mipmap.ic_avatar);
            mBinding.loginBtn.setVisibility(View.VISIBLE);
            mBinding.personNameTv.setVisibility(View.INVISIBLE);
        } else {
            mBinding.loginBtn.setVisibility(View.INVISIBLE);
            mBinding.personNameTv.setVisibility(View.VISIBLE);
            // Appending an empty string turns a null nickname into the text "null" instead of
            // passing null.
            setTextView(mBinding.personNameTv, UserCache.user.getNickname() + "");
            // A null or empty avatar URL falls back to the bundled placeholder; otherwise
            // ImageUtil loads the URL.
            if (TextUtils.isEmpty(UserCache.user.getAvatar())) {
                mBinding.avatarIv.setImageResource(R.mipmap.ic_avatar);
            } else {
                ImageUtil.setImageView(mBinding.avatarIv, UserCache.user.getAvatar());
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Redraws on each resume, so a change to UserCache.user made while another screen was in
        // front shows up here.
        initView();
    }

    /**
     * Two overloads: this one sets a drawable resource, the next loads an image URL through
     * ImageUtil.
     */
    public void updateAvatar(int id) {
        mBinding.avatarIv.setImageResource(id);
    }

    public void updateAvatar(String url) {
        ImageUtil.setImageView(mBinding.avatarIv, url);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.mine_setting:
                startActivity(SettingActivity.class);
                break;
            case R.id.avatar_iv:
                if (UserCache.user == null) {
                    // The avatar leads to ProfileActivity for a logged-in user and to login
                    // otherwise.
                    ToastKit.showShort(getActivity(), "请先登录再进行操作！");
                    startActivity(new Intent(getActivity(), UserLoginActivity.class));
                } else {
                    startActivity(ProfileActivity.class);
                }
                break;
            case R.id.login_btn:
                // The login button only acts when no user is cached. It passes the boolean extra
                // "toHome" as true, which UserLoginActivity reads.
                if (UserCache.user == null) {
                    Intent intent = new Intent(getActivity(),UserLoginActivity.class);
                    intent.putExtra("toHome",true);
                    startActivity(intent);
                }
                break;
            case R.id.addr_mgr_btn:
                if (UserCache.user == null){
                    ToastKit.showShort(getActivity(),"请先登录再进行操作！");
                    startActivity(new Intent(getActivity(),UserLoginActivity.class));
                }
                else {
                    startActivity(MineAddressActivity.class);
                }
                break;
            case R.id.my_pack_btn:
                if (UserCache.user == null){
                    ToastKit.showShort(getActivity(),"请先登录再进行操作！");
                    startActivity(new Intent(getActivity(),UserLoginActivity.class));
                }
                else {
                    startActivity(MyCouponActivity.class);
                }
                break;
            case R.id.my_msg_btn:
                if (UserCache.user == null){
                    ToastKit.showShort(getActivity(),"请先登录再进行操作！");
                    startActivity(new Intent(getActivity(),UserLoginActivity.class));
                }
                else {
                    // The conversation list opens only when RongIM returns an instance; otherwise
                    // the tap does nothing.
                    if (RongIM.getInstance() != null){
                        RongIM.getInstance().startConversationList(getActivity(), null);
                    }
                }
                break;
            case R.id.mine_collection_btn:
                if (UserCache.user == null){
                    ToastKit.showShort(getActivity(),"请先登录再进行操作！");
                    startActivity(new Intent(getActivity(),UserLoginActivity.class));
                }
                else {
                    startActivity(MineCollectionActivity.class);
                }
                break;
            case R.id.buss_in_btn:
                if (UserCache.user == null){
                    ToastKit.showShort(getActivity(),"请先登录再进行操作！");
                    startActivity(new Intent(getActivity(),UserLoginActivity.class));
                }
                else {
                    startActivity(BusinessActivity.class);
                }
                break;
            case R.id.my_feeback_btn:
                if (UserCache.user == null){
                    ToastKit.showShort(getActivity(),"请先登录再进行操作！");
                    startActivity(new Intent(getActivity(),UserLoginActivity.class));
                }
                else {
                    startActivity(FeedBackActivity.class);
                }
                break;
            // FAQ is the one destination here with no login check.
            case R.id.faq_btn:
                startActivity(FaqActivity.class);
                break;
        }
    }
}
