/*
 * Hosts the user center page, made of a base-info header, an activity notice block and a tool and
 * order tab area stacked into one layout, plus a separate other-items view. Data loads the first
 * time the page becomes visible while its views exist, again whenever the user-info event arrives,
 * and on pull-to-refresh, which asks the header manager to reload. Logout events swap in the
 * logged-out UI. pageState tells bindUserCenterBaseInfo whether a result reloads every section or
 * only the header.
 */
package com.alvatia.bundle_basic.user.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.alvatia.container.ZbjContainer;
import com.telnoren.platform.event.AfterGetUserInfoEvent;
import com.alvatia.event.LogoutEvent;
import com.telnoren.platform.provider.usercache.UserCache;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.ZbjConvertUtils;
import com.alvatia.af.BaseActivity;
import com.alvatia.bundle.im.ZBJImEvent;
import com.alvatia.bundle.im.cache.ImUserCache;
import com.alvatia.bundle_basic.user.activity.UserCenterPersonInfoActivity;
import com.alvatia.bundle_basic.user.controller.UserCenterMainController;
import com.alvatia.bundle_basic.user.presenter.UserCenterPresenter;
import com.alvatia.bundle_basic.user.proxy.UserCenterProxy;
import com.alvatia.bundle_basic.user.view.NewUserActivitiesView;
import com.alvatia.bundle_basic.user.view.UserCenterAdDialog;
import com.alvatia.bundle_basic.home.fragment.UserCenter.UserCenterBaseInfoViewMgr;
import com.alvatia.bundle_basic.user.view.UserCenterOtherViewLayout;
import com.alvatia.bundle_basic.user.view.UserCenterTabViewMgr;
import com.alvatia.bundle_basic.user.model.UserInfoResponse;
import com.alvatia.client.R;
import com.alvatia.client.login.LoginMgr;
import com.alvatia.config.ClickPageConfig;
import com.alvatia.config.Config;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

import xiaofei.library.hermeseventbus.HermesEventBus;

public class UserCenterNewFragment extends Fragment implements UserCenterPresenter {

    /**
     * While pageState holds STATE_INIT, a type 1 bind reloads every section instead of just the
     * header.
     */
    public static final int STATE_INIT = 1;

    public static final int STATE_USER_INFO = 4;

    //判断userInfo是否重新获取过
    public static boolean isGetUserInfoAgin = false;

    private UserCenterBaseInfoViewMgr mUserBaseInfoViewMgr;

    public UserCenterProxy userCenterProxy;

    private UserCenterTabViewMgr mTabViewMgr;

    //操作活动
    private NewUserActivitiesView newUserActivitiesView;

    private UserCenterMainController userMainController;

    private int pageState;

    private SwipeRefreshLayout swipeRefreshLayout;

    public UserCenterOtherViewLayout otherViewLayout;

    /**
     * Makes the first-visible load run once per fragment instance.
     */
    private boolean isFirst = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy.
        HermesEventBus.getDefault().register(this);
        // The host activity must be a BaseActivity, because it serves as the request callback for
        // the controller's events.
        userMainController = new UserCenterMainController((BaseActivity) getActivity());
        userCenterProxy = new UserCenterProxy(getContext(), this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_user_center, container, false);
        initViews(view);
        pageState = STATE_INIT;
        // A visibility hint that arrived before the views existed did nothing, because the header
        // manager was still null. Calling it again here runs the first load.
        if (getUserVisibleHint()) {
            setUserVisibleHint(true);
        }
        return view;
    }

    private void initViews(View view) {
        {
            swipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipe_refresh_layout);
            swipeRefreshLayout.setColorSchemeColors(Color.parseColor("#FF6900"));

            LinearLayout baseInfoLayout = (LinearLayout) view.findViewById(R.id.user_center_base_view);
            mUserBaseInfoViewMgr = new UserCenterBaseInfoViewMgr(getActivity(), this);

            LinearLayout.LayoutParams baseInfoParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    ZbjConvertUtils.dip2px(getActivity(), 150));
            baseInfoLayout.addView(mUserBaseInfoViewMgr.getView(), baseInfoParams);

            //操作活动内容填充
            newUserActivitiesView = new NewUserActivitiesView(getActivity());
            baseInfoLayout.addView(newUserActivitiesView.getClipRootView());

            // 包含常用工具和订单列表等
            mTabViewMgr = new UserCenterTabViewMgr(getActivity(), userMainController);
            baseInfoLayout.addView(mTabViewMgr.getParentView());

            otherViewLayout = (UserCenterOtherViewLayout) view.findViewById(R.id.user_other_view);
        }
        setViewListener();
    }

    private void setViewListener() {

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting to STATE_INIT makes the next type 1 bind reload all sections, not just
                // the header.
                pageState = STATE_INIT;
                mUserBaseInfoViewMgr.reBaseViewFlashData();
            }
        });

    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // Needs the header manager, so hints that come before onCreateView do nothing and the
            // load waits for the call made there.
            if (isFirst && mUserBaseInfoViewMgr != null) {
                isFirst = false;
                initAllData();
                // The activity notice is fetched here (this version's view takes the response).
                com.tianpeng.client.tina.Tina.build().call(new com.alvatia.bundle_basic.user.model.UserCenterActivitiesRequest())
                        .callBack(new com.tianpeng.client.tina.callback.TinaSingleCallBack<com.alvatia.bundle_basic.user.model.UserCenterActivitiesReponse>() {
                            @Override
                            public void onSuccess(com.alvatia.bundle_basic.user.model.UserCenterActivitiesReponse response) {
                                // The notice is fetched only on this first visible load; a failure
                                // leaves the block as it was.
                                newUserActivitiesView.initData(response);
                            }

                            @Override
                            public void onFail(com.tianpeng.client.tina.TinaException e) {
                            }
                        }).request();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads base info only for request code 0x4, and only when the info screen has set its
        // static modified flag.
        if (requestCode == 0x4 && UserCenterPersonInfoActivity.isModifyUserInfo) {
            userCenterProxy.getBaseUserInfo();
        }
    }


    /**
     * Returns true when a user is cached. Otherwise it starts login and returns false at once. A
     * later successful login opens the info completion web page for identity 1, or identity
     * selection for any other identity.
     */
    public boolean checkUserLogin() {
        if (UserCache.getInstance().getUser() == null) {// 没有登录
            new LoginMgr(new LoginMgr.OnLoginFinishedListener() {
                @Override
                public void loginSuccess(int identity, boolean isLogin, String userIdentity) {
                    if (identity == 1 && isLogin) {
                        Bundle bundle = new Bundle();
                        bundle.putString("url", Config.USER_CENTER_INFO_PERFECTION);
                        ZbjContainer.getInstance().goBundle(getContext(), "web", bundle);
                    } else if (isLogin) {
                        ZbjContainer.getInstance().goBundle(getContext(), "select_identity");
                    }
                }

                @Override
                public void loginFailed(@NotNull String error) {

                }
            }).login(getContext());
            return false;
        } else {
            return true;
        }
    }


    /**
     * Loads the header first, then tabs, other items and the backup info. Failures in the
     * unread-message update are swallowed.
     */
    private void initAllData() {
        mUserBaseInfoViewMgr.updateUI();
        mTabViewMgr.initData();
        otherViewLayout.getItemInfo();
        mUserBaseInfoViewMgr.updateUserBackup();
        try {
            ZBJImEvent.getInstance().updateUnreadMsg();
        } catch (Exception ex) {
        }
    }

    /**
     * Logout refreshes only the header and tabs; the other-items view is left as it was.
     */
    private void updateLogoutUI() {
        mUserBaseInfoViewMgr.updateLogoutUI();
        mTabViewMgr.initData();
    }

    /**
     * 刷新数据数据
     */
    public void upDataBackup() {
        mUserBaseInfoViewMgr.updateUserBackup();
    }


    private void initAdDialog() {
        UserCenterAdDialog adDialog = new UserCenterAdDialog(getActivity(), userMainController);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AfterGetUserInfoEvent event) {
        // Marks a full reload and loads every section. It then sets the IM cache to the new user
        // id and reports the page view for this user.
        pageState = STATE_INIT;
        //请求了获取用户的接口
        isGetUserInfoAgin = true;
        initAllData();
        ImUserCache.getInstances().setUserId(UserCache.getInstance().getUserId());
        ZBJImEvent.getInstance().getHuhuHelpIdAndSaveHuhuMarkList();
        //用户中心数据上报
        ZbjClickManager.getInstance().changePageView(ClickPageConfig.HOME_PAGES[4], UserCache.getInstance().getUserId());

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LogoutEvent event) {
        // Clears the IM user cache after the UI has switched to the logged-out state.
        if (event != null) {
            isGetUserInfoAgin = false;
            updateLogoutUI();
            ImUserCache.getInstances().clear();
        }

    }

    @Override
    public void bindUserCenterBaseInfo(UserInfoResponse data, int type) {
        // Stops the refresh spinner for any type, including types the switch ignores.
        swipeRefreshLayout.setRefreshing(false);
        switch (type) {
            // Type 1 reloads everything while pageState is STATE_INIT, and otherwise only the
            // header; type 2 shows the logged-out UI.
            case 1:
                if (pageState == STATE_INIT) {
                    initAllData();
                } else {
                    mUserBaseInfoViewMgr.updateUI();
                }
                break;
            case 2:
                updateLogoutUI();
                break;

        }
    }


    @Override
    public void onDestroy() {
        HermesEventBus.getDefault().unregister(this);
        super.onDestroy();
    }

}
