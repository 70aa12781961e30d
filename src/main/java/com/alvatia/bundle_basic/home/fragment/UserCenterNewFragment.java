/*
 * Drives the user-center tab of the home screen: a pull-to-refresh list with a header showing
 * avatar, nickname, masked phone, order count and balance, followed by five fixed menu rows.
 * Profile data comes through UserLogic callbacks and from UserCache. getUserInfo loads the user;
 * updateUserInfo paints the header and then calls getUserAddInfo and updateData, which rebuilds
 * the rows. The field pageState records why the fragment last left the screen, so onResume knows
 * whether to load, repaint after login, or reset the header after logout.
 */
package com.alvatia.bundle_basic.home.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.alvatia.bundle_basic.home.MainFragmentActivity;
import com.alvatia.bundle_basic.home.fragment.adpter.UserCenterAdapter;
import com.alvatia.bundle_basic.home.fragment.model.UserCenterItemInfo;
import com.alvatia.bundle_basic.user.UserCenterPersonActivity;
import com.alvatia.bundle_basic.user.cache.UserCache;
import com.alvatia.bundle_basic.user.logic.UserLogic;
import com.alvatia.bundle_basic.user.model.SelectInterestResponse;
import com.alvatia.bundle_basic.user.model.UserAddInfoResponse;
import com.alvatia.bundle_basic.user.model.UserInfo;
import com.alvatia.bundle_basic.user.model.UserInfoResponse;
import com.alvatia.bundle_basic.version.cache.SkinCache;
import com.telnoren.toolkit.cache.ZbjImageCache;
import com.alvatia.click.ZbjClickManager;
import com.alvatia.config.ClickElement;
import com.alvatia.config.Config;
import com.alvatia.config.Settings;
import com.alvatia.net.ZbjDataCallBack;
import com.alvatia.widget.CircleImageView;

import io.rong.imkit.R;

import java.util.ArrayList;
import java.util.List;

import com.alvatia.router.PageRouter;

/**
 * Homefragment 用户中心界面
 */
public class UserCenterNewFragment extends Fragment implements View.OnClickListener {
    /**
     * PERSONINFO is the request code for the profile activity. LOGIN and SETTINGLOGOUT are
     * pageState values whose numbers equal the literal request codes passed to PageRouter for the
     * login and setting pages.
     */
    private final int PERSONINFO = 10;
    private final int LOGIN = 1;
    private final int SETTINGLOGOUT = 2;
    /**
     * pageState starts at 0, which matches no branch in onResume, so nothing loads until
     * onCreateView sets INITPAGE.
     */
    private final int INITPAGE = -1;
    private int pageState = 0;
    private View view;
    private View headView;//列表的头部布局view
    UserInfo userInfo;
    /**
     * 用户登录信息布局
     */
    LinearLayout userCenterLoginInforLayout;
    PullToRefreshListView userCenterListView = null;
    private List<UserCenterItemInfo> items = null;
    private UserCenterAdapter mUserCenterAdapter = null;
    /**
     * 头布局 用户头像
     */
    CircleImageView userCenterHeadFaceImageView;
    /**
     * 布局 用户昵称
     */
    TextView userCenterHeadNickNameTextView;
    /**
     * 布局 绑定的手机号
     */
    TextView userCenterHeadBandPhoneTextView;
    /**
     * 布局 我的订单
     */
    LinearLayout userCenterHeadMyOrderLayout;
    /**
     * 布局 我的订单 阿拉伯 数字
     */
    TextView userCenterHeadMyOrderCountTextView;
    /**我的余额 布局***/
    LinearLayout userCenterHeadMyMoneyLayout;
    /**布局 我的余额 阿拉伯 数字***/
    TextView userCenterHeadMyMoneyTextView;

    private UserLogic userLogic;
    /**
     * Static, so the count is shared by every instance and survives view recreation. Zero means
     * unknown, so updateData asks the server again; a user with zero interests is therefore
     * re-queried on every rebuild.
     */
    static int interestNumber = 0;

    /*对activity返回的数据做响应*/
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the request code is checked, so the user is reloaded even if the profile page was
        // cancelled.
        if (requestCode == PERSONINFO) {
            getUserInfo();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The host activity must be a MainFragmentActivity; any other host fails this cast during
        // creation.
        userLogic = new UserLogic((MainFragmentActivity) getContext());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.layout_user_cnter, container, false);
        initViews(view);
        // Set after the views exist so the first onResume calls initUserInfo.
        pageState = INITPAGE;
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * 获取当前登录用户，未登录时打开登录页
     */
    private boolean checkUserLogin() {
        boolean isLogin = true;
        // Besides the return value, this refreshes the userInfo field from the cache. On false it
        // records LOGIN so the next onResume repaints if the login page produced a user; callers
        // act only on true.
        userInfo = UserCache.getInstance().getUser();
        if (userInfo == null) {
            isLogin = false;
            pageState = LOGIN;
            PageRouter.getInstance().open(getActivity(), "login", null, 1);
        }
        return isLogin;
    }

    private void getUserAddInfo() {
        userLogic.doUserAddInfo(new ZbjDataCallBack<UserAddInfoResponse>() {
            @Override
            public void onComplete(int status, UserAddInfoResponse model, String errMsg) {
                // The count is written only on success with data; otherwise the previous text
                // stays, such as the logged-out placeholder.
                if (status == 0 && model != null) {
                    if (model.getData() != null) {
                        long taskCount = model.getData().getTaskCount();
                        userCenterHeadMyOrderCountTextView.setText(taskCount + "");
                    }
                }
            }
        }, false);
    }
    /*******
     * 调用逻辑层接口请求用户信息
     *******/
    final void getUserInfo() {
        userLogic.doMainUser(new ZbjDataCallBack<UserInfoResponse>() {
            @Override
            public void onComplete(int status, UserInfoResponse response, String msg) {
                final UserInfo userInfo = response != null && response.getData() != null ? UserCache.getInstance().getUser() : null; // UserLogic has cached the user it read
                // The refresh spinner is stopped one second later whatever the outcome, so a pull
                // always ends, even on failure.
                userCenterListView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        userCenterListView.onRefreshComplete();
                    }
                }, 1000);
                // Success with a nickname repaints the header, which also rebuilds the rows; any
                // other outcome only rebuilds the rows and leaves the header as it was.
                if (status == 0 && userInfo != null && userInfo.getNickname() != null) {
                    UserCenterNewFragment.this.userInfo = userInfo;
                    updateUserInfo();
                } else {
                    updateData();
                }

            }
        }, false);
    }

    private void getUserInterest(final UserCenterItemInfo info) {
        userLogic.doGetSelectInterest(new ZbjDataCallBack<SelectInterestResponse>() {
            @Override
            public void onComplete(int status, SelectInterestResponse obj, String msg) {
                if (status == 0) {
                    if (obj != null && obj.getData() != null) {
                        List<?> categoryIds = obj.getData().getCategoryIds();
                        // The count is the size of the category id list. For example, three ids
                        // store 3 here and key "3" on the row, so later rebuilds reuse 3 without a
                        // request.
                        interestNumber = categoryIds.size();
                        info.setKey("" + categoryIds.size());
                        ((ListView) userCenterListView.getRefreshableView()).invalidateViews();
                    }
                }
            }
        }, false);

    }

    /**
     * The first entry has no user in the field, so it goes to the network; otherwise the header is
     * repainted from the held user.
     */
    private void initUserInfo() {
        if (userInfo == null) {
            getUserInfo();
        } else {
            updateUserInfo();
        }
    }

    private void initViews(View view) {

        // Inflated without a parent because the list owns it as a header. It is added before
        // setAdapter, which older ListView versions require.
        headView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_user_center_head, null);//列表的头部布局赋值
        userCenterListView = (PullToRefreshListView) view.findViewById(R.id.user_center_list_view);//下拉刷新
        userCenterLoginInforLayout = (LinearLayout) headView.findViewById(R.id.user_center_login_infor_layout);
        userCenterHeadFaceImageView = (CircleImageView) headView.findViewById(R.id.user_center_head_face_image_view);
        userCenterHeadNickNameTextView = (TextView) headView.findViewById(R.id.user_center_head_nick_name_text_view);
        userCenterHeadBandPhoneTextView = (TextView) headView.findViewById(R.id.user_center_head_band_phone_text_view);
        userCenterHeadMyOrderLayout = (LinearLayout) headView.findViewById(R.id.user_center_head_my_order_layout);
        userCenterHeadMyOrderCountTextView = (TextView) headView.findViewById(R.id.user_center_head_my_order_count_text_view);
        userCenterHeadMyMoneyLayout = (LinearLayout) headView.findViewById(R.id.user_center_head_my_money_layout);
        userCenterHeadMyMoneyTextView = (TextView) headView.findViewById(R.id.user_center_head_my_money_text_view);

        ((ListView) userCenterListView.getRefreshableView()).addHeaderView(headView);
        //适配器
        mUserCenterAdapter = new UserCenterAdapter(getActivity());
        userCenterListView.setAdapter(mUserCenterAdapter);

        //界面点击事件监听的设置
        userCenterLoginInforLayout.setOnClickListener(this);
        userCenterHeadMyOrderLayout.setOnClickListener(this);
        userCenterHeadMyMoneyLayout.setOnClickListener(this);

        //列表点击事件
        userCenterListView.setOnItemClickListener(new ItemClickListener());
        //刷新监听事件
        userCenterListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                getUserInfo();
            }
        });
    }

    @Override
    public void onClick(View clickedView) {
        switch (clickedView.getId()) {
            // The profile page receives the cached nickname and large avatar; its return triggers
            // a reload through onActivityResult.
            case R.id.user_center_login_infor_layout:
                if (checkUserLogin()) {
                    ZbjClickManager.getInstance().insertNormalLog(new ClickElement("my_profile", "个人资料"));
                    Intent intent = new Intent(getActivity(), UserCenterPersonActivity.class);
                    /*******传递nick和face******/
                    Bundle bundle = new Bundle();
                    bundle.putString("nickName", UserCache.getInstance().getUser().getNickname());
                    bundle.putString("header", UserCache.getInstance().getUser().getBigface());
                    intent.putExtras(bundle);
                    startActivityForResult(intent, PERSONINFO);
                }
                break;
            case R.id.user_center_head_my_order_layout:
                // Unlike the profile click, the order click is logged before the login check, so
                // it is recorded even when the login page opens instead.
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("order", null));
                if (checkUserLogin())
                    PageRouter.getInstance().open(getActivity(), "my_order");
                break;
            case R.id.user_center_head_my_money_layout:
                // When logged in, the balance click does nothing beyond the login check.
                checkUserLogin();
                break;
        }
    }

    /**************列表项点击监听********************/
    class ItemClickListener implements AdapterView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            // items is the list from the latest updateData, indexed by the adapter row id. Rows
            // are dispatched by title text, so the titles here must match those set in updateData
            // exactly.
            UserCenterItemInfo info = items.get((int) id);

            if ("我的收藏".equals(info.getTitle())) {
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("my_fav", "收藏"));

                if (checkUserLogin())
                    PageRouter.getInstance().open(getActivity(), "favorite");
            } else if ("我的足迹".equals(info.getTitle())) {
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("footmark", null));
                if (checkUserLogin())
                    PageRouter.getInstance().open(getActivity(), "foot", null);
            } else if ("我需要的服务".equals(info.getTitle())) {
                // The interest page opens without a login check.
                Bundle selectIntefestBundle = new Bundle();
                selectIntefestBundle.putBoolean("interest_from_setting", true);
                PageRouter.getInstance().open(getActivity(), "interest_select", selectIntefestBundle);
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("interest", null));
            } else if ("帮助".equals(info.getTitle())) {
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("help", "帮助"));
                Bundle bundle = new Bundle();
                // The help page URL is Config.WAP_URL plus a fixed path.
                bundle.putString("url", Config.WAP_URL + "user/tohelp");
                bundle.putString("title", "帮助");
                bundle.putBoolean("isbreak", false);
                PageRouter.getInstance().open(getActivity(), "web", bundle);
            } else if ("设置".equals(info.getTitle())) {
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("set_up", null));
                // Marks the settings visit so onResume can detect a logout that happened there.
                pageState = SETTINGLOGOUT;
                Bundle b = new Bundle();
                PageRouter.getInstance().open(getActivity(), "setting", b, 2);
            }
        }

    }

    /**
     * Rebuilds all five rows as new objects on every call and hands them to the adapter; the add
     * order below is the display order. It also refreshes userInfo from the cache.
     */
    final void updateData() {

        userInfo = UserCache.getInstance().getUser();
        //我的收藏
        UserCenterItemInfo item1 = new UserCenterItemInfo();
        //我的足迹
        UserCenterItemInfo item2 = new UserCenterItemInfo();
        //我需要的服务
        UserCenterItemInfo item3 = new UserCenterItemInfo();
        //帮助
        UserCenterItemInfo item4 = new UserCenterItemInfo();
        //设置
        UserCenterItemInfo item5 = new UserCenterItemInfo();

        item1.setIcoRid(R.drawable.user_collect);
        item1.setTitle("我的收藏");
        item1.setDivider(false);

        item2.setIcoRid(R.drawable.user_foot_point_ico);
        item2.setTitle("我的足迹");
        item2.setDivider(false);

        item3.setIcoRid(R.drawable.user_interest);
        item3.setTitle("我需要的服务");
        item3.setDivider(true);
        // When the count is unknown the row shows without a key until getUserInterest fills this
        // same object and redraws the list.
        if (interestNumber == 0) {
            getUserInterest(item3);
        } else {
            item3.setKey("" + interestNumber);
        }

        item4.setIcoRid(R.drawable.user_help);
        item4.setTitle("帮助");
        item4.setDivider(false);

        item5.setIcoRid(R.drawable.user_setting_ico);
        item5.setTitle("设置");
        item5.setDivider(false);
        items = new ArrayList<UserCenterItemInfo>();
        items.add(item1);
        items.add(item2);
        items.add(item3);
        items.add(item4);
        items.add(item5);
        mUserCenterAdapter.addAllData(items);
    }

    /**
     * Resets the header to placeholders in gray. updateUserInfo later detects the order
     * placeholder text and blanks it.
     */
    private void logoutUpdateUI() {
        userInfo = null;
        userCenterHeadFaceImageView.setImageResource(R.drawable.user_center_default_face);
        userCenterHeadNickNameTextView.setText("请先注册/登录");
        userCenterHeadBandPhoneTextView.setText("未绑定手机");
        userCenterHeadBandPhoneTextView.setVisibility(View.GONE);
        userCenterHeadMyMoneyTextView.setText("请先登录");
        userCenterHeadMyOrderCountTextView.setText("请先登录");
        userCenterHeadMyMoneyTextView.setTextColor(getActivity().getResources().getColor(R.color.user_center_gray_font));
        userCenterHeadMyOrderCountTextView.setTextColor(getActivity().getResources().getColor(R.color.user_center_gray_font));
    }

    /**
     * 更新用户UI界面
     */
    final void updateUserInfo() {
        // An empty nickname with no third-party login leaves the previous nickname text unchanged.
        if (!"".equals(userInfo.getNickname())) {
            String nick = userInfo.getNickname();
            userCenterHeadNickNameTextView.setText(nick);
        } else {
            if (Settings.isThreeLogin()) {
                String nick = Settings.getThreeLoginNick();
                userCenterHeadNickNameTextView.setText(nick);
            }
        }
        // The avatar URL is read from UserCache, not from the userInfo field; a third-party login
        // uses the avatar stored in Settings instead.
        String face = UserCache.getInstance().getUser().getBigface();
        if (!Settings.isThreeLogin()) {
            ZbjImageCache.getInstance().downloadImage(userCenterHeadFaceImageView, face, R.drawable.user_center_default_face);
        } else {
            String threeFace = Settings.getThreeLoginFace();
            ZbjImageCache.getInstance().downloadImage(userCenterHeadFaceImageView, threeFace, R.drawable.user_center_default_face);
        }

        String balance = userInfo.getBalance();
        String mobile = userInfo.getUsermobile();
        if (mobile != null && !"".equals(mobile.trim())) {
            // Keeps the first three and last four characters, e.g. 13812345678 becomes
            // 138****5678.
            String start = mobile.substring(0, 3);
            String end = mobile.substring(mobile.length() - 4, mobile.length());
            userCenterHeadBandPhoneTextView.setText(start + "****" + end);
            userCenterHeadBandPhoneTextView.setVisibility(View.VISIBLE);
        } else {
            userCenterHeadBandPhoneTextView.setText("未绑定手机");
            userCenterHeadBandPhoneTextView.setVisibility(View.GONE);
        }
        // Clears the logged-out placeholder so the order count is blank until getUserAddInfo
        // answers.
        if ("请先登录".equals(userCenterHeadMyOrderCountTextView.getText().toString())) {
            userCenterHeadMyOrderCountTextView.setText("");
        }
        userCenterHeadMyMoneyTextView.setText("￥" + balance);
        userCenterHeadMyMoneyTextView.setTextColor(getActivity().getResources().getColor(R.color.user_center_red_font));
        userCenterHeadMyOrderCountTextView.setTextColor(getActivity().getResources().getColor(R.color.user_center_red_font));
        // Every header repaint also requests the order count and rebuilds the menu rows.
        getUserAddInfo();
        updateData();
    }

    @Override
    public void onResume() {

        super.onResume();
        // Branches on how the fragment was last left: first view, return from the login page, or
        // return from settings.
        if (pageState == INITPAGE) {
            initUserInfo();
        } else if (pageState == LOGIN) {
            // Repaints only if login left a user in the cache. pageState stays LOGIN, so later
            // resumes repeat this check.
            userInfo = UserCache.getInstance().getUser();
            if (userInfo != null) {
                updateUserInfo();
            }
        } else if (pageState == SETTINGLOGOUT) {
            // Acts only when the cache is empty after settings, that is after a logout, resetting
            // the header and rebuilding the rows.
            userInfo = UserCache.getInstance().getUser();
            if (userInfo == null) {
                logoutUpdateUI();
                updateData();
            }
        }
    }

    /**
     * fragment可见时刷新皮肤背景和用户数据
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {

        super.setUserVisibleHint(isVisibleToUser);

        // On becoming visible, the skin background is reapplied and the header repainted from the
        // cache when a user exists; hiding does nothing.
        if (isVisibleToUser) {
            updateUserBackup();
            userInfo = UserCache.getInstance().getUser();
            if (userInfo != null) {
                updateUserInfo();
            }
        }
    }

    /**
     * 为自定义皮肤的图片进行设置
     */
    public void updateUserBackup() {

        String cacheSkinUserCenter = SkinCache.getInstance().getUserCenterSkin();
        // With no cached skin URL the current background is left alone; otherwise the default top
        // image serves as the placeholder while the skin loads.
        if (!TextUtils.isEmpty(cacheSkinUserCenter)) {
            ZbjImageCache.getInstance().downloadImage(userCenterLoginInforLayout, cacheSkinUserCenter, R.drawable.user_center_top_bg);
        }
    }
}
