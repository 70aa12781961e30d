/*
 * Builds a button-like view: a transparent horizontal LinearLayout holding one RelativeLayout,
 * which centres a TextView and places an ImageView just to its right. A quick tap on the button
 * makes the image visible and starts an animation on it. Background, gravity and size calls go to
 * the inner layout, not the outer one. startLoading and stopLoading keep the image visibility, the
 * animation and the isLoading flag in step.
 */
package com.alvatia.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alvatia.client.R;

/**
 * Text size, colour and background setters act on the views that initView creates, so both
 * constructors must call initView before any of them is used.
 */
public class LoadingButtonView extends LinearLayout {
    private RelativeLayout buttonLayout;
    private TextView buttonText;
    private ImageView imageView;
    private Context context;
    private boolean isLoading = false;
    private boolean loadEnable = true;
    private boolean buttonEnable = true;

    public LoadingButtonView(Context context) {
        super(context);
        this.context = context;
        this.setOrientation(LinearLayout.HORIZONTAL);
        this.addView(initView());
    }

    public LoadingButtonView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        this.setOrientation(LinearLayout.HORIZONTAL);
        this.addView(initView());
    }

    /**
     * The inner layout fills this view. The image is a square whose side equals the TextView's
     * default text size in pixels. It starts GONE with the default drawable already set.
     */
    private View initView() {
        buttonLayout = new RelativeLayout(context);
        LinearLayout.LayoutParams layoutParams = new LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        buttonLayout.setLayoutParams(layoutParams);
        buttonLayout.setBackgroundColor(Color.TRANSPARENT);

        RelativeLayout.LayoutParams layoutParams1 = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // -1 is RelativeLayout.TRUE, which switches on verb rules such as CENTER_IN_PARENT.
        layoutParams1.addRule(RelativeLayout.CENTER_IN_PARENT, -1);
        buttonText = new TextView(context);
        // The text needs an id so the image can be placed with RIGHT_OF.
        buttonText.setId(R.id.tag_first);
        float textSize = buttonText.getTextSize();

        RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(
                (int) textSize, (int) textSize);
        layoutParams2.addRule(RelativeLayout.RIGHT_OF, buttonText.getId());
        layoutParams2.addRule(RelativeLayout.CENTER_VERTICAL, -1);

        imageView = new ImageView(context);
        imageView.setVisibility(View.GONE);

        setAnimRatateDrawable(null);
        buttonLayout.addView(buttonText, layoutParams1);
        buttonLayout.addView(imageView, layoutParams2);
        return buttonLayout;
    }
    /**
     * Width and height are in dp: at density 2.0, setButtonLayoutParams(100, 40) gives 200 by 80
     * px.
     */
    public void setButtonLayoutParams(int width,int height){
        LayoutParams layoutParams1 = new LayoutParams(
                (int) dpValue(width), (int) dpValue(height));
        buttonLayout.setLayoutParams(layoutParams1);
    }
    @Override
    public void setGravity(int gravity){
        // This can run before initView has created buttonLayout; in that case the outer layout
        // keeps the gravity.
        if (buttonLayout == null) {
            super.setGravity(gravity);
            return;
        }
        buttonLayout.setGravity(gravity);
    }
    /**
     * 设置等待动画图片，为null时使用默认图片
     */
    public void setAnimRatateDrawable(Drawable d) {
        if (d == null) {
            d = getResources().getDrawable(R.drawable.loading_anim);
        }
        imageView.setImageDrawable(d);
    }

    private void setAnim() {
        // The animation is loaded fresh on each start. The linear interpolator runs it at a steady
        // rate rather than easing at its ends.
        Animation operatingAnim = AnimationUtils.loadAnimation(context, R.anim.loading_rotate_anim);
        if (operatingAnim != null) {
            LinearInterpolator lin = new LinearInterpolator();
            operatingAnim.setInterpolator(lin);
            imageView.startAnimation(operatingAnim);
        }
    }

    /**
     * 设置按钮文字
     */
    public void setText(String text) {
        this.buttonText.setText(text);
    }

    /**
     * 设置按钮文字颜色
     */
    public void setTextColor(int color) {
        this.buttonText.setTextColor(color);
    }
    /**
     * 设置文字大小，并同步设置图片大小
     */
    public void setTextSize(int textSize) {
        // TextView.setTextSize(int) takes sp, while the image side is in dp, so 16 gives 16sp text
        // beside a 16dp square image.
        this.buttonText.setTextSize(textSize);
        RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(
                (int) dpValue(textSize), (int) dpValue(textSize));
        layoutParams2.addRule(RelativeLayout.RIGHT_OF, buttonText.getId());
        layoutParams2.addRule(RelativeLayout.CENTER_VERTICAL, -1);
        this.imageView.setLayoutParams(layoutParams2);
    }

    /**
     * 设置按钮颜色
     */
    @Override
    public void setBackgroundColor(int color) {
        this.buttonLayout.setBackgroundColor(color);
    }

    /**
     * 设置按钮Drawable背景
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void setBackground(Drawable color) {
        // Like setGravity, this can run before buttonLayout exists, and then the outer view takes
        // the background.
        if (this.buttonLayout == null) {
            super.setBackground(color);
            return;
        }
        this.buttonLayout.setBackground(color);
    }

    /**
     * 设置按钮资源背景
     */
    @Override
    public void setBackgroundResource(int color) {
        this.buttonLayout.setBackgroundResource(color);
    }

    /**
     * 获取当前按钮是否处于加载状态
     */
    public boolean getIsLoading() {
        return this.isLoading;
    }
    /**
     * 是否允许等待动画
     */
    public void setLoadEnable(boolean loadEnable) {
        // The flag is read only by the touch path; startLoading itself ignores it.
        this.loadEnable = loadEnable;
    }
    /**
     * 打开等待动画
     */
    public void startLoading() {
        imageView.setVisibility(View.VISIBLE);
        this.isLoading = true;
        setAnim();
    }
    /**
     * 关闭等待动画
     */
    public void stopLoading() {
        // The animation is cleared before the image is hidden so nothing keeps running on a GONE
        // view.
        imageView.clearAnimation();
        imageView.setVisibility(View.GONE);
        this.isLoading = false;
    }

    /**
     * 按钮可点击
     */
    public void setButtonEnable() {
        // Only the flag changes; colours set by setDisButtonEable are not restored.
        this.buttonEnable = true;
    }
    /**
     * 按钮不可点击
     */
    public void setDisButtonEable() {
        this.buttonEnable = false;
    }
    /**
     * 按钮不可点击特效
     */
    public void setDisButtonEable(Drawable background, int textColor) {
        this.buttonEnable = false;
        // A null background keeps the current one, while the text colour is always applied.
        if (background != null) {
            this.buttonLayout.setBackgroundDrawable(background);
        }
        this.buttonText.setTextColor(textColor);
    }

    /**
     * Touch tracking state: the last pointer position, the distance moved per axis, and when the
     * press began.
     */
    float DownX, DownY;
    float moveX, moveY;
    long currentMS;


    /**
     * 转换dp为px
     */
    public float dpValue(float value) {
        // At density 2.0, dpValue(16) returns 32.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }



    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN://按下，获取按下的x，y坐标

                // The moved distances reset on each press, so every gesture is measured on its
                // own.
                moveX = moveY = 0;
                DownX = event.getX();
                DownY = event.getY();
                currentMS = System.currentTimeMillis();// 设置一个当前时间戳
                break;
            case MotionEvent.ACTION_MOVE:// 移动
                // Each axis adds up the absolute distance between move events, so the total is
                // path length, not net displacement: moving right 6 then left 6 gives moveX 12.
                moveX += Math.abs((event.getX() - DownX));// x轴距离
                moveY += Math.abs((event.getY() - DownY));// y轴距离
                DownX = event.getX();
                DownY = event.getY();
                break;
            case MotionEvent.ACTION_UP:// 抬起
                // When disabled, UP returns before super, so the framework's click handling for
                // that gesture does not run.
                if (!buttonEnable) {
                    return true;
                }
                long moveTime =System.currentTimeMillis() - currentMS;// 判断按down到up经历的时间，不小于2000则判定为无效点击
                if (moveTime < 2000) {
                    // A tap counts if it lasted under 2000 ms and either axis moved under 10 px.
                    // For example, down at (0,0) then a move to (3,20) gives moveX 3, which
                    // passes. Loading does not restart while the image is already visible.
                    if ((moveX < 10 || moveY < 10) && loadEnable && imageView.getVisibility() != VISIBLE) {
                        startLoading();
                    }
                }
                break;
        }
        return super.onTouchEvent(event);
    }

}
