/*
 * Shows a promotional image on the category page that slides horizontally between a shown and a
 * tucked-away position. showView makes it visible, starts a Handler loop and loads the image.
 * Every 850 ms the loop slides the image in when isShow is true and out when it is false. The
 * click-through to the web bundle is wired only after the image is ready. The close button hides
 * the view, sets it GONE and saves the promotion setting as false.
 */
package com.alvatia.bundle_category_v2.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.alvatia.container.ZbjContainer;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.ZbjConvertUtils;
import com.telnoren.toolkit.cache.ZbjImageCache;
import com.alvatia.bundle_category_v2.model.CategoryPageVO;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;
import com.alvatia.config.Settings;

/**
 * 分类页新用户推广入口，可横向收起
 */
public class CategoryExclusiveView extends LinearLayout {
    private ImageView closeView;
    private ImageView showImageView;
    private ValueAnimator animator;
    private Handler handler;
    /**
     * Tucked-away offset of 50 dp in pixels, e.g. 150 px at 3x density; translationX moves between
     * 0 (shown) and this value.
     */
    private float translateMaxX;
    private boolean startRun;
    /**
     * isShow picks the direction of each loop tick, while startRun keeps the loop going.
     */
    private boolean isShow;
    private boolean isDelay;

    public CategoryExclusiveView(@NonNull Context context) {
        super(context);
        initView();
    }

    public CategoryExclusiveView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView(){
        translateMaxX = ZbjConvertUtils.dip2px(getContext(),50);
        LayoutInflater.from(getContext()).inflate(R.layout.layout_category_exclusive_view, this, true);
        closeView = (ImageView) this.findViewById(R.id.catogory_exclusive_close);
        showImageView = (ImageView) this.findViewById(R.id.catogory_exclusive_image);
        // Closing stops the showing but not the loop: later ticks call hide, which returns early
        // once the view sits at translateMaxX.
        closeView.setOnClickListener(v -> {
            setDelay(false);
            setShow(false);
            hide();
            setVisibility(GONE);
            Settings.saveSmallCategoryPromotion(false);

        });
    }

    public void showView(CategoryPageVO.CategoryActivityVO categoryActivityVO) {
        // Returns without showing anything unless Settings.hideSmallCategoryPromotion() is true
        // and a VO is given.
        if (!Settings.hideSmallCategoryPromotion() || categoryActivityVO == null){
            return;
        }
        final String imgUrl = categoryActivityVO.imgUrl;
        final String linkUrl = categoryActivityVO.linkUrl;
        setVisibility(View.VISIBLE);
        startRun();
        // Both Glide callbacks return false, so Glide still applies the result to the target. The
        // click handler is installed only on success, so a failed load leaves the view without
        // one. With an empty linkUrl a click does nothing; otherwise the click is logged and the
        // url is opened in the web bundle.
        ZbjImageCache.getInstance().downloadImage(showImageView, imgUrl, new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                CategoryExclusiveView.this.setOnClickListener((View v)->{
                    if (TextUtils.isEmpty(linkUrl)){
                        return;
                    }
                    ZbjClickManager.getInstance().insertNormalLog(new ClickElement("ad_adviser",linkUrl));
                    Bundle bundle = new Bundle();
                    bundle.putString("url",linkUrl);
                    ZbjContainer.getInstance().goBundle(getContext(), "web", bundle);
                });
                return false;
            }
        }, R.drawable.newuser_small_ico);
    }

    public void startRun(){
        startRun = true;
        setShow(true);
        // new Handler() binds to the calling thread's Looper, so startRun must be called from a
        // thread that has one, such as the main thread.
        handler = new Handler();
        loop();
    }

    public void stopRun(){
        startRun = false;
    }

    private void loop(){
        // Each tick re-posts itself while startRun is true, so after stopRun the pending tick runs
        // once more and then the loop ends.
        handler.postDelayed(()->{
            if (isShow()){
                show();
            }else {
                hide();
            }
            if (startRun){
                loop();
            }
        }, 850);
    }

    public void show() {
        // show posts its work with no delay, while hide runs at once. Both skip when an animation
        // is running or the view is already at its target; for example, show does nothing at
        // translation 0.
        postDelayed(()->{
            if (animator!= null && animator.isRunning()) {
                return;
            }
            if (getTranslationX() == 0) {
                return;
            }
            // Slides from translateMaxX to 0 in 60 ms at a constant rate, writing each animated
            // value to translationX.
            animator = ValueAnimator.ofFloat(translateMaxX, 0);
            animator.setDuration(60);
            animator.setInterpolator(new LinearInterpolator());
            animator.addUpdateListener(animation -> {
                float value = (float) animation.getAnimatedValue();
                CategoryExclusiveView.this.setTranslationX(value);
            });
            animator.start();
        }, 0);

    }

    public void hide() {
        if (animator != null && animator.isRunning()) {
            return;
        }
        if (getTranslationX() == translateMaxX) {
            return;
        }
        animator = ValueAnimator.ofFloat(0, translateMaxX);
        animator.setDuration(60);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(animation -> {
            float value = (float) animation.getAnimatedValue();
            CategoryExclusiveView.this.setTranslationX(value);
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
