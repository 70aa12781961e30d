/*
 * Dialog that warns about a soon-to-expire coupon, with a countdown and an action button. The
 * constructor inflates the layout and binds the annotated fields through ButterKnife. buildWith
 * must be called before the dialog is shown: it fills the description, starts the timer and wires
 * the action button. show() scales the ornament image in; close() logs the click, spins the close
 * icon and dismisses only when the spin ends.
 */
package com.alvatia.bundle_basic.home.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telnoren.platform.provider.usercache.UserCache;
import com.telnoren.statistics.click.ZbjClickManager;
import com.alvatia.bundle_server_new.view.timerview.CountdownView;
import com.alvatia.bundle_basic.home.fragment.model.GetAboutCouponVo;
import com.alvatia.client.R;
import com.alvatia.client.login.LoginMgr;
import com.alvatia.config.ClickElement;
import com.alvatia.utils.common.ZbjCommonUtils;

/**
 * 首页过期红包Dialog
 */
public class ExpireCouponDialog extends Dialog{
    /**
     * These fields are filled by ButterKnife.bind in init(); they are null before that.
     */
    @BindView(R.id.expire_img_orn)
    ImageView expireOrnView;
    @BindView(R.id.expire_img_btn)
    TextView expireBtnView;
    @BindView(R.id.expire_flag)
    TextView expireTxtView;
    @BindView(R.id.expire_timer)
    CountdownView expireTimer;
    @BindView(R.id.expire_close)
    ImageView expireClose;

    public ExpireCouponDialog(Context context) {
        super(context, R.style.IM_Transparent2);
        init();
    }

    private void init() {
        View dialogView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_expire_coupon, null);
        // A color of 0 is fully transparent, so only the layout's own drawing is visible.
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        setContentView(dialogView);
        // Only touches outside the dialog are blocked; the dialog stays cancelable by other means,
        // such as the back key.
        setCanceledOnTouchOutside(false);
        // Must come after setContentView, because the binding looks up views in the window's decor
        // view.
        ButterKnife.bind(this);
    }

    /**
     * Wired through the generated binding, which calls close() when expire_close is clicked.
     */
    @OnClick(R.id.expire_close)
    void close() {
        ZbjClickManager.getInstance().insertNormalLog(new ClickElement("nearlyexpirecancel", null));
        // Clears any animation left on the icon so the new rotation starts from a clean state.
        expireClose.clearAnimation();
        // Rotates 0 to 135 degrees around the icon's centre (0.5 of its width and height).
        RotateAnimation rotateAnimation = new RotateAnimation(0, 135, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setDuration(350);
        rotateAnimation.setInterpolator(new DecelerateInterpolator());
        expireClose.setAnimation(rotateAnimation);
        // The dismiss call sits in onAnimationEnd, so the dialog stays open for the full 350 ms of
        // the spin.
        rotateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                dismiss();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        rotateAnimation.start();
    }

    @Override
    public void show() {
        super.show();
        // Scales from nothing to full size around the centre; with a 200 ms offset and an 800 ms
        // duration, the ornament reaches full size 1000 ms after show().
        ScaleAnimation sa = new ScaleAnimation(0, 1, 0, 1, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        sa.setDuration(800);
        sa.setStartOffset(200);
        sa.setInterpolator(new DecelerateInterpolator());
        expireOrnView.setAnimation(sa);

        sa.start();
    }

    /**
     * Returns this for chaining, e.g. new ExpireCouponDialog(ctx).buildWith(vo).show(); vo must
     * not be null, since its getters are called at once.
     */
    public ExpireCouponDialog buildWith(GetAboutCouponVo vo) {
        // 显示信息
        expireTxtView.setText(vo.getDescription());
        // The countdown starts here, when the dialog is built, not when it is shown.
        expireTimer.start(vo.getCountDownDate());
        expireBtnView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("nearlyexpiredetail", null));
                // With no cached user the button opens login instead of the coupon URL; the dialog
                // dismisses in both branches.
                if(UserCache.getInstance().getUser() == null) {
                    new LoginMgr().login(getContext());
                } else {
                    ZbjCommonUtils.doGetRedEnvelope(getContext(), vo.getUrl());
                }
                dismiss();
            }
        });
        return this;
    }
}
