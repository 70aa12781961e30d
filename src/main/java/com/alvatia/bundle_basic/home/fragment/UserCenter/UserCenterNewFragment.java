/*
 * Hosts the personal-center page: a list of recommended services whose header stacks profile,
 * favorites, orders, tools, industry and a recommend title, each driven by its own manager.
 * Loading is lazy. onResume and setUserVisibleHint both call updateUIOnLazyLoad, and the
 * hasOnResumeUpdate guard makes it run once per resume and only while the page is visible. The
 * first run, while pageState is STATE_INIT, also loads the skin, tools and list. Later runs redraw
 * only what pageState says changed; bus events and activity results set those bits between runs,
 * and each run resets them to STATE_UNKNOWN. The fragment is registered on HermesEventBus from
 * onCreate to onDestroy.
 */
package com.alvatia.bundle_basic.home.fragment.UserCenter;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telnoren.platform.af.BaseRequest;
import com.alvatia.container.ZbjContainer;
import com.telnoren.platform.event.AfterGetUserInfoEvent;
import com.alvatia.event.LogoutEvent;
import com.telnoren.platform.provider.usercache.UserCache;
import com.telnoren.platform.provider.usercache.UserInfo;
import com.telnoren.toolkit.DensityUtils;
import com.telnoren.toolkit.cache.ZbjImageCache;
import com.alvatia.cache.ZbjDataCache;
import com.alvatia.af.BaseActivity;
import com.alvatia.event.IndustryIdentityChangeEvent;
import com.alvatia.bundle_basic.user.controller.UserCenterMainController;
import com.alvatia.bundle_basic.user.model.IndustryInfoResponse;
import com.alvatia.bundle_basic.version.cache.SkinCache;
import com.alvatia.bundle_basic.version.model.SkinPosition;
import com.alvatia.bundle_circle.model.IndustryCircleListIdentifyBean;
import com.alvatia.bundle_im.event.UnreadMsgEvent;
import com.alvatia.bundle_im.utils.ZBJImEvent;
import com.alvatia.bundle_user.logic.UserLogic;
import com.alvatia.bundle_basic.user.model.UserInfoResponse;
import com.alvatia.client.R;
import com.alvatia.config.Settings;
import com.alvatia.net.ZbjDataCallBack;
import com.alvatia.net.ZbjRequestCallBack;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jios.elemt.widget.ZBJAbsListView;

import xiaofei.library.hermeseventbus.HermesEventBus;

/**
 * 功	能：个人中心-新版
 */

public class UserCenterNewFragment extends Fragment implements UserCenterBaseInfoViewMgr.Host {

    /**
     * Last value passed to setUserVisibleHint; it stays false until that is called, so onResume
     * alone does not load.
     */
    private boolean bCurFragmentVisible;
    /**
     * Set once onCreateView has built the header managers; a visibility change cannot load before
     * that.
     */
    private boolean hasViewInit;

    /**
     * Result codes passed to UserInfoCallback: data with a brand name, success without usable
     * data, and request failure.
     */
    private final static byte RET_DATA_SUCCESS = 1;
    private final static byte RET_SUCCESS = 2;
    private final static byte RET_FAILED = 4;
    /**
     * True once the current resume has been loaded. onResume clears it so a later visibility
     * change can load exactly once. Starting true keeps a visibility change before the first
     * resume from loading.
     */
    private boolean hasOnResumeUpdate = true;
    /**
     * Lets updateUserBackup seed the skin from the data cache at most once per fragment instance.
     */
    private boolean firstGetCacheData = true;
    // my信息
    private UserCenterMainController userMainController;
    private UserLogic userLogic;

    /**
     * 等待建立状态
     */
    public static final int STATE_UNKNOWN = 0x0;

    /**
     * 初始状态
     */
    public static final int STATE_INIT = 0x1;

    /**
     * 设置状态
     */
    public static final int STATE_SETTING = 0x2;

    /**
     * 获取用户信息
     */
    public static final int STATE_USER_INFO = 0x4;

    /**
     * 获取用户信息全部
     */
    public static final int STATE_GET_USER_INFO = 0x8;

    /**
     * Request code for the user-info edit screen; onActivityResult handles result codes 10 and 11
     * for it.
     */
    public static final byte CODE_MODIFY_USER_INFO = 0x0001;

    /**
     * Bitmask of STATE_ flags; updatePageState keeps the three change flags mutually exclusive.
     */
    private int pageState;

    /**
     * Arguments for updateUIOnImmediately, separate from the pageState flags.
     */
    public static final int TYPE_REFRESH = 0x1;
    public static final int TYPE_MODIFY_INDUSTRY = 0x2;



    /************ begin View ***********/
    private UserCenterMainListView mMainListView;
    private UserCenterBaseInfoViewMgr mUserBaseInfoViewMgr;
    // The middle modules' manager that UserCenterUserBanner folds; this page's layout builds none.
    public UserCenterMiddleViewMgr mMiddleViewMgr;
    private UserCenterTopViewMgr mTopViewMgr;
    private UserCenterToolViewMgr mToolViewMgr;
    private UserCenterOrderViewMgr mOrderViewMgr;
    private UserCenterIndustryViewMgr mIndustryViewMgr;
    private LinearLayout mMainListHeadView;
    private View mRecommendTitleView;
    /************ end View ***********/



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Subscribed from creation to destruction, so subscriptions span any recreation of the
        // view.
        HermesEventBus.getDefault().register(this);

        // Both casts require the host activity to be a BaseActivity.
        userLogic = new UserLogic((BaseActivity) getActivity());
        userMainController = new UserCenterMainController((BaseActivity) getActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.layout_user_center, container, false);
        initViews(rootView);

        // Marks the first load as pending; updatePageState ignores changes until the first lazy
        // load clears this.
        pageState = STATE_INIT;
        hasViewInit = true;
        return rootView;
    }

    // 懒加载
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        bCurFragmentVisible = isVisibleToUser;
        // Covers a page that becomes visible after onResume already ran while it was hidden.
        if (bCurFragmentVisible && hasViewInit && !hasOnResumeUpdate) {
            // Fragment可视，而且View已经初始化完成，但是页面还没有第一次展示
            updateUIOnLazyLoad();
            hasOnResumeUpdate = true;
        }
    }

    @Override
    public void onResume() {

        super.onResume();

        // 请求聊天消息未读条数
        try {
            // Failures while requesting the unread count are swallowed so the rest of onResume
            // still runs.
            ZBJImEvent.getInstance().updateUnreadMsg();
        } catch (Exception e) {
        }

        // 回到页面时重新获取信息进行展示
        hasOnResumeUpdate = false;

        // Only a visible page loads here; a hidden one waits for setUserVisibleHint(true).
        if (bCurFragmentVisible) {
            updateUIOnLazyLoad();
            hasOnResumeUpdate = true;
        }

    }

    @Override
    public void onDestroy() {

        HermesEventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        // Result 10 marks the profile for a refetch at the next lazy load. Result 11 writes the
        // returned company name into the header at once, with no request.
        if (requestCode == CODE_MODIFY_USER_INFO) {
            if (resultCode == 10) {
                updatePageState(STATE_USER_INFO);
            } else if (resultCode == 11) {
                // A missing intent, missing extras or empty name leave the header unchanged.
                if (data == null)
                    return;
                Bundle bundle = data.getExtras();
                if (bundle != null) {
                    String companyName = bundle.getString("companyName");
                    if (!TextUtils.isEmpty(companyName)) {
                        mUserBaseInfoViewMgr.updateCompanyName(companyName);
                    }
                }
            }
        }
    }

    /**
     * Any cached user counts as logged in. With none, this opens the login bundle itself and
     * returns false, so callers only need to stop.
     */
    public boolean checkUserLogin() {
        boolean result = true;
        if (UserCache.getInstance().getUser() == null) {
            result = false;
            ZbjContainer.getInstance().goBundle(this.getActivity(), "login", null);
        }
        return result;
    }

    // Event - begin

    /**
     * 用户信息拉取完成广播
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserInfoUpdate(AfterGetUserInfoEvent afterGetUserInfoEvent) {

        // Only records the change; the redraw happens at the next lazy load, for example the next
        // resume.
        updatePageState(STATE_GET_USER_INFO);
    }

    /**
     * 修改行业广播监听
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onIndustryUpdate(IndustryIdentityChangeEvent event) {

        // Redraws at once rather than waiting for a resume, but only while a user is cached.
        if (UserCache.getInstance().getUser() != null) {
            updateUIOnImmediately(TYPE_MODIFY_INDUSTRY);
        }
    }

    // Event - end

    // UI - begin

    private void initViews(View view) {

        /********** main view ***********/
        mMainListView = new UserCenterMainListView(getActivity(), new UserCenterMainLogic(getActivity(),this),new UserCenterMainListViewListener(){

            @Override
            public View getCustomerEmptyView() {
                // Supplies no custom empty view to the list framework.
                return null;
            }

            @Override
            public void showEmptyView(boolean isEmpty) {
                // The recommend title follows the list: hidden when the list is empty and shown
                // otherwise. It starts hidden.
                if(isEmpty){
                    mRecommendTitleView.setVisibility(View.GONE);
                }else{
                    mRecommendTitleView.setVisibility(View.VISIBLE);
                }
            }

        });

        LinearLayout layout = (LinearLayout)view.findViewById(R.id.main_view);
        layout.addView(mMainListView,new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));

        /********************** listview header start *************************/
        mMainListHeadView = new LinearLayout(getActivity());
        ZBJAbsListView.LayoutParams layoutParams = new ZBJAbsListView.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        mMainListHeadView.setLayoutParams(layoutParams);
        mMainListHeadView.setOrientation(LinearLayout.VERTICAL);
        // Every module below goes into this one header, so the whole page scrolls as a single
        // list.
        mMainListView.getListView().addHeaderView(mMainListHeadView);


        // head
        mUserBaseInfoViewMgr = new UserCenterBaseInfoViewMgr(getActivity(),this);
        // The profile header has a fixed height of 150dp; updateUserBackup paints the skin onto
        // this view.
        mMainListHeadView.addView(mUserBaseInfoViewMgr.getView(),new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,DensityUtils.dip2px(getActivity(),150)));

        // 收藏、关注和足迹
        mTopViewMgr = new UserCenterTopViewMgr(getActivity(),this,userMainController);
        mMainListHeadView.addView(mTopViewMgr.getTopView());

        //订单
        mOrderViewMgr = new UserCenterOrderViewMgr(getActivity(),this,userMainController);
        mMainListHeadView.addView(mOrderViewMgr.getView());

        // 工具中心
        mToolViewMgr = new UserCenterToolViewMgr(getActivity(),this);
        mMainListHeadView.addView(mToolViewMgr.getView());

        // 行业信息
        mIndustryViewMgr = new UserCenterIndustryViewMgr(getActivity(),this,userMainController);
        mMainListHeadView.addView(mIndustryViewMgr.getView());

        // 为你推荐
        mRecommendTitleView = View.inflate(getActivity(),R.layout.layout_user_center_recommend,null);
        ((TextView)mRecommendTitleView.findViewById(R.id.recommend_title)).setText("为你推荐");
        // Hidden until the list reports data through showEmptyView.
        mRecommendTitleView.setVisibility(View.GONE);
        mMainListHeadView.addView(mRecommendTitleView,new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,DensityUtils.dip2px(getActivity(),44)));

        /********************** listview header end *************************/

    }



    /**
     * Each change leaves at most one of SETTING, USER_INFO and GET_USER_INFO set. USER_INFO is
     * dropped when GET_USER_INFO is already pending, because the full refresh covers it.
     * GET_USER_INFO and SETTING each clear the other two. For example, from STATE_UNKNOWN,
     * STATE_GET_USER_INFO followed by STATE_USER_INFO leaves 0x8. Any other value changes nothing.
     */
    public void updatePageState(int type) {

        // Before the first lazy load nothing is recorded, because that load already fetches every
        // module.
        if (pageState == STATE_INIT) {
            return;
        }

        switch (type) {
            case STATE_USER_INFO:
                if ((pageState & STATE_GET_USER_INFO) == 0) { // 用户信息UI以全部为准
                    pageState |= STATE_USER_INFO;
                    pageState &= ~STATE_SETTING;
                }
                break;
            case STATE_GET_USER_INFO:
                pageState |= STATE_GET_USER_INFO;
                pageState &= ~STATE_SETTING;
                pageState &= ~STATE_USER_INFO;
                break;
            case STATE_SETTING:
                pageState |= STATE_SETTING;
                pageState &= ~STATE_GET_USER_INFO;
                pageState &= ~STATE_USER_INFO;
                break;

        }
    }

    /**
     * Widens the byte to int and otherwise acts exactly as updatePageState.
     */
    public void setPageState(byte state) {
        updatePageState(state);
    }

    public boolean isPageStateInit() {
        return (pageState == STATE_INIT);
    }

    /**
     * TYPE_REFRESH refetches the profile, then the top, order and industry data; the industry
     * module redraws only if the identity changed. TYPE_MODIFY_INDUSTRY skips the profile and
     * forces the industry module to redraw. A failed profile fetch changes nothing here.
     */
    public void updateUIOnImmediately(int type) {
        switch (type) {
            case TYPE_REFRESH:
                getBaseUserInfo(new UserInfoCallback() {
                    @Override
                    public void onComplete(byte code, UserInfo userInfo) {
                        switch (code) {
                            case RET_DATA_SUCCESS:
                                mUserBaseInfoViewMgr.updateUI(userInfo);
                                updateExtraUserUI(8 | 2 | 1);
                                break;
                            case RET_SUCCESS:
                                updateExtraUserUI(8 | 2 | 1);
                                break;
                        }
                    }
                });
                break;
            case TYPE_MODIFY_INDUSTRY:
                updateExtraUserUI(8 | 4);
                break;
        }
    }


    /**
     * Runs the one-time setup while pageState is STATE_INIT, then applies the recorded change and
     * resets to STATE_UNKNOWN. A resume with no recorded change therefore redraws nothing.
     */
    private void updateUIOnLazyLoad() {
        if (pageState == STATE_INIT) {
            // 1 先更新皮肤
            updateUserBackup();
            // 2 自动刷新
            mToolViewMgr.updateData((ZbjRequestCallBack) getActivity());
            // Called while pageState is still STATE_INIT, so requestData does not trigger a second
            // profile refresh.
            mMainListView.updateDataDirect();
        }
        // 3 更新用户信息
        internalUpdateUIOnLazyLoad();

        // Cleared only after internalUpdateUIOnLazyLoad has read the state.
        pageState = STATE_UNKNOWN;
    }

    private void internalUpdateUIOnLazyLoad() {
        UserInfo userInfo = UserCache.getInstance().getUser();
        switch (pageState) {
            case STATE_INIT:
                // A cached user is drawn straight from cache while flags 8|2|4|1 refresh every
                // module. Without a cached user the profile is fetched, and a failed fetch shows
                // the logged-out state.
                if (userInfo != null) {
                    mUserBaseInfoViewMgr.updateUI(userInfo);
                    updateExtraUserUI(8 | 2 | 4 | 1);
                } else {
                    getBaseUserInfo(new UserInfoCallback() {
                        @Override
                        public void onComplete(byte code, UserInfo userInfo) {
                            switch (code) {
                                case RET_DATA_SUCCESS:
                                    mUserBaseInfoViewMgr.updateUI(userInfo);
                                    updateExtraUserUI(8 | 2 | 4 | 1);
                                    break;
                                case RET_SUCCESS:
                                    updateExtraUserUI(8 | 2 | 4 | 1);
                                    break;
                                case RET_FAILED:
                                    updateLogoutUI();
                                    break;
                            }
                        }
                    });
                }
                break;
            case STATE_SETTING:
                // STATE_SETTING redraws only when no user is cached any more, showing the
                // logged-out state.
                if (userInfo == null) {
                    updateLogoutUI();
                }
                break;
            case STATE_USER_INFO:
                // Only the profile is refetched; the other modules keep their data.
                getBaseUserInfo(new UserInfoCallback() {
                    @Override
                    public void onComplete(byte code, UserInfo userInfo) {
                        switch (code) {
                            case RET_DATA_SUCCESS:
                                mUserBaseInfoViewMgr.updateUI(userInfo);
                                break;
                        }
                    }
                });
                break;
            case STATE_GET_USER_INFO:
                // Draws the cached user with no profile request, plus every extra module.
                mUserBaseInfoViewMgr.updateUI(userInfo);
                updateExtraUserUI(8 | 2 | 4 | 1);
                break;
        }
    }

    /**
     * Skin type 0 means no skin is known yet; on the first call only, the skin is seeded from the
     * cached SkinPosition. Type 1 loads an image URL as the header background, falling back to a
     * default drawable. Type 3 parses a color string, and an unparsable color is ignored. Any
     * other type leaves the header as it is.
     */
    public void updateUserBackup() {
        if (SkinCache.getInstance().getUserCenterSkinType() == 0 && firstGetCacheData) {
            firstGetCacheData = false;
            Object object = ZbjDataCache.getInstance().getModelData("UserCenterData");
            SkinPosition data = null;
            if (object != null) {
                // The cast requires the cached object to be a SkinPosition.
                data = (SkinPosition) object;
            }
            if (data != null) {
                SkinCache.getInstance().setUserCenterSkinType(data.getValueType());
                SkinCache.getInstance().setUserCenterSkin(data.getDefaultValue());
            }
        }
        if (SkinCache.getInstance().getUserCenterSkinType() == 1) {
            // 图片皮肤
            String url = SkinCache.getInstance().getUserCenterSkin();
            if (!TextUtils.isEmpty(url)) {
                ZbjImageCache.getInstance().loadBackground(mUserBaseInfoViewMgr.getView(), url, R.drawable.user_center_top_bg);
            }
        } else if (SkinCache.getInstance().getUserCenterSkinType() == 3) {
            // 颜色皮肤
            String color = SkinCache.getInstance().getUserCenterSkin();
            if (!TextUtils.isEmpty(color)) {
                try {
                    mUserBaseInfoViewMgr.getView().setBackgroundColor(Color.parseColor(color));
                } catch (Exception e) {
                }
            }
        }
    }

    /**
     * Maps the server answer to the three RET codes. Code 0 with data and a non-null brand name
     * gives RET_DATA_SUCCESS with that data; code 0 otherwise gives RET_SUCCESS with null; any
     * other code gives RET_FAILED. With a null callback the request still runs but no result is
     * delivered.
     */
    private void getBaseUserInfo(final UserInfoCallback callback) {
        userLogic.doMainUser(new ZbjDataCallBack<UserInfoResponse>() {
            @Override
            public void onComplete(int i, UserInfoResponse userInfoResponse, String s) {
                if (i == 0 && userInfoResponse.getData() != null
                        && userInfoResponse.getData().getBrandname() != null) {
                    if (callback != null) {
                        callback.onComplete(RET_DATA_SUCCESS, userInfoResponse.getData());
                    }
                } else if (i == 0) {
                    if (callback != null) {
                        callback.onComplete(RET_SUCCESS, null);
                    }
                } else {
                    if (callback != null) {
                        callback.onComplete(RET_FAILED, null);
                    }
                }
            }
        }, false);
    }

    /**
     * Resets four header modules; the tool module and the recommendation list are left as they
     * are.
     */
    private void updateLogoutUI() {
        mUserBaseInfoViewMgr.updateLogoutUI();
        mTopViewMgr.updateLogoutUI();
        mOrderViewMgr.updateLogoutUI();
        mIndustryViewMgr.updateLogoutUI();
    }

    /**
     * type is a bit set: 1 is the top module, 2 orders, 8 requests industry info, and 4 together
     * with 8 forces the industry module to redraw. For example, 8|2|1 refreshes top and orders,
     * requests industry info, and redraws the industry module only when isIndustryUpdate reports a
     * change. Bit 4 without 8 does nothing.
     */
    private void updateExtraUserUI(int type) {
        if ((type & 1) != 0) {
            mTopViewMgr.updateData();
        }
        if ((type & 2) != 0) {
            mOrderViewMgr.updateData();
        }
        if ((type & 8) != 0) {
            final boolean updateIndustryRecommend = (type & 4) != 0;
            userMainController.getIndustryInfo(new BaseRequest(), new ZbjDataCallBack<IndustryInfoResponse>() {
                @Override
                public void onComplete(int code, IndustryInfoResponse result, String msg) {
                    IndustryInfoResponse.IndustryInfoData data = null;
                    // A non-zero code leaves both the identity and the industry module untouched.
                    if (code == 0) {
                        // 更新用户身份
                        mUserBaseInfoViewMgr.updateIndustryInfo(result == null ? null : result.getData());
                        if(!updateIndustryRecommend){
                            if(isIndustryUpdate(result == null ? null : result.getData())){
                                mIndustryViewMgr.updateData(result != null ?
                                        result.getData() : data);
                            }
                        }else{
                            mIndustryViewMgr.updateData(result != null ?
                                    result.getData() : data);
                        }
                    }
                }
            });
        }

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateUnreadMsg(UnreadMsgEvent event){
        // Pushes the count straight into the profile header.
        if (event != null) {
            mUserBaseInfoViewMgr.setUnreadCount(event.unreadCount);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void logout(LogoutEvent event){
        if (event != null) {
            // A logout clears the unread count shown in the profile header.
            mUserBaseInfoViewMgr.setUnreadCount(0);
        }
    }

    /**
     * Compares the server's industry id with the locally saved identity. An empty server id counts
     * as a change when an identity is saved. Otherwise a change means no saved identity or a
     * different id, compared as text: server "12" against saved identity 12 is no change. Null
     * data never counts as a change.
     */
    private boolean isIndustryUpdate(IndustryInfoResponse.IndustryInfoData data){
        boolean result = false;
        if(data != null){
            IndustryCircleListIdentifyBean bean = Settings.getIndustryCircleIdentity();
            if (TextUtils.isEmpty(data.getIndustryId())) {
                result = bean==null?false:true;
            } else if (bean==null || !data.getIndustryId().equals((""+bean.getIdentityId()))) {
                result = true;
            }
        }
        return result;
    }
    // UI - end
}
