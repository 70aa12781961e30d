/*
 * GuiderView is a panel that slides up over a host view (outerView) and slides back down, showing
 * either a login prompt or guide content. The outerView constructor inflates the layout and sizes
 * the panel to 70% of display height. It then moves outerView into a new FrameLayout at the same
 * spot in its parent, so this view can later be stacked in that container. attached() adds the
 * panel once and starts the show animation. For a logged-in user it also requests data through
 * GuiderProxy, whose result comes back in onUpdateUI. A running animator blocks new show and hide
 * calls, and the end of the hide animation may start login and notifies the listener.
 */
package com.alvatia.bundle_basic.guide.view;

import android.animation.Animator;
import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jcodecraeer.xrecyclerview.progressindicator.AVLoadingIndicatorView;
import com.telnoren.platform.provider.usercache.UserCache;
import com.telnoren.statistics.click.ZbjClickManager;
import com.alvatia.bundle_basic.guide.GuiderInfoFactory;
import com.alvatia.bundle_basic.guide.GuiderViewManager;
import com.alvatia.bundle_basic.guide.listener.GuiderDataListener;
import com.alvatia.bundle_basic.guide.model.GuiderInfoModule;
import com.alvatia.bundle_basic.guide.model.GuiderInfoVo;
import com.alvatia.bundle_basic.guide.proxy.GuiderProxy;
import com.alvatia.client.R;
import com.alvatia.client.login.LoginMgr;
import com.alvatia.config.ClickElement;

public class GuiderView extends LinearLayout implements GuiderDataListener {

    @BindView(R.id.guider_content_layout)
    LinearLayout guiderContentLayout;
    @BindView(R.id.cover_layout)
    View coverLayout;
    @BindView(R.id.guide_info_scroll_view)
    ScrollView guideInfoScrollView;
    @BindView(R.id.login_tv)
    TextView loginTv;
    @BindView(R.id.go_login_layout)
    LinearLayout goLoginLayout;
    @BindView(R.id.self_view)
    ImageView selfView;
    @BindView(R.id.core_view)
    LinearLayout coreView;
    private View outerView;
    @BindView(R.id.loading)
    AVLoadingIndicatorView loading;
    private GuiderProxy proxy;
    private Context context;
    /**
     * Container created in initView that holds outerView and, after attached(), this view; its
     * height gives the slide range.
     */
    private FrameLayout selfLayoutContainer;
    /**
     * Length of both slide animations in milliseconds.
     */
    private int duration = 200;
    /**
     * Container height cached on the first show or hide that reads a positive height; it is the
     * panel's hidden Y position.
     */
    private int screenY;
    /**
     * Panel height, 70% of display height, so a 1920 px display gives 1344.
     */
    private float coreViewH;
    private ValueAnimator animator;
    private ArgbEvaluator argbEvaluator;
    private OnGuiderViewStateListener listener;
    /**
     * Guards attached() so this view is added to the container only once.
     */
    private boolean isAttached;
    /**
     * Set true when showing starts and false as soon as hiding starts, not when the animation
     * ends.
     */
    private boolean isShown;
    /**
     * Records that collapse came from the login text, so the hide animation's end knows to start
     * login.
     */
    private boolean isClickLoginTv;

    /**
     * Only stores the context; inflation, binding and wrapping of outerView happen only in the
     * constructor that takes outerView.
     */
    public GuiderView(final Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public GuiderView(Context context, View outerView) {
        super(context);
        this.context = context;
        this.outerView = outerView;
        initView();
        initData();
    }

    public boolean isShown() {
        return isShown;
    }

    public void setListener(OnGuiderViewStateListener listener) {
        this.listener = listener;
    }

    private void initData() {
        proxy = new GuiderProxy(this);
    }

    private void initView() {
        setLayerType(View.LAYER_TYPE_HARDWARE, null);
        LayoutInflater.from(getContext()).inflate(R.layout.layout_guide_core_view, this, true);
        ButterKnife.bind(this);
        coreView.setMinimumHeight((int) (0.7 * screenY));
        // Example: on a 1920 px tall display this is 1344, used as the panel's fixed height and as
        // the distance it slides.
        coreViewH = (float) (0.7 * getContext().getResources().getDisplayMetrics().heightPixels);
        FrameLayout.LayoutParams layoutParams = new FrameLayout
                .LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, (int) coreViewH);
        coreView.setLayoutParams(layoutParams);
        // Wrap outerView in a FrameLayout at its old position so this view can be overlaid on it
        ViewGroup outerParent = (ViewGroup) outerView.getParent();
        // Keeping the old index means the wrapper takes outerView's place, leaving sibling order
        // unchanged.
        int index = outerParent.indexOfChild(outerView);
        // outerView's own params are kept and reused when it is added into the wrapper, so it
        // keeps its size rules.
        ViewGroup.LayoutParams layoutParams1 = outerView.getLayoutParams();
        outerParent.removeView(outerView);
        selfLayoutContainer = new FrameLayout(getContext());
        ViewGroup.LayoutParams layoutParams2 = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        // The wrapper gets params of the parent's own type where known; other parents get plain
        // MATCH_PARENT params.
        if (outerParent instanceof RelativeLayout) {
            layoutParams2 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.MATCH_PARENT);
        } else if (outerParent instanceof FrameLayout) {
            layoutParams2 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT);
        }
        outerParent.addView(selfLayoutContainer, index, layoutParams2);
        selfLayoutContainer.addView(outerView, layoutParams1);
        // A tap on the dimmed cover or on the bulb image collapses the panel.
        coverLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                unAttached();
            }
        });
        selfView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                unAttached();
            }
        });
    }

    public void attached() {
        if (!isAttached) {
            isAttached = true;
            FrameLayout.LayoutParams layoutParams = new FrameLayout
                    .LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
            // Index 0 puts this view first in the container, so outerView is drawn above it until
            // it is made invisible during show.
            selfLayoutContainer.addView(this, 0, layoutParams);
        }
        // A click while sliding is ignored so the current animator is not replaced mid-way; the
        // one-time add above still happens.
        if (animator != null && animator.isRunning()) {
            return;
        }
        ZbjClickManager.getInstance().insertNormalLog(new ClickElement("guide_hover_expand", null));
        if (argbEvaluator == null)
            argbEvaluator = new ArgbEvaluator();
        show(outerView);
        isShown = true;
        // With no cached user the panel shows the login prompt instead of requesting guide data.
        if (UserCache.getInstance().getUser() == null) {
            goLoginLayout.setVisibility(VISIBLE);
            guideInfoScrollView.setVisibility(GONE);
            loginTv.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Login is deferred: the flag is read in the hide animation's end callback
                    // once the panel has closed.
                    isClickLoginTv = true;
                    unAttached();
                    ZbjClickManager.getInstance().insertNormalLog(
                            new ClickElement("guide_hover_recent_login", null));
                }
            });
        } else {
            goLoginLayout.setVisibility(GONE);
            guideInfoScrollView.setVisibility(VISIBLE);
            // Posted so the scroll to the top runs after the now-visible scroll view has been laid
            // out.
            guideInfoScrollView.post(new Runnable() {
                @Override
                public void run() {
                    guideInfoScrollView.fullScroll(FOCUS_UP);
                }
            });
            // The spinner stays until onUpdateUI hides it and shows the content.
            loading.setVisibility(VISIBLE);
            guiderContentLayout.setVisibility(GONE);
            proxy.requestData();
        }
    }

    public void unAttached() {
        if (animator != null && animator.isRunning()) {
            return;
        }
        // Cleared before the animation runs, so isShown() reports false while the panel is still
        // sliding down.
        isShown = false;
        ZbjClickManager.getInstance().insertNormalLog(new ClickElement("guide_hover_collapse", null));
        if (argbEvaluator == null)
            argbEvaluator = new ArgbEvaluator();
        hide(outerView);
    }

    public void show(final View outerView) {
        if (screenY <= 0) {
            screenY = selfLayoutContainer.getHeight();
        }
        selfView.setImageDrawable(getContext().getResources().getDrawable(R.drawable.bulb));
        animator = new ValueAnimator();
        animator.setDuration(duration);
        animator.setInterpolator(new LinearInterpolator());
        // Example: container height 1800 and panel height 1344 slide coreView's Y from 1800 to
        // 456.
        animator.setFloatValues(screenY, screenY - coreViewH);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // The cover fades linearly with the animation fraction, from fully transparent to
                // translucent black.
                int value = (int) argbEvaluator.evaluate(animation.getAnimatedFraction(), Color.parseColor("#00000000"), Color.parseColor("#66000000"));
                coverLayout.setBackgroundColor(value);
                float y = (float) animation.getAnimatedValue();
                coreView.setY(y);
                // Once the panel top reaches outerView's top, the bulb image takes outerView's
                // place and outerView is hidden.
                if (y <= outerView.getY()) {
                    selfView.setVisibility(VISIBLE);
                    outerView.setVisibility(INVISIBLE);
                }
            }
        });
        coverLayout.setEnabled(true);
        coverLayout.setVisibility(VISIBLE);
        animator.start();
    }

    private void hide(final View outerView) {
        if (screenY <= 0) {
            screenY = selfLayoutContainer.getHeight();
        }
        selfView.setImageDrawable(getContext().getResources().getDrawable(R.drawable.gray_bulb));
        animator = new ValueAnimator();
        animator.setDuration(duration);
        animator.setInterpolator(new LinearInterpolator());
        // Reverse of show: from screenY - coreViewH back down to screenY.
        animator.setFloatValues(screenY - coreViewH, screenY);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int value = (int) argbEvaluator.evaluate(animation.getAnimatedFraction(), Color.parseColor("#66000000"), Color.parseColor("#00000000"));
                coverLayout.setBackgroundColor(value);
                float y = (float) animation.getAnimatedValue();
                coreView.setY(y);
                // When the panel top drops back to outerView's top, outerView reappears and the
                // bulb image is hidden.
                if (y >= outerView.getY()) {
                    selfView.setVisibility(INVISIBLE);
                    outerView.setVisibility(VISIBLE);
                }
            }
        });
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Disabled and gone only after the slide ends, so the cover keeps catching taps
                // while it animates.
                coverLayout.setEnabled(false);
                coverLayout.setVisibility(GONE);
                // Login runs only if the collapse came from the login text and the user is still
                // not cached; the flag is reset first so it runs once.
                if (isClickLoginTv && UserCache.getInstance().getUser() == null) {
                    isClickLoginTv = false;
                    new LoginMgr().login(context);
                }
                // Every finished collapse notifies the listener, whatever triggered it.
                if (listener != null)
                    listener.onGuiderViewOver();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animator.start();
    }

    /**
     * Replaces the loading spinner with content; a null model or an empty list falls back to the
     * default module from GuiderInfoFactory built with null data.
     */
    @Override
    public void onUpdateUI(GuiderInfoModule model) {
        loading.setVisibility(GONE);
        guiderContentLayout.setVisibility(VISIBLE);
        if (model != null && model.getGuiderInfoVoList().size() > 0) {
            doUI(model);
        } else {
            doUI(GuiderInfoFactory.build().handleData(null).getModule());
        }
    }

    /**
     * Clears old rows first so repeated calls do not add duplicates, then adds one view per item,
     * in list order, through GuiderViewManager.
     */
    private void doUI(GuiderInfoModule model) {
        guiderContentLayout.removeAllViews();
        GuiderViewManager managerView = new GuiderViewManager();
        for (int m = 0; m < model.getGuiderInfoVoList().size(); m++) {
            View view = managerView.getView(getContext(), (GuiderInfoVo) model.getGuiderInfoVoList().get(m));
            guiderContentLayout.addView(view);
        }
    }

    /**
     * Callback fired at the end of each hide animation.
     */
    public interface OnGuiderViewStateListener {
        void onGuiderViewOver();
    }
}
