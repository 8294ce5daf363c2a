/*
 * Shared base for the app's screens built on AppCompatActivity. It installs a custom action-bar
 * layout whose back icon finishes the activity and keeps references to its title and side views.
 * The setTitle overloads write to those views, so initActionBar must run before any title call. It
 * also wraps startActivity so each launch plays the same right-to-left slide, and it lazily builds
 * a single reusable loading dialog. Further helpers cover the soft keyboard, spinner adapters,
 * carousel image lists, level icons and text formatting.
 */
package com.cn100.client.base;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import com.cn100.client.bean.BannerBean;
import com.cn100.client.bean.ShopItemGalleryBean;
import com.cn100.client.cn100.R;
import com.cn100.client.util.ImageUtil;
import com.cn100.client.widget.MessageAmountView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public abstract class BaseActivity extends AppCompatActivity {

    // 顶部栏
    protected ActionBar actionBar;
    /**
     * These view fields stay null until initActionBar finds them, and stay null if there is no
     * support action bar or the layout lacks the id.
     */
    protected ImageView mLeftIv;
    protected TextView mLeftTv;
    protected TextView mTitleTv;
    protected ImageView mRightIv;
    protected TextView mRightTv;
    protected MessageAmountView messageAmountView;

    /**
     * Empty hooks; nothing in this class calls them, so subclasses decide when they run.
     */
    protected void initView() {
    }

    protected void initData() {
    }

    protected void initAction() {
    }

    /**
     * Created on the first showLoadingDialog call and reused afterwards.
     */
    protected Dialog loadingDialog;

    /**
     * Holds the list built by the most recent call to the gallery overload of getViews; each call
     * replaces it.
     */
    protected List<ImageView> views1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Does nothing when the theme provides no support action bar, which leaves every title field
     * null.
     */
    protected void initActionBar() {
        actionBar = getSupportActionBar();

        if (actionBar != null) {
            // 取消阴影
            actionBar.setElevation(0);

            actionBar.setCustomView(R.layout.activity_top_back);
            actionBar.setDisplayShowCustomEnabled(true);

            // The back icon closes the screen with finish(), the same as the home menu item.
            actionBar.getCustomView().findViewById(R.id.top_back_iv)
                    .setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            finish();
                        }
                    });

            mLeftIv = (ImageView) actionBar.getCustomView()
                    .findViewById(R.id.top_back_iv);
            mLeftTv = (TextView) actionBar.getCustomView()
                    .findViewById(R.id.top_back_left_tv);
            mTitleTv = (TextView) actionBar.getCustomView()
                    .findViewById(R.id.top_back_title_tv);
            mRightIv = (ImageView) actionBar.getCustomView()
                    .findViewById(R.id.top_back_right_iv);
            mRightTv = (TextView) actionBar.getCustomView()
                    .findViewById(R.id.top_back_right_tv);
            messageAmountView = (MessageAmountView) actionBar.getCustomView()
                    .findViewById(R.id.top_back_message_amount);
        }
    }

    /**
     * Requires the custom layout to contain the title view; otherwise mTitleTv is null when
     * setText is called.
     */
    protected void initActionBar(int titleId) {
        initActionBar();
        mTitleTv.setText(titleId);
    }

    /**
     * A null text keeps the current title.
     */
    protected void setTitle(String text) {
        if (text != null) {
            mTitleTv.setText(text);
        }
    }

    /**
     * Overrides Activity.setTitle(int), so a title given by resource id goes to the custom title
     * view instead of the window title; initActionBar must have run first.
     */
    @Override
    public void setTitle(@StringRes int titleId) {
        mTitleTv.setText(getResources().getString(titleId));
    }

    /* ---------------------------------------------------------------------
     * 隐藏/显示/关闭软键盘start
	 * ---------------------------------------------------------------------
	 */
    protected void hideOrShowSoftKeyboard() {
        // Toggling hides the keyboard if it is shown and shows it if it is hidden.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    protected void showSoftKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(view, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * Uses the view's window token, so the view must be attached to a window.
     */
    protected void hideSoftKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /* ---------------------------------------------------------------------
     * 隐藏/显示/关闭软键盘end
	 * ---------------------------------------------------------------------
	 */

    protected void showLoadingDialog() {
        // Built once with the translucent no-title style. Later calls only reshow it, and the
        // isShowing check keeps repeated calls from showing it twice.
        if (loadingDialog == null) {
            loadingDialog = new Dialog(this, R.style.Translucent_NoTitle);
            loadingDialog.setContentView(R.layout.dialog_new_loading);
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    /**
     * Does nothing if the dialog was never created or is already hidden.
     */
    protected void hideLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Resolves to the Class/Bundle overload with a null bundle, so no extras are added.
     */
    protected void startActivity(Class<?> cls) {
        startActivity(cls, null);
    }

    protected void startActivity(Class<?> cls, String param, String data) {
        Intent intent = new Intent();
        intent.setClass(this, cls);
        // The extra is added only when both the key and the value are non-empty; otherwise the
        // screen starts without it.
        if (!TextUtils.isEmpty(data) && !TextUtils.isEmpty(param)) {
            intent.putExtra(param, data);
        }
        startActivity(intent);

        // 添加屏幕由右向左滑出的切換动画
        overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
    }

    /**
     * Unlike the String overload, the long and int values are always put, even when they are 0.
     */
    protected void startActivity(Class<?> cls, String param, long data) {
        Intent intent = new Intent();
        intent.setClass(this, cls);
        intent.putExtra(param, data);
        startActivity(intent);

        // 添加屏幕由右向左滑出的切換动画
        overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
    }

    protected void startActivity(Class<?> cls, String param, int data) {
        Intent intent = new Intent();
        intent.setClass(this, cls);
        intent.putExtra(param, data);
        startActivity(intent);

        // 添加屏幕由右向左滑出的切換动画
        overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
    }

    protected void startActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent();
        intent.setClass(this, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);

        // 添加屏幕由右向左滑出的切換动画
        overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
    }

    /**
     * Sets the action on the caller's own Intent object before starting it.
     */
    protected void startActivity(Intent intent, String action) {
        intent.setAction(action);
        startActivity(intent);

        // 添加屏幕由右向左滑出的切換动画
        overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
    }

    protected void startActivity(String action, Bundle bundle) {
        Intent intent = new Intent();
        intent.setAction(action);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);

        // 添加屏幕由右向左滑出的切換动画
        overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
    }

    /**
     * A null text leaves the view's current text unchanged.
     */
    public static void setTextView(TextView textView, String text) {
        if (text != null) {
            textView.setText(text);
        }
    }

    /**
     * Null counts as empty, but whitespace-only text does not.
     */
    public static boolean isContentEmpty(EditText editText) {
        if (editText == null) {
            return true;
        } else {
            return editText.getText().toString().isEmpty();
        }
    }

    /**
     * The home item finishes the screen, and super is still called for every item.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Levels 0 to 6 select the matching icon; any other value leaves the image unchanged.
     */
    protected void setGoodsLevel(int item_level, ImageView imageView) {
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
     * arrayId names a string-array resource whose items fill the spinner.
     */
    public void setSpAdapter(Spinner spinnerId, int arrayId) {
        ArrayAdapter<CharSequence> spAdapter = ArrayAdapter.createFromResource(
                this, arrayId, android.R.layout.simple_spinner_item);
        //设置下拉列表的风格
        spAdapter
                .setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        //设置下拉列表的数据
        spinnerId.setAdapter(spAdapter);
    }

    public void setSpAdapter(Spinner spinnerId, List<String> array) {
        ArrayAdapter<String> spAdapter = new ArrayAdapter<>(
                this, android.R.layout.simple_spinner_item, array);
        //设置下拉列表的风格
        spAdapter
                .setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        //设置下拉列表的数据
        spinnerId.setAdapter(spAdapter);
    }

    /**
     * Builds length + 2 views for a looping carousel: the last image, then all images in order,
     * then the first again. For example, length 3 with A, B, C gives C, A, B, C, A. length must
     * not exceed the array size, and 0 or less returns an empty list.
     */
    protected List<ImageView> getViews(@NonNull ShopItemGalleryBean[] shopItemGalleryBeen, int length) {
        // 存放轮播图数据
        views1 = new ArrayList<ImageView>();

        ImageView imageView = getImageView();
        // 将最后一个banner1添加到view的第一个
        if ((length - 1) < 0) {
            return views1;
        }
        ImageUtil.setImageView(imageView, shopItemGalleryBeen[length - 1].getSrc());
        views1.add(imageView);

        for (int i = 0; i < length; i++) {
            imageView = getImageView();

            ImageUtil.setImageView(imageView, shopItemGalleryBeen[i].getSrc());
            views1.add(imageView);
        }
        // 将第一个banner2添加到view的最后一个
        imageView = getImageView();

        ImageUtil.setImageView(imageView, shopItemGalleryBeen[0].getSrc());
        views1.add(imageView);

        return views1;
    }

    /**
     * Uses the same wrap-around layout as the gallery overload, but the list is not stored in
     * views1. The middle views get this activity as their click listener, so a subclass must
     * implement View.OnClickListener or the cast throws ClassCastException. The two wrap-around
     * copies get no listener.
     */
    protected List<ImageView> getViews(BannerBean[] bannerBeen, int length) {
        // 存放轮播图数据
        List<ImageView> views = new ArrayList<>();
        ImageView imageView = getImageView();
        if ((length - 1) < 0) {
            return views;
        }
        // 将最后一个banner1添加到view的第一个
        ImageUtil.setImageView(imageView, bannerBeen[length - 1].getSrc());
        views.add(imageView);

        for (int i = 0; i < length; i++) {
            imageView = getImageView();
            if (imageView != null) {
                imageView.setOnClickListener((View.OnClickListener) this);
            }
            ImageUtil.setImageView(imageView, bannerBeen[i].getSrc());
            views.add(imageView);
        }
        // 将第一个banner2添加到view的最后一个
        imageView = getImageView();

        ImageUtil.setImageView(imageView, bannerBeen[0].getSrc());
        views.add(imageView);
        return views;
    }

    /**
     * 获取轮播图imageView
     */
    protected ImageView getImageView() {
        // Inflated with no parent, so the banner layout's root must be an ImageView.
        return (ImageView) getLayoutInflater().inflate(R.layout.banner_item, null);
    }

    /**
     * Combined codes must be written "1,2", "1,3" or "2,3"; any other code, including "2,1", gives
     * an empty string. A null method throws NullPointerException at the switch.
     */
    protected String getExchangeMethod(String method) {
        String exchangeMethod = "";
        switch (method) {
            case "1":
                exchangeMethod = "线下兑换";
                break;
            case "2":
                exchangeMethod = "线上兑换";
                break;
            case "3":
                exchangeMethod = "任务兑换";
                break;
            case "1,2":
                exchangeMethod = "线下/线上均可兑换";
                break;
            case "1,3":
                exchangeMethod = "线下/任务均可兑换";
                break;
            case "2,3":
                exchangeMethod = "线上/任务均可兑换";
                break;
        }
        return exchangeMethod;
    }

    /**
     * 时间戳转化
     */
    public String dateFormat(String dataForme, long data) {
        String str = "";
        // data is epoch milliseconds; 0 gives an empty string, and any other value is formatted
        // with the given pattern in the default locale and time zone.
        if (data == 0) {
            str = "";
        } else {
            SimpleDateFormat sdf = new SimpleDateFormat(dataForme);
            str = sdf.format(new Date(data)).toString();
        }
        return str;
    }

    /**
     * Same as the overload above, with the fixed pattern yyyy-MM-dd HH:mm:ss.
     */
    public String dateFormat(long data) {
        String str = "";
        if (data == 0) {
            str = "";
        } else {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            str = sdf.format(new Date(data)).toString();
        }
        return str;
    }

    /**
     * Starts the activity for a result with the same slide animation as the startActivity helpers.
     */
    public void startAcForResult(Intent intent, int nRetCode) {
        startActivityForResult(intent, nRetCode);
        overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
    }

}
