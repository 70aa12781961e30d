/*
 * Shows a full-screen loading overlay on top of an Activity's content view, then either shrinks it
 * away on success or swaps its spinner for an error view on failure. EasyLoad owns one
 * ZBJLoadingView, which it adds to the Activity's android.R.id.content container on the first
 * show(). After that the view stays attached, and EasyLoad only toggles its visibility and
 * translation. The expected order is show() first, then success() or error(); both do nothing
 * until show() has attached the view. ZBJLoadingView wraps the inflated layout, the
 * frame-animation spinner and an optional error view supplied by the caller.
 */
package com.alvatia.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telnoren.toolkit.ZbjStringUtils;
import com.alvatia.bundle_basic.version.cache.SkinCache;
import com.alvatia.client.R;
import com.alvatia.utils.RecycleBitmap;

/**
 * 打开activity的时候全屏loading组件
 */
public class EasyLoad {

    /**
     * Sentinel for the constructor's margin argument: no top margin is applied, so the loading
     * content starts at the top of the content view.
     */
    public final static int MATCH_SCREEN = -1;
    /**
     * Sentinel meaning the top margin is the R.dimen.action_bar_height dimension; any other value
     * is taken as a margin in pixels. This is the default when the one-argument constructor is
     * used.
     */
    public final static int MAGIN_ACTIONBAR = -2;
    int maginTop = MAGIN_ACTIONBAR;

    /**
     * True once the overlay has been added to mParentView. It guards against adding the view twice
     * and makes success() and error() do nothing before the first show().
     */
    boolean mInflated = false;
    /**
     * Set by show() and cleared when a success or error animation starts; only checkZPosition()
     * reads it.
     */
    boolean mVisible = false;
    ViewGroup mParentView;
    ZBJLoadingView mTargetLoadingView;

    ViewGroup.LayoutParams params;

    public EasyLoad(Context context) {
        init(context);
    }

    public EasyLoad(Context context, int maginTop) {
        this.maginTop = maginTop;
        init(context);
    }

    /**
     * The context must be an Activity, since its window's content view becomes the parent.
     * Example: new EasyLoad(activity, 40) matches neither sentinel and sets the loading content's
     * top margin to 40 pixels.
     */
    private void init(Context context) {
        mTargetLoadingView = new ZBJLoadingView(context);
        mTargetLoadingView.setTextTip(SkinCache.getInstance().getLoadingText());
        switch (maginTop) {
            case MAGIN_ACTIONBAR:
                int height = context.getResources().getDimensionPixelSize(R.dimen.action_bar_height);
                mTargetLoadingView.setMarginTop(height);
                break;
            case MATCH_SCREEN:
                break;
            default:
                mTargetLoadingView.setMarginTop(maginTop);
                break;
        }
        // The content container is looked up once here; show() later adds the overlay to it.
        mParentView = (ViewGroup) ((Activity) context).getWindow().getDecorView().findViewById(android.R.id.content);
        params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    public EasyLoad show() {
        // The first call attaches the overlay at full size; later calls reuse it.
        if (!mInflated) {
            mParentView.addView(mTargetLoadingView, params);
            mInflated = true;
        }
        // Undoes what the error path leaves behind: there the center area was hidden and the error
        // view shown.
        mTargetLoadingView.getCenterView().setVisibility(View.VISIBLE);
        mTargetLoadingView.hiddenErrorView();
        mTargetLoadingView.setVisibility(View.VISIBLE);
        // success() moved the overlay up by its own height, so it is brought back before being
        // shown again.
        mTargetLoadingView.setTranslationY(0);
        mTargetLoadingView.start();
        mVisible = true;
        // Other views may have been added to the content container since the first show(); this
        // keeps the overlay drawn above them.
        checkZPosition();
        return this;
    }

    /**
     * 加载成功调用
     */
    public void success() {
        if (mInflated) {
            mTargetLoadingView.stop();
            slideUpInSuccess();
        }
    }

    /**
     * 加载失败调用
     */
    public void error() {
        if (mInflated) {
            mTargetLoadingView.stop();
            slideUpInError();
        }
    }

    /**
     * Delegates to ZBJLoadingView. The view starts hidden and appears only when error() finishes
     * its animation; nothing happens if the layout failed to inflate.
     */
    public void setErrorView(View view) {
        mTargetLoadingView.setErrorView(view);
    }

    private void checkZPosition() {
        if (mVisible) {
            // Child order is drawing order, so the overlay is on top only when it is the last
            // child. Otherwise it is removed and re-added at the end with full-size layout params.
            if (mParentView.indexOfChild(mTargetLoadingView) != mParentView.getChildCount() - 1) {
                ViewGroup parent = (ViewGroup) mTargetLoadingView.getParent();
                parent.removeView(mTargetLoadingView);
                mParentView.requestLayout();

                mParentView.addView(mTargetLoadingView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
        }
    }

    private void slideUpInSuccess() {
        // When an error view is currently showing, nothing is animated and mVisible stays true, so
        // the error view stays on screen.
        if (!mTargetLoadingView.isShowErrorView()) {
            // Shrinks the center view from its current scale to 20% around its own center (pivot
            // 0.5, 0.5 relative to itself) over 250 ms.
            ScaleAnimation set = new ScaleAnimation(
                    mTargetLoadingView.getCenterView().getScaleX(),
                    0.2f,
                    mTargetLoadingView.getCenterView().getScaleY(),
                    0.2f,
                    Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f);
            set.setDuration(250);
            set.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // After the shrink, the whole overlay is hidden and moved up by its own
                    // height; show() resets both.
                    mTargetLoadingView.setVisibility(View.INVISIBLE);
                    mTargetLoadingView.setTranslationY(-mTargetLoadingView.getHeight());
                }
            });
            mTargetLoadingView.getCenterView().startAnimation(set);

            mVisible = false;
        }

    }

    /**
     * Runs even if an error view is already shown, so repeated error() calls replay the shrink.
     */
    private void slideUpInError() {
        ScaleAnimation set = new ScaleAnimation(
                mTargetLoadingView.getCenterView().getScaleX(),
                0.2f,
                mTargetLoadingView.getCenterView().getScaleY(),
                0.2f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        set.setDuration(250);
        set.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Only the center area is hidden here. The overlay itself stays visible and now
                // shows the error view over the content beneath.
                mTargetLoadingView.getCenterView().setVisibility(View.INVISIBLE);
                mTargetLoadingView.showErrorView();
            }
        });
        mTargetLoadingView.getCenterView().startAnimation(set);

        mVisible = false;
    }

    /**
     * FrameLayout holding the inflated loading layout. The init flag records whether inflation
     * succeeded; setters that touch inflated views check it and do nothing when it is false.
     */
    static class ZBJLoadingView extends FrameLayout {

        private ImageView mLoading;
        private View mCenterView;
        private TextView mEasyLoadText;

        private View mErrorView;
        private boolean init;

        public ZBJLoadingView(Context context) {
            super(context);
            init();
        }

        /**
         * An OutOfMemoryError while inflating or loading the spinner drawable is caught and leaves
         * init false instead of crashing.
         */
        public void init() {
            try {
                View customView = LayoutInflater.from(getContext()).inflate(R.layout.loading_progress2, this, true);
                mLoading = (ImageView) customView.findViewById(R.id.show_img);
                mCenterView = customView.findViewById((R.id.show_rectangle));
                mLoading.setBackgroundResource(R.drawable.bajieloading);
                mEasyLoadText = (TextView) customView.findViewById(R.id.easyloading_text);

                animationDrawable = (AnimationDrawable) mLoading.getBackground();
                contentLayout = (LinearLayout) customView.findViewById(R.id.loading_bg);
                // Clickable, so touches on the loading area are consumed rather than reaching the
                // views underneath.
                contentLayout.setClickable(true);

                init = true;
            } catch (OutOfMemoryError e) {
                init = false;
            }
        }

        private LinearLayout contentLayout;
        private AnimationDrawable animationDrawable = null;

        public void start() {

            // Reloads the frame animation after stop() dropped it, but only when inflation
            // succeeded.
            if (animationDrawable == null && init) {
                mLoading.setBackgroundResource(R.drawable.bajieloading);
                animationDrawable = (AnimationDrawable) mLoading.getBackground();
            }
            if (animationDrawable != null) {
                animationDrawable.start();
            }
        }

        public void stop() {
            // The spinner is stopped and mLoading is handed to RecycleBitmap.recycleImageView. A
            // second stop() with no start() in between does nothing.
            if (animationDrawable != null) {
                // The drawable reference is cleared, so start() loads the drawable again.
                animationDrawable.stop();
                animationDrawable = null;
                RecycleBitmap.recycleImageView(mLoading);
            }
        }

        public void setErrorView(View errorView) {
            if (init) {
                // Every existing child of the loading_bg container is removed, so the error view
                // becomes its only child and replaces whatever the layout put there.
                if (contentLayout.getChildCount() > 0) {
                    contentLayout.removeAllViews();
                }
                mErrorView = errorView;
                // Starts hidden; showErrorView() makes it visible.
                mErrorView.setVisibility(View.GONE);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                contentLayout.addView(errorView, params);
            }
        }

        /**
         * Based on the container's child count, not on mErrorView, so it is true whenever
         * loading_bg has any child.
         */
        public boolean isSetErrorView() {
            return contentLayout.getChildCount() > 0;
        }

        public View getCenterView() {
            return mCenterView;
        }

        public void showErrorView() {
            if (null != mErrorView) {
                mErrorView.setVisibility(View.VISIBLE);
            }
        }

        public void hiddenErrorView() {
            if (null != mErrorView) {
                mErrorView.setVisibility(View.GONE);
            }
        }

        public boolean isShowErrorView() {
            return mErrorView != null && mErrorView.getVisibility() == View.VISIBLE;
        }

        /**
         * Sets the top margin of the loading_bg container in pixels; it is ignored if inflation
         * failed.
         */
        public void setMarginTop(int maginTop) {
            if (init) {
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) contentLayout.getLayoutParams();
                params.topMargin = maginTop;
                contentLayout.setLayoutParams(params);
            }
        }

        public void setTextTip(String textTip) {
            if (init) {
                // A tip that ZbjStringUtils.isEmpty reports as empty keeps the layout's own text.
                if (!ZbjStringUtils.isEmpty(textTip)) {
                    mEasyLoadText.setText(textTip);
                }
            }

        }
    }
}
