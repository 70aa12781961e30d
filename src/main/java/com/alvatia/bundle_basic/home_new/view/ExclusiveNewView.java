/*
 * Shows a small new-user promo badge that periodically slides in or out. showExclusiveView uses a
 * given config or fetches one. updateView then asks whether the new-user gift is complete, hiding
 * the badge if so and otherwise calling showView. showView makes the badge visible when the user
 * still qualifies, starts the tick loop and loads the ad image through AdImageRequestListener.
 * Every 850 ms the loop slides the badge to translation 0 or out by 50dp according to isShow. The
 * close button forces the hidden state and marks the activity as dismissed.
 */
package com.alvatia.bundle_basic.home_new.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.tianpeng.client.tina.Tina;
import com.tianpeng.client.tina.TinaException;
import com.tianpeng.client.tina.callback.TinaSingleCallBack;
import com.telnoren.toolkit.ZbjConvertUtils;
import com.telnoren.toolkit.cache.ZbjImageCache;
import com.alvatia.bundle_basic.home_new.model.GetHomePopRequest;
import com.alvatia.bundle_basic.home_new.model.HomePopResponse;
import com.alvatia.bundle_basic.user.model.NewUserGiftCompleteRequest;
import com.alvatia.bundle_basic.user.model.NewUserGiftCompleteResponse;
import com.alvatia.bundle_basic.user.utils.UserUtils;
import com.alvatia.client.R;

public class ExclusiveNewView extends LinearLayout{

    /**
     * Pixel offset of the slid-out position, converted from 50dp.
     */
    private float translateMaxX;
    private Handler handler;
    /**
     * Read at the end of each tick; false stops the chain from re-posting.
     */
    private boolean startRun;
    /**
     * Shared by show and hide so neither starts while the other's animation runs.
     */
    private ValueAnimator animator;
    /**
     * The target state each tick applies: true slides in, false slides out.
     */
    private boolean isShow;
    private boolean isDelay;

    private ImageView closeView;
    private ImageView showImageView;

    private HomePopResponse.PopConfig config;

    public ExclusiveNewView(@NonNull Context context) {
        super(context);
        initView();
    }

    public ExclusiveNewView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        translateMaxX = ZbjConvertUtils.dip2px(getContext(), 50);
        LayoutInflater.from(getContext()).inflate(R.layout.layout_index_exclusive_new_view,this,true);

        closeView = (ImageView) findViewById(R.id.exclusive_close);
        showImageView = (ImageView) findViewById(R.id.exclusive_image);

        // startRun stays true here, so ticks continue, but with isShow false they keep calling
        // hide, which returns early once the badge is fully out.
        closeView.setOnClickListener(v -> {
            setDelay(false);
            setShow(false);
            hide();
            setVisibility(GONE);
            // 关闭弹层 活动标记已消失
            UserUtils.setNewActivityData();
        });
    }

    public void showExclusiveView(HomePopResponse.PopConfig config){
        this.config = config;
        // A null config triggers a fetch that comes back into updateView on success.
        if(this.config == null){
            getNewUserPopConfig();
        }else{
            updateView();
        }
    }

    private void updateView(){

        if(config == null){
            return;
        }

        Tina.build().call(new NewUserGiftCompleteRequest()).callBack(new TinaSingleCallBack<NewUserGiftCompleteResponse>() {
            @Override
            public void onSuccess(NewUserGiftCompleteResponse response) {
                // Only data equal to 1 counts as complete; a null response or null data shows the
                // badge.
                if(response != null && response.data != null && response.data == 1){
                    setVisibility(GONE);
                }else{
                    if(config != null){
                        showView();
                    }
                }
            }

            @Override
            public void onFail(TinaException e) {
                // A failed check still shows the badge.
                showView();
            }
        }).request();

    }


    public void getNewUserPopConfig() {
        GetHomePopRequest request = new GetHomePopRequest();
        Tina.build().call(request).callBack(new TinaSingleCallBack<HomePopResponse>() {
            @Override
            public void onSuccess(HomePopResponse response) {
                // With null data nothing changes, and a failed request is ignored as well, so the
                // badge keeps its current visibility.
                if (response.data != null) {
                    config = response.data;
                    updateView();
                }
            }

            @Override
            public void onFail(TinaException e) {

            }
        }).request();
    }

    private void showView(){

        if(config == null){
            return;
        }

        String smallAdImagesUrl = config.smallAdImagesUrl;
        final String adLinkUrl = config.adLinkUrl;

        // The image is downloaded even when the badge stays gone, so its click handler is set
        // either way.
        if(UserUtils.showNewActivityView()){
            setVisibility(VISIBLE);
            startRun();
        }else{
            setVisibility(GONE);
        }
        ZbjImageCache.getInstance().downloadImage(showImageView, smallAdImagesUrl,new AdImageRequestListener(this,adLinkUrl),R.drawable.newuser_small_ico);
    }

    /**
     * Each call makes a new Handler on the calling thread's looper and starts its own tick chain.
     */
    public void startRun(){
        startRun = true;
        setShow(true);
        handler = new Handler();
        loop();
    }

    public void stopRun(){
        startRun = false;
    }

    /**
     * Each tick re-posts itself after acting, so stopRun ends the chain after at most one more
     * tick.
     */
    private void loop(){
        handler.postDelayed(() -> {
            if(isShow()){
                show();
            }else{
                hide();
            }
            if(startRun){
                loop();
            }
        },850);
    }

    public void show(){
        postDelayed(new Runnable() {
            @Override
            public void run() {
                if(animator != null && animator.isRunning()){
                    return;
                }
                // Translation 0 means the badge is already fully in, so nothing starts.
                if(getTranslationX() == 0){
                    return;
                }
                // Slides from the 50dp offset to 0 over 60 ms, linearly.
                animator = ValueAnimator.ofFloat(translateMaxX,0);
                animator.setDuration(60);
                animator.setInterpolator(new LinearInterpolator());
                animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        setTranslationX((Float) animation.getAnimatedValue());
                    }
                });
                animator.start();
            }
        },0);

    }

    public void hide(){
        if(animator != null && animator.isRunning()){
            return;
        }
        // Exact equality with the offset means the badge is already fully out.
        if(getTranslationX() == translateMaxX){
            return;
        }
        animator = ValueAnimator.ofFloat(0, translateMaxX);
        animator.setDuration(60);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(animation -> setTranslationX((Float) animation.getAnimatedValue()));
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
