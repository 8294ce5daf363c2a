package com.cn100.client.base;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cn100.client.cn100.R;

/**
 * Lazy-loading fragment base. onCreateView inflates getContentViewId() and calls bind() and
 * initAction(). The first time the page is both created and visible, onFirstVisible() and
 * onLazyLoad() run; each later visibility calls onVisible(). A page shown again gets back its view
 * and starts over.
 */
public abstract class BaseFragment extends Fragment {

    /**
     * True until the first visibility of the current view has been handled.
     */
    protected boolean isFirstVisible = true;

    private boolean isPrepared = false;

    /**
     * Made once; a page shown again gets back the view it set up.
     */
    private View contentView;

    protected abstract int getContentViewId();

    protected abstract void bind(View view);

    protected abstract void onLazyLoad();

    protected void initAction() {
    }

    protected void onVisible() {
    }

    protected void onFirstVisible() {
    }

    /**
     * Reloads the page's data; pages that have some override it.
     */
    public void getInfo() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A page that returns 0 builds its view itself in its own onCreateView.
        if (getContentViewId() == 0) {
            return super.onCreateView(inflater, container, savedInstanceState);
        }
        if (contentView == null) {
            contentView = inflater.inflate(getContentViewId(), container, false);
            bind(contentView);
            initAction();
        }
        isPrepared = true;
        return contentView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (getUserVisibleHint()) {
            checkVisible();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            checkVisible();
        }
    }

    private void checkVisible() {
        if (!isPrepared) {
            return;
        }
        if (isFirstVisible) {
            isFirstVisible = false;
            onFirstVisible();
            onLazyLoad();
        } else {
            onVisible();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isPrepared = false;
        isFirstVisible = true;
    }

    // The tabs share their activity's loading dialog.
    protected void showLoadingDialog() {
        ((BaseActivity) getActivity()).showLoadingDialog();
    }

    protected void hideLoadingDialog() {
        ((BaseActivity) getActivity()).hideLoadingDialog();
    }

    protected void startActivity(Class<?> cls) {
        startActivity(cls, null);
    }

    protected void startActivity(Class<?> cls, String param, long data) {
        Intent intent = new Intent(getActivity(), cls);
        intent.putExtra(param, data);
        startActivity(intent);

        // 添加屏幕由右向左滑出的切換动画
        getActivity().overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
    }

    protected void startActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(getActivity(), cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);

        // 添加屏幕由右向左滑出的切換动画
        getActivity().overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
    }

    public static void setTextView(TextView textView, String text) {
        if (text != null) {
            textView.setText(text);
        }
    }
}
