/*
 * A panel for publishing a custom-service demand. Each constructor inflates the layout, binds the
 * views, builds a looping spinner animation, and creates a presenter and a DemandProxy from the
 * hosting Activity. The submit button starts the demand flow through a DemandProxy with this view
 * as its FastDemandListener. fastDemand then hands off to the quick-login view, whose
 * submitDataLogin callback asks the presenter to publish. The ICustomServiceView methods, given to
 * the presenter through this, open login or phone binding, or in onPubSubmitNew publish the
 * request either directly or after a confirm dialog.
 */
package com.alvatia.bundle_server_new.view;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telnoren.platform.provider.usercache.UserCache;
import com.telnoren.statistics.click.ZbjClickManager;
import com.alvatia.bundle_order.model.request.PubDemandRequest;
import com.alvatia.bundle_order.proxy.DemandProxy;
import com.alvatia.bundle_order.view.PubDemandLogView;
import com.alvatia.bundle_search_tab.view.FastPubDialogUtils;
import com.alvatia.bundle_search_tab.view.PubDemanDialogCallback;
import com.alvatia.bundle_server_new.presenter.CustomServicePresenter;
import com.alvatia.bundle_server_new.presenter.CustomServicePresenterImpl;
import com.alvatia.client.R;
import com.alvatia.client.login.LoginMgr;
import com.alvatia.config.ClickElement;

import org.jetbrains.annotations.NotNull;

public class CustomServiceView extends LinearLayout implements DemandProxy.FastDemandListener, ICustomServiceView {

    @BindView(R.id.fast_pub_not_login)
    PubDemandLogView pubDemandLogView;//快速登录发布;
    @BindView(R.id.sub_loading)
    ImageView mLoadingView;
    @BindView(R.id.custom_service_title)
    TextView titleView;
    @BindView(R.id.custom_service_submit)
    TextView submitButton;
    @BindView(R.id.view_custom_service_root)
    LinearLayout rootLay;//根布局;
    /**
     * Created in initData with this view and the Activity's hashCode; publishing goes through its
     * p_publishCustomServiceNew.
     */
    private CustomServicePresenter presenter;
    private RotateAnimation loadingAnimation;
    /**
     * Sends requests in pubDemand; submitData builds its own proxy from the view's context.
     */
    private DemandProxy demandProxy;

    /**
     * Both constructors run the same setup in the same order, so the view works whether it is
     * created in code or from XML.
     */
    public CustomServiceView(Context context) {
        super(context);
        initView();
        initAnimation();
        initData();
    }

    public CustomServiceView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
        initAnimation();
        initData();
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_custom_service_view, this);
        // Fields must be bound before setLoginStatus and the callback setup below, since both use
        // pubDemandLogView.
        ButterKnife.bind(this);

        // Login state is read only once, here; after that, only the quick-login callback hides the
        // quick-login view.
        setLoginStatus();

        pubDemandLogView.setFastLoginSuccessCallback(new PubDemandLogView.FastLoginSuccess() {
            @Override
            public void submitDataLogin(boolean isFirstTime) {
                // Publishing is handed to the presenter with the first-time flag that the
                // quick-login view reports.
                submitNew(isFirstTime);
            }

            @Override
            public void quickLoginSuccess() {
                rootLay.requestLayout();
                pubDemandLogView.setVisibility(GONE);
            }
        });
    }
    /**
     * 设置登录状态，
     */
    private void setLoginStatus(){
        if (UserCache.getInstance().getUser() != null){
            pubDemandLogView.setVisibility(GONE);
        }else{
            pubDemandLogView.setVisibility(VISIBLE);
        }
    }

    private void initData() {
        // The context must be an Activity; any other context makes this cast throw.
        Activity activity = (Activity) getContext();
        presenter = new CustomServicePresenterImpl(this, activity.hashCode());
        demandProxy = new DemandProxy(activity);
    }


    private void initAnimation() {
        // Spins around its own center, one turn per 500 ms, without end.
        loadingAnimation = new RotateAnimation(0f, 360f, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        loadingAnimation.setDuration(500);
        loadingAnimation.setRepeatCount(RotateAnimation.INFINITE);// 设置循环
        LinearInterpolator lin = new LinearInterpolator();
        loadingAnimation.setInterpolator(lin);
    }


    /**
     * A null or empty title gives "定制方案"; otherwise the title is put in front, so "Logo设计" gives
     * "Logo设计定制方案".
     */
    public void setServiceAmount(double price, String title) {
        // Looked up on each call rather than bound by ButterKnife.
        EditText et_custom_content = (EditText) findViewById(R.id.et_custom_content);
        if (TextUtils.isEmpty(title)) {
            et_custom_content.setText("定制方案");
        } else {
            et_custom_content.setText(title + "定制方案");
        }
    }


    @OnClick(R.id.custom_service_submit)
    public void onViewClicked(View view) {
        // The id check lets only the submit button start the flow and log the "publish_publish"
        // click.
        if (view.getId() == R.id.custom_service_submit) {
            //需求提交
            submitData();

            //点击定制按钮统计
            ZbjClickManager.getInstance().insertNormalLog(new ClickElement("publish_publish", null));
        }
    }

    @Override
    public void jumpLoginPage() {
        // On a successful login the layout is refreshed and the demand flow restarts through
        // submitData; a failed login does nothing.
        LoginMgr loginMgr = new LoginMgr(new LoginMgr.OnLoginFinishedListener() {


            @Override
            public void loginSuccess(int isNewUser, boolean isFirstTime, String nickname) {
                rootLay.requestLayout();
                submitData();
            }

            @Override
            public void loginFailed(@NotNull String message) {

            }

        });
        loginMgr.login(getContext());
    }

    @Override
    public void jumpBindPhonePage() {//绑定手机;
        // This LoginMgr is built without a finish listener, so nothing here runs once binding
        // ends.
        LoginMgr loginMgr = new LoginMgr();
        loginMgr.bindPhoneNum(getContext());
    }

    @Override
    public void onPubCustomServiceFailed(String msg) {//发布失败;
    }

    @Override
    public void onPubSubmitNew(String content, int hashCode, boolean isFastPub, PubDemandRequest pubDemandRequest) {
        // A fast publish sends the request at once. Otherwise a confirm dialog shows the content,
        // the request goes out only from ok, and dismiss does nothing.
        if (isFastPub) {
            pubDemand(pubDemandRequest);
        } else {
            FastPubDialogUtils fastPubDialogUtils = new FastPubDialogUtils(getContext());
            fastPubDialogUtils.showPubSureDialog(content, hashCode, new PubDemanDialogCallback() {
                @Override
                public void dismiss() {

                }

                @Override
                public void ok() {
                    pubDemand(pubDemandRequest);
                }
            });
        }
    }

    private void pubDemand(PubDemandRequest pubDemandRequest) {
        demandProxy.pubDemand(pubDemandRequest, null);
    }

    public void submitData() {
        // Starts the fast-demand flow with no bundle and this view as the listener, so the
        // fastDemand callback comes back to this view.
        DemandProxy demandProxy = new DemandProxy(getContext());
        demandProxy.startDemandActivity(null, DemandProxy.Companion.getTAG_FAST_DEMAND(),
                this, false);
    }

    /**
     * 发布流程
     */
    private void submitNew (boolean isFirstTime){
        presenter.p_publishCustomServiceNew(isFirstTime);
    }

    @Override
    public void fastDemand(boolean isLogin, Bundle bundle) {
        // Hands submitting over to the quick-login view, whose submitDataLogin callback set in
        // initView leads to submitNew; isLogin and the bundle are not read here.
        pubDemandLogView.summitData();
    }

}
