/*
 * Shows a promo image that opens its url in the "web" bundle when clicked and slides sideways
 * between offset 0 and translateMaxX. initData hides the view when the picture url or the link url
 * is empty, or when the image fails to load; the click handler is only installed once the image is
 * ready. startRun starts an 850 ms loop on a Handler; on each tick it calls show or hide according
 * to isShow, and it reschedules while startRun is true. Callers move the view by calling setShow.
 * show and hide share one animator, and a running animation blocks a new one.
 */
package com.alvatia.bundle_basic.home_new.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.telnoren.adver_bundle.model.ModuleNewUserVO;
import com.alvatia.container.ZbjContainer;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.ZbjConvertUtils;
import com.telnoren.toolkit.cache.ZbjImageCache;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;

/**
 * 专享页面
 */
public class ExclusiveView extends AppCompatImageView {

    private Handler handler;
    private boolean startRun;
    /**
     * The hidden offset: 50dp converted to pixels, set in both constructors.
     */
    private float translateMaxX;
    private boolean isShow;
    private boolean isDelay;

    /**
     * Shared by show and hide; while it runs, neither starts another animation.
     */
    private ValueAnimator animator;


    public ExclusiveView(@NonNull Context context) {
        super(context);
        this.translateMaxX = ZbjConvertUtils.dip2px(getContext(), 50);
    }

    public ExclusiveView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.translateMaxX = ZbjConvertUtils.dip2px(getContext(), 50);
    }

    /**
     * moduleNewUserVO must be non-null, since its getters are called without a check.
     */
    public void initData(final ModuleNewUserVO moduleNewUserVO) {

        //无图片地址，则不显示
        if (TextUtils.isEmpty(moduleNewUserVO.getPicUrl())) {
            this.setVisibility(GONE);
            return;
        }

        //无跳转地址，则不显示
        if (TextUtils.isEmpty(moduleNewUserVO.getUrl())) {
            this.setVisibility(GONE);
            return;
        }

        // Returning false from both callbacks lets Glide go on with its normal handling of the
        // target.
        ZbjImageCache.getInstance().downloadImage(this, moduleNewUserVO.getPicUrl(), new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                setVisibility(GONE);
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                setVisibility(VISIBLE);
                initView(moduleNewUserVO);
                return false;
            }
        }, R.drawable.exclusive_icon);
    }

    private void initView(ModuleNewUserVO moduleNewUserVO) {
        // Installed only after the image is ready, so the view does not react to taps before it
        // has a picture.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                // The url is checked again when the view is clicked, before logging and
                // navigating.
                if (TextUtils.isEmpty(moduleNewUserVO.getUrl())) {
                    return;
                }

                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("ad_adviser", moduleNewUserVO.getUrl()));

                Bundle b = new Bundle();
                b.putString("url", moduleNewUserVO.getUrl());
                ZbjContainer.getInstance().goBundle(getContext(), "web", b);
            }
        });
    }

    public void startRun() {
        // isShow is set to true here, so the first tick after 850 ms calls show.
        startRun = true;
        setShow(true);
        // new Handler() binds to the calling thread's Looper, so startRun must be called on a
        // thread that has one, such as the main thread.
        handler = new Handler();
        loop();
    }

    public void stopRun() {
        // Only clears the flag; an already posted tick still runs once more, then does not
        // reschedule.
        startRun = false;
    }

    private void loop() {

        // Each tick runs 850 ms after the previous one was scheduled, and then schedules the next
        // one while startRun is true.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {

                if (isShow) {
                    show();
                } else {
                    hide();
                }

                if (startRun) {
                    loop();
                }
            }
        }, 850);
    }

    public void show() {
        // Posted with zero delay, so the check and the animation run on a later pass of the view's
        // message queue, not inside the caller.
        postDelayed(new Runnable() {
            @Override
            public void run() {

                if (animator != null && animator.isRunning()) {
                    return;
                }

                // Already fully shown, so nothing happens; at start the offset is 0, so show does
                // nothing until a hide has moved the view.
                if (getTranslationX() == 0) {
                    return;
                }

                // Always runs from translateMaxX to 0 over 60 ms, starting from the full offset
                // rather than from the current one.
                animator = ValueAnimator.ofFloat(translateMaxX, 0f);
                animator.setDuration(60);
                animator.setInterpolator(new LinearInterpolator());
                animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {

                        float x = (float) animation.getAnimatedValue();
                        setTranslationX(x);
                    }
                });
                animator.start();
            }
        }, 0);
    }

    /**
     * 隐藏动画
     */
    public void hide() {

        if (animator != null && animator.isRunning()) {
            return;
        }

        // Already fully hidden at translateMaxX, so no new animation starts.
        if (getTranslationX() == translateMaxX) {
            return;
        }

        // Always runs from 0 to translateMaxX over 60 ms, starting from 0 rather than from the
        // current offset.
        animator = ValueAnimator.ofFloat(0f, translateMaxX);
        animator.setDuration(60);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float x = (float) animation.getAnimatedValue();
                setTranslationX(x);
            }
        });
        animator.start();
    }

    public boolean isShow() {
        return isShow;
    }

    public void setShow(boolean show) {
        isShow = show;
    }

    public boolean isDelay() {
        return isDelay;
    }

    public void setDelay(boolean delay) {
        isDelay = delay;
    }
}
