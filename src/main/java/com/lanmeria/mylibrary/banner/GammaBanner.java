/*
 * A full-width carousel built on a FrameLayout: a custom pager fills the view, and a strip along
 * the bottom holds a single-line tip text and a row of indicator dots. The constructor applies
 * defaults, then XML attributes, then builds the child views. Callers then pass the pages with
 * setViews or setViewsAndTips and call build(). build() sizes the banner from the screen width,
 * creates the dots, installs the adapter and a page listener, and starts auto-play. In auto-play
 * mode the list carries one extra page at each end, and the listener jumps silently from those to
 * the matching real page so scrolling looks endless. A Handler message re-posts itself each
 * interval to advance the page, and touch, visibility and detach events stop or restart it.
 */
package com.lanmeria.mylibrary.banner;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanmeria.mylibrary.R;
import com.lanmeria.mylibrary.banner.transformer.DefaultTransformer;

import java.util.List;

public class GammaBanner extends FrameLayout {
    /**
     * Message code for auto-play ticks; the handler ignores any other code, and removeMessages
     * uses it to cancel pending ticks.
     */
    private static final int AUTO_PLAY_MSG_WHAT = 100;
    private static final String TAG = GammaBanner.class.getSimpleName();
    public GammaViewPager mInnerViewPager;
    private TextView mTipTv;
    private LinearLayout mPointContainerLl;
    //点容器左右padding
    private int mPointContainerPaddingLeftAndRight;
    //点的资源id
    private int mPointResourceId;
    //点的上下margin
    private int mPointMarginTopBottom;
    //点的左右margin
    private int mPointMarginLeftAndRight;
    //点容器背景
    private Drawable mPointContainerBgDrawable;
    //点数
    private int mIndicatorCount;
    //banner和点容器的关系默认是居中
    private int mPointGravity;
    //是否自动播放
    private boolean mIsAutoPlayBol = true;
    //是否有提示语
    private boolean mIsTipExistBol = false;
    //banner尺寸比例，宽/高
    private float mBannerRatio = 3;
    //页面切换间隔
    private int mPageChangeDuration = 800;
    //自定义播放间隔
    private int mAutoPlayInterval = 3000;
    //标题文本的颜色
    private int mTipTextColor = Color.GRAY;
    //标题文本尺寸
    private int mTipTextSize;
    private List<? extends View> mViewList;
    private List<String> mTipList;
    private ViewPager.OnPageChangeListener mPageChangeListener;
    /**
     * Index last requested through setCurrentItem or reset by AutoPageChangeListener; each
     * auto-play tick advances from this value, so it must stay in step with the pager.
     */
    public int mCurrentPosition;
    /**
     * Each tick advances one page and posts the next tick, so one message chain keeps itself
     * running; the chain ends once auto-play is off, the list is null, or the list has three or
     * fewer views. The no-argument Handler binds to the Looper of the thread that constructs the
     * banner.
     */
    private Handler mAutoPlayHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            Log.d(GammaBanner.class.getSimpleName(), "mInnerViewPager:" + mInnerViewPager);
            Log.d(GammaBanner.class.getSimpleName(), "mViewList" + String.valueOf(mViewList));
            // More than three views means at least two real pages plus the two extra end pages;
            // with one real page (list size 3) nothing advances and the chain stops.
            if (msg.what == AUTO_PLAY_MSG_WHAT && mIsAutoPlayBol && mViewList != null && mViewList.size() > 3) {
                setCurrentItem(mCurrentPosition + 1);
                mAutoPlayHandler.sendEmptyMessageDelayed(AUTO_PLAY_MSG_WHAT, mAutoPlayInterval);
            }
        }
    };

    public GammaBanner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Defaults are set first so XML attributes can override them, and initView runs last because
     * it reads the resulting fields.
     */
    public GammaBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initDefaultAttrs(context);
        initCustomAttrs(context, attrs);
        initView(context);
    }

    /**
     * 初始化自定义的属性和某些自定义的值
     *
     * @param context
     * @param attrs
     */
    private void initCustomAttrs(Context context, AttributeSet attrs) {
        // Only attributes actually present are visited through getIndexCount, so fields for absent
        // attributes keep their defaults; recycle releases the array once all values are copied
        // out.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.GammaBanner);
        int indexCount = typedArray.getIndexCount();
        for (int i = 0; i < indexCount; i++) {
            int attr = typedArray.getIndex(i);
            initCustomAttr(attr, typedArray);
        }
        typedArray.recycle();
    }

    /**
     * Each branch passes the current field value as the fallback, so a missing or unreadable value
     * leaves the default in place; the point drawable falls back to the selector resource instead.
     */
    private void initCustomAttr(int attr, TypedArray typedArray) {
        if (attr == R.styleable.GammaBanner_banner_ratio) {
            mBannerRatio = typedArray.getFloat(attr, mBannerRatio);
        } else if (attr == R.styleable.GammaBanner_banner_is_auto_play) {
            mIsAutoPlayBol = typedArray.getBoolean(attr, mIsAutoPlayBol);
        } else if (attr == R.styleable.GammaBanner_banner_auto_play_interval) {
            mAutoPlayInterval = typedArray.getInt(attr, mAutoPlayInterval);
        } else if (attr == R.styleable.GammaBanner_banner_page_change_duration) {
            mPageChangeDuration = typedArray.getInt(attr, mPageChangeDuration);
        } else if (attr == R.styleable.GammaBanner_point_container_bg) {
            mPointContainerBgDrawable = typedArray.getDrawable(attr);

        } else if (attr == R.styleable.GammaBanner_point_drawable) {
            mPointResourceId = typedArray.getResourceId(attr, R.drawable.selector_banner_point);

        } else if (attr == R.styleable.GammaBanner_point_container_padding_left_and_right) {
            mPointContainerPaddingLeftAndRight = typedArray.getDimensionPixelSize(attr, mPointContainerPaddingLeftAndRight);

        } else if (attr == R.styleable.GammaBanner_point_margin_top_bottom) {
            mPointMarginTopBottom = typedArray.getDimensionPixelSize(attr, mPointMarginTopBottom);

        } else if (attr == R.styleable.GammaBanner_point_margin_left_right) {
            mPointMarginLeftAndRight = typedArray.getDimensionPixelSize(attr, mPointMarginLeftAndRight);

        } else if (attr == R.styleable.GammaBanner_point_gravity) {
            // Read as a plain integer and matched against Gravity.LEFT and Gravity.RIGHT in
            // initView; any other value centers the dots.
            mPointGravity = typedArray.getInt(attr, mPointGravity);

        }
    }

    /**
     * 初始化默认值
     *
     * @param context
     */
    private void initDefaultAttrs(Context context) {

        // The pager is created here, before XML attributes are read; its page-change duration is
        // applied again on build().
        mInnerViewPager = new GammaViewPager(context);
        //设置mInnerViewPager的持续时间
        mInnerViewPager.setPageChangeDuration(mPageChangeDuration);
        //设置交互动画
        mInnerViewPager.setPageTransformer(true, new DefaultTransformer());
        //点容器默认布局透明
        mPointContainerBgDrawable = new ColorDrawable(Color.alpha(0));
        // dp2px truncates the result, so at density 2.0 this gives 20px and at density 1.5 it
        // gives 15px.
        mPointContainerPaddingLeftAndRight = dp2px(context, 10);
        //点顶部和底部的留白
        mPointMarginTopBottom = dp2px(context, 3);
        //点的左右留白
        mPointMarginLeftAndRight = dp2px(context, 6);
        mPointResourceId = R.drawable.selector_banner_point;
    }

    /**
     * 初始化页面
     *
     * @param context
     */
    private void initView(Context context) {
        // The pager is added first so the bottom strip, added after it, draws on top of the pages.
        addView(mInnerViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        RelativeLayout bottomContainerRl = new RelativeLayout(context);
        //兼容以前的版本
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            bottomContainerRl.setBackground(mPointContainerBgDrawable);
        } else {
            bottomContainerRl.setBackgroundDrawable(mPointContainerBgDrawable);
        }
        bottomContainerRl.setPadding(mPointContainerPaddingLeftAndRight, 0, mPointContainerPaddingLeftAndRight, 0);
        FrameLayout.LayoutParams bottomContainerLp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        //显示在底部
        bottomContainerLp.gravity = Gravity.BOTTOM;
        addView(bottomContainerRl, bottomContainerLp);
        //显示标题的控件
        mTipTv = new TextView(context);
        mTipTv.setGravity(Gravity.CENTER_HORIZONTAL);
        mTipTv.setSingleLine();
        mTipTv.setEllipsize(TextUtils.TruncateAt.END);

        mTipTv.setTextColor(mTipTextColor);
        mTipTv.setTextSize(mTipTextSize);
        RelativeLayout.LayoutParams tipLp = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        bottomContainerRl.addView(mTipTv, tipLp);

        //存放标示点的容器
        mPointContainerLl = new LinearLayout(context);
        // The id lets the tip text be placed RIGHT_OF or LEFT_OF the dot container.
        mPointContainerLl.setId(R.id.banner_point_container_id);
        mPointContainerLl.setOrientation(LinearLayout.HORIZONTAL);
        //添加标示点的位置容器
        RelativeLayout.LayoutParams pointContainerLp = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        bottomContainerRl.addView(mPointContainerLl, pointContainerLp);
        //根据标记点的容器的位置显示控件
        switch (mPointGravity) {
            case Gravity.LEFT:
                pointContainerLp.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                tipLp.addRule(RelativeLayout.RIGHT_OF, R.id.banner_point_container_id);
                break;
            case Gravity.RIGHT:
                pointContainerLp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                tipLp.addRule(RelativeLayout.LEFT_OF, R.id.banner_point_container_id);
                break;
            default:
                pointContainerLp.addRule(RelativeLayout.CENTER_IN_PARENT);
                tipLp.addRule(RelativeLayout.LEFT_OF, R.id.banner_point_container_id);
                break;

        }

    }

    /**
     * 设置viewList和tipList
     *
     * @param viewList
     * @param tipList
     */

    public void setViewsAndTips(@NonNull List<? extends View> viewList, @NonNull List<String> tipList) {
        // Only the references are stored; nothing is shown until build(). setTips passes null
        // views, which clears any stored list, so a later build() does nothing.
        mViewList = viewList;
        mTipList = tipList;
    }

    /**
     * 设置viewList
     *
     * @param viewList
     */
    public void setViews(@NonNull List<? extends View> viewList) {
        setViewsAndTips(viewList, null);
    }

    /**
     * 设置tipList
     *
     * @param tipList
     */
    public void setTips(@NonNull List<String> tipList) {
        setViewsAndTips(null, tipList);
    }

    /**
     * 生成banner
     */

    public void build() {
        // With no view list, build() does nothing. build() can be called again: initPoints clears
        // old dots and pages, initViewPager swaps the listener, and startAutoPlay cancels pending
        // ticks before posting a new one, so message chains do not stack.
        Log.d(GammaBanner.class.getSimpleName(), "build mViewList" + mViewList);
        if (mViewList != null) {
            //banner尺寸
            initBannerSize();
            //标示点
            initPoints();
            //简单的设置Viewpager
            initViewPager();
            //自动播放时从1的位置开始，否则从0开始
            setCurrentItem(mIsAutoPlayBol ? 1 : 0);
            //是否自动播放
            checkAutoPlay();
        }
    }

    /**
     * 自定义策略切换到指定的item，默认采用平滑切换
     *
     * @param item 切换到指定位置
     */

    private void setCurrentItem(int item) {
        // ViewPager.setCurrentItem(int) scrolls smoothly once the pager has been laid out. The
        // stored index is updated first so the handler and the auto listener read the same
        // position.
        mCurrentPosition = item;
        mInnerViewPager.setCurrentItem(item);
    }

    /**
     * 设置banner尺寸
     */
    private void initBannerSize() {
        // Example: with a screen width of 1080 and a ratio of 3, the height is 360.
        // getLayoutParams() must already be non-null, so build() has to run after the banner has
        // layout params, for example after inflation or addView.
        int screenWidth = getScreenWidth();
        int viewHeight = (int) (screenWidth / mBannerRatio);
        getLayoutParams().height = viewHeight;
        getLayoutParams().width = screenWidth;
    }

    /**
     * 判断是否自动播放,默认是从1的位置开始播放
     */
    private void checkAutoPlay() {
        //设置圆点的选择器
        switchPoint(0);
        if (mIsAutoPlayBol) {
            //开始自动播放
            startAutoPlay();
        }
    }

    /**
     * 开始自动播放
     */
    private void startAutoPlay() {
        //开始之前要重置
        stopAutoPlay();
        if (mIsAutoPlayBol) {
            mAutoPlayHandler.sendEmptyMessageDelayed(AUTO_PLAY_MSG_WHAT, mAutoPlayInterval);
        }
    }

    /**
     * 停止自动播放
     */
    private void stopAutoPlay() {
        // Removes every pending tick with this code, so no advance fires until startAutoPlay posts
        // again.
        if (mIsAutoPlayBol) {
            //停止自动播放
            mAutoPlayHandler.removeMessages(AUTO_PLAY_MSG_WHAT);
        }
    }

    /**
     * 按下事件时是否播放
     *
     * @param ev
     * @return
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // ACTION_DOWN pauses auto-play so it does not fight a drag; UP or CANCEL restarts it with
        // a full interval. The event is always passed on to super, so the pager still scrolls.
        switch (ev.getAction()) {
            //去除消息
            case MotionEvent.ACTION_DOWN:
                stopAutoPlay();
                break;
            //抬起手指后发送消息
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                startAutoPlay();
                break;
            default:
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // VISIBLE restarts and INVISIBLE pauses; GONE matches neither case and leaves the current
        // state. changedView may be an ancestor, since visibility changes of parents are also
        // delivered here.
        switch (visibility
                ) {
            case VISIBLE:
                startAutoPlay();
                break;
            case INVISIBLE:
                stopAutoPlay();
                break;

        }
    }

    /**
     * 移除依附
     */
    @Override
    protected void onDetachedFromWindow() {
        // Clearing pending ticks keeps the handler from advancing a banner that is no longer on
        // screen.
        super.onDetachedFromWindow();
        stopAutoPlay();
    }

    /**
     * 初始化标示点
     */
    private void initPoints() {
        mPointContainerLl.removeAllViews();
        //清空所有的viewpager
        mInnerViewPager.removeAllViews();
        Log.d(TAG, "initPoints:" + mViewList);
        //创建标示点，自动播放时viewList首尾各多出一个view
        if (mIsAutoPlayBol) {
            // Example: in auto mode a list of 5 views gives 3 dots. With fewer than 2 views the
            // count is negative, the loop never runs, and no dots are shown.
            mIndicatorCount = mViewList.size() - 2;
        } else {
            mIndicatorCount = mViewList.size();
        }

        // One LayoutParams object is shared by every dot, since they all use the same margins.
        LinearLayout.LayoutParams llp = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        llp.setMargins(mPointMarginLeftAndRight, mPointMarginTopBottom, mPointMarginLeftAndRight, mPointMarginTopBottom);
        for (int i = 0; i < mIndicatorCount; i++) {
            ImageView imageView = new ImageView(getContext());
            //设置边距
            imageView.setLayoutParams(llp);
            //设置图片
            imageView.setImageResource(mPointResourceId);
            mPointContainerLl.addView(imageView);
        }
    }

    /**
     * 初始化ViewPager
     */
    private void initViewPager() {
        //设置预加载的页数
        mInnerViewPager.setOffscreenPageLimit(3);
        // Applied here as well because the value may have changed through XML or
        // setmPageChangeDuration since construction.
        mInnerViewPager.setPageChangeDuration(mPageChangeDuration);
        //设置适配器
        mInnerViewPager.setAdapter(new PageAdapter());
        // The previous listener is detached before a new one goes in: the auto listener sits in
        // the single setOnPageChangeListener slot, so it is cleared with null, while the other
        // kind was added to the listener list, so it is removed from there.
        if (mPageChangeListener instanceof AutoPageChangeListener) {
            mInnerViewPager.setOnPageChangeListener(null);
        } else {
            mInnerViewPager.removeOnPageChangeListener(mPageChangeListener);
        }
        if (mIsAutoPlayBol) {
            //根据banner的index位置判断要显示的点的位置
            mPageChangeListener = new AutoPageChangeListener();
            mInnerViewPager.setOnPageChangeListener(mPageChangeListener);
        } else {
            mPageChangeListener = new PageChangeListener();
            mInnerViewPager.addOnPageChangeListener(mPageChangeListener);
        }
    }

    /**
     * 真实的滚动的监听
     */
    private final class PageChangeListener extends ViewPager.SimpleOnPageChangeListener {

        /**
         * The adapter count equals the list size, so position % size is just position, and dot i
         * matches page i.
         */
        @Override
        public void onPageSelected(int position) {
            //设置点的位置
            switchPoint(position % mViewList.size());
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels);

        }
    }

    /**
     * 实现自动切换的监听器，由于首尾多了view所以这里要处理和普通banner不同的position
     * 这里主要时index位置及页面跳转判断
     */
    private final class AutoPageChangeListener implements ViewPager.OnPageChangeListener {

        /**
         * Example with 3 dots and 5 views (indices 0 to 4): page 0 lights dot 2, page 4 lights dot
         * 0, and page 2 lights dot 1. Storing the position makes the next auto tick continue from
         * a page the user swiped to.
         */
        @Override
        public void onPageSelected(int position) {
            //滚动到指定的页面，切换的时候紧急处理跳转的位置
            setCurrentItem(position);
            if (position <= 0) {
                //首部多出的view对应最后一个圆点
                switchPoint(mIndicatorCount - 1);
            } else if (position >= mIndicatorCount + 1) {
                //尾部多出的view对应第一个圆点
                switchPoint(0);
            } else {
                //设置圆点
                switchPoint((position - 1) % mViewList.size());
            }

        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        /**
         * Example with 3 dots: landing on 0 jumps to 3, and landing on 4 jumps to 1, without
         * animation. Waiting for SCROLL_STATE_IDLE keeps the jump from cutting into the running
         * scroll, and the end pages must look like the real pages they stand for so the jump is
         * not visible.
         */
        @Override
        public void onPageScrollStateChanged(int state) {
            //滚动状态发生改变后
            if (state == ViewPager.SCROLL_STATE_IDLE) {
                //由开始位置向上滚动
                if (mCurrentPosition <= 0) {
                    //切换到count索引的位置
                    mInnerViewPager.setCurrentItem(mIndicatorCount, false);
                    mCurrentPosition = mIndicatorCount;
                } else if (mCurrentPosition >= mIndicatorCount + 1) {
                    //切换到1的位置
                    mInnerViewPager.setCurrentItem(1, false);
                    mCurrentPosition = 1;
                }
            }

        }
    }

    /**
     * 设置标示点的切换
     *
     * @param position
     */
    private void switchPoint(int position) {
        // A position outside 0 to count-1, such as -1, leaves every dot disabled.
        for (int i = 0; i < mPointContainerLl.getChildCount(); i++) {
            View childView = mPointContainerLl.getChildAt(i);
            if (position == i) {
                childView.setEnabled(true);
            } else {
                childView.setEnabled(false);
            }
        }

    }

    /**
     * ViewPager的适配器
     */

    private final class PageAdapter extends PagerAdapter {
        /**
         * Each page is the caller's own view, added to the container and returned as its key, so
         * isViewFromObject compares by identity. Because getCount equals the list size, position %
         * size is always position, and each view is added at most once at a time.
         */
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            //中间的实际图片
            View actualView = mViewList.get(position % mViewList.size());
            container.addView(actualView);
            return actualView;

        }


        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {

            // Removing the view lets the same view be added again when its page comes back within
            // the offscreen limit.
            container.removeView((View) object);

        }

        @Override
        public int getCount() {
            return mViewList.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }


    /**
     * Returns the full display width in pixels, not the parent's width, so the banner is sized as
     * if it spans the whole screen.
     */
    private int getScreenWidth() {
        DisplayMetrics display = new DisplayMetrics();
        WindowManager w = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        w.getDefaultDisplay().getMetrics(display);
        return display.widthPixels;
    }

    /**
     * dp转化成px
     *
     * @param context
     * @param dp
     * @return
     */
    private static int dp2px(Context context, float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    /**
     * sp转化成px
     *
     * @param context
     * @param sp
     * @return
     */
    private static int sp2px(Context context, float sp) {
        // Unlike dp2px, this scales with the user's font-size setting as well as density, and it
        // also truncates toward zero.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context.getResources().getDisplayMetrics());
    }

    /**
     * These setters only store values. The auto-play flag, interval, duration, ratio, point
     * resource and point margins take effect at the next build(). Turning auto-play on or off also
     * changes whether the list must carry the two extra end pages.
     */
    public void setmIsAutoPlayBol(boolean mIsAutoPlayBol) {
        this.mIsAutoPlayBol = mIsAutoPlayBol;
    }

    public void setmIsTipExistBol(boolean mIsTipExistBol) {
        this.mIsTipExistBol = mIsTipExistBol;
    }

    public void setmPageChangeDuration(int mPageChangeDuration) {
        this.mPageChangeDuration = mPageChangeDuration;
    }

    public void setmAutoPlayInterval(int mAutoPlayInterval) {
        this.mAutoPlayInterval = mAutoPlayInterval;
    }

    /**
     * The container background, padding, dot gravity, tip color and tip size are read only in
     * initView during construction, so setting them afterwards does not change the views already
     * built.
     */
    public void setmPointContainerBgDrawable(Drawable mPointContainerBgDrawable) {
        this.mPointContainerBgDrawable = mPointContainerBgDrawable;
    }

    public void setmPointContainerPaddingLeftAndRight(int mPointContainerPaddingLeftAndRight) {
        this.mPointContainerPaddingLeftAndRight = mPointContainerPaddingLeftAndRight;
    }

    public void setmPointMarginTopBottom(int mPointMarginTopBottom) {
        this.mPointMarginTopBottom = mPointMarginTopBottom;
    }

    public void setmPointMarginLeftAndRight(int mPointMarginLeftAndRight) {
        this.mPointMarginLeftAndRight = mPointMarginLeftAndRight;
    }

    public void setmPointResourceId(int mPointResourceId) {
        this.mPointResourceId = mPointResourceId;
    }

    public void setmPointGravity(int mPointGravity) {
        this.mPointGravity = mPointGravity;
    }

    public void setmTipTextColor(int mTipTextColor) {
        this.mTipTextColor = mTipTextColor;
    }

    public void setmTipTextSize(int mTipTextSize) {
        this.mTipTextSize = mTipTextSize;
    }

    public void setmBannerRatio(float mBannerRatio) {
        this.mBannerRatio = mBannerRatio;
    }
}
