/*
 * Shows the industry circle screen: a two-tab pager, an overflow popup with change identity, share
 * and messages entries, and a button that opens the publish page. The first time the fragment
 * becomes visible it builds the pager and settles the current identity. A logged-in user's
 * identity comes from a server request, and a guest's comes from the identity stored in Settings.
 * If there is no user and no identity, the identity picker opens. Identity changes arrive on the
 * event bus; they are stored, saved to Settings and rebroadcast as update events for the tab
 * pages. Sharing builds a topic URL from the identity, adjusts the text per platform, then reports
 * the share to the server for logged-in users.
 */
package com.alvatia.bundle_circle.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import com.google.android.material.tabs.TabLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.onekeyshare.ShareContentCustomizeCallback;

import com.tendcloud.tenddata.TCAgent;
import com.tianpeng.client.tina.Tina;
import com.tianpeng.client.tina.TinaException;
import com.tianpeng.client.tina.callback.TinaSingleCallBack;
import com.alvatia.container.ZbjContainer;
import com.telnoren.platform.event.AfterGetUserInfoEvent;
import com.telnoren.platform.provider.usercache.UserCache;
import androidx.viewpager.widget.ViewPager;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.ZbjStringUtils;
import com.telnoren.toolkit.ZbjToast;
import com.alvatia.event.IndustryIdentityChangeEvent;
import com.alvatia.event.IndustryIdentityUpdateEvent;
import com.alvatia.bundle_basic.home.MainFragmentActivity;
import com.alvatia.bundle_circle.activity.IndustryCirclePubActivity;
import com.alvatia.bundle_circle.activity.UserIndustryCircleActivity;
import com.alvatia.bundle_circle.model.IndustryCircleListIdentifyBean;
import com.alvatia.bundle_circle.model.UserIdentityRequest;
import com.alvatia.bundle_circle.model.UserIdentityResponse;
import com.alvatia.bundle_circle.utils.ZbjIndustryUtils;
import com.alvatia.bundle_share.ZBJShareUtils;
import com.alvatia.bundle_share.logic.ShareLogic;
import com.alvatia.bundle_basic.web.model.ShareCallBackResponse;
import com.alvatia.client.net.share.ShareRequest;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;
import com.alvatia.config.Config;
import com.alvatia.config.Settings;
import com.alvatia.net.ZbjDataCallBack;
import com.alvatia.utils.common.ZbjCommonUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import xiaofei.library.hermeseventbus.HermesEventBus;

/**
 * 行业圈子列表
 */
public class IndustryCircleListFragment extends Fragment implements View.OnClickListener, ShareContentCustomizeCallback {
    private View parentView;
    private TabLayout mTabLayout;
    private ViewPager mTabPager;
    private PopupWindow mPopupWindow;
    private Context mContext;
    /**
     * Created in onCreate with the host activity and used by onShare to send the share-tracking
     * request.
     */
    public ShareLogic shareLogic;
    private ImageView mMoreView;
    private String mShareTitle;
    private String mShareContent;
    private String mShareUrl;
    /**
     * String form of the current identity's id; updateData only asks the server when this is still
     * null.
     */
    private String mCurrentIdentityId;
    private IndustryCircleListIdentifyBean mCurrentIdentity;
    /**
     * Guards the one-time pager binding and identity setup in setUserVisibleHint, so later
     * visibility changes do not add tabs or send requests again.
     */
    private boolean isFirst = true;

    @Override
    public void onAttach(Context context) {
        // Kept before onCreate runs because onCreate casts this context to MainFragmentActivity,
        // so the fragment can only be hosted by that activity.
        this.mContext = context;
        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        shareLogic = new ShareLogic((MainFragmentActivity) mContext);
        ZbjClickManager.getInstance().changePageView("industry", "industry");
        ZbjClickManager.getInstance().changePageView("industry", null);
        // Registration lasts until onDestroy, so both @Subscribe handlers below can fire while the
        // fragment exists, even when its view is gone.
        HermesEventBus.getDefault().register(this);
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        parentView = View.inflate(getActivity(), R.layout.industry_circle_list_fragment, null);
        // Must run after parentView is inflated, since it looks up the header inside it.
        fitStatusBar();
        mMoreView = (ImageView) parentView.findViewById(R.id.title_bar_right_iv);
        mTabLayout = (TabLayout) parentView.findViewById(R.id.industry_circle_list_tab);
        mTabPager = (ViewPager) parentView.findViewById(R.id.industry_viewpaper);
        TextView sendView = (TextView) parentView.findViewById(R.id.industry_circle_send_view);
        sendView.setOnClickListener(this);
        mMoreView.setOnClickListener(this);
        return parentView;
    }

    /**
     * Pushes the header below the status bar by giving it a top margin equal to the status bar
     * height. Copying the existing layout params keeps the header's width and height, but any
     * other margins become 0.
     */
    private void fitStatusBar() {
        RelativeLayout rlTab = (RelativeLayout) parentView.findViewById(R.id.head_tab);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(rlTab.getLayoutParams());
        params.setMargins(0, ZbjCommonUtils.getStatusBarHeight(mContext), 0, 0);
        rlTab.setLayoutParams(params);
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            if (isFirst) {
                //首次请求
                bindViewPager();
                isFirst = false;
                // For a logged-in user the identity is fetched asynchronously, so mCurrentIdentity
                // may still be null right after this call.
                if (UserCache.getInstance().getUser() != null) {
                    initData();
                } else {
                    // A guest falls back to the identity saved earlier in Settings; for example, a
                    // stored identity with id 7 sets mCurrentIdentityId to "7".
                    mCurrentIdentity = Settings.getIndustryCircleIdentity();
                    if (mCurrentIdentity != null) {
                        mCurrentIdentityId = Integer.toString(mCurrentIdentity.getIdentityId());
                    }
                }
            }

            // Checked on every visible transition, not just the first, so a guest without a saved
            // identity is sent to the picker each time the tab is shown.
            if (UserCache.getInstance().getUser() == null && mCurrentIdentity == null) {
                //显示选择身份
                Intent intent = new Intent(mContext, UserIndustryCircleActivity.class);
                startActivity(intent);
            }
        }
    }

    /**
     * mCurrentIdentityId and mCurrentIdentity are set on success; a failed or null response leaves them as they were.
     */
    private void initData() {
        UserIdentityRequest request = new UserIdentityRequest();
        Tina.build().call(request).callBack(new TinaSingleCallBack<UserIdentityResponse>() {
            @Override
            public void onSuccess(UserIdentityResponse userIdentityResponse) {
                if (userIdentityResponse != null) {
                    mCurrentIdentityId = Integer.toString(userIdentityResponse.getData());
                    IndustryCircleListIdentifyBean industryCircleListIdentifyBean = new IndustryCircleListIdentifyBean();
                    industryCircleListIdentifyBean.setIdentityId(userIdentityResponse.getData());
                    // The identity name is a fixed label, not a value from the response, because
                    // the response only carries the numeric id.
                    industryCircleListIdentifyBean.setIdentityName("行业");
                    mCurrentIdentity = industryCircleListIdentifyBean;
                }
            }

            @Override
            public void onFail(TinaException error) {

            }
        }).request();
    }

    /**
     * Runs after user info arrives (see onEventMainThread) and asks the server only when no
     * identity id is known yet. Unlike initData, it saves the result to Settings instead of
     * setting mCurrentIdentity, so the in-memory identity stays as it was.
     */
    private void updateData() {
        if (mCurrentIdentityId == null) {
            UserIdentityRequest request = new UserIdentityRequest();

            Tina.build().call(request).callBack(new TinaSingleCallBack<UserIdentityResponse>() {
                @Override
                public void onSuccess(UserIdentityResponse userIdentityResponse) {
                    if (userIdentityResponse != null && !ZbjStringUtils.isEmpty(Integer.toString(userIdentityResponse.getData()))) {
                        mCurrentIdentityId = Integer.toString(userIdentityResponse.getData());
                        IndustryCircleListIdentifyBean industryCircleListIdentifyBean = new IndustryCircleListIdentifyBean();
                        industryCircleListIdentifyBean.setIdentityId(userIdentityResponse.getData());
                        industryCircleListIdentifyBean.setIdentityName("行业");
                        Settings.setIndustryCircleIdentity(industryCircleListIdentifyBean);
                    }
                }

                @Override
                public void onFail(TinaException error) {

                }
            }).request();

        }

    }

    private void bindViewPager() {
        String[] tabTitles = new String[]{"行业话题", "行业雷达"};
        // Uses the activity's fragment manager, so the pager's child fragments belong to the
        // activity rather than to this fragment.
        IndustryViewPagerAdapter pagerAdapter = new IndustryViewPagerAdapter(((FragmentActivity) mContext).getSupportFragmentManager(), tabTitles);
        mTabPager.setAdapter(pagerAdapter);
        mTabLayout.addTab(mTabLayout.newTab().setText("行业话题"));
        mTabLayout.addTab(mTabLayout.newTab().setText("行业雷达"));
        // Linking the tab layout to the pager rebuilds the tabs from the adapter's page titles,
        // and passing true keeps them in step when the adapter changes.
        mTabLayout.setupWithViewPager(mTabPager, true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        HermesEventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(AfterGetUserInfoEvent event) {
        // Fired after user info is loaded, for example after a login, so the identity can be
        // fetched for the new user.
        updateData();
    }

    /**
     * 显示popupwindow
     */
    public void showPopupWindow() {
        // The popup is built once and reused. Its click listeners route back to onClick through
        // this fragment.
        if (mPopupWindow == null) {
            View contentView = LayoutInflater.from(this.getActivity()).inflate(R.layout.industry_circle_popup, null);
            TextView cirleChangeTxtView = (TextView) contentView.findViewById(R.id.insudtry_change_circle_text);
            TextView cirleShareTxtView = (TextView) contentView.findViewById(R.id.insudtry_share_circle_text);
            TextView cirleMsgTxtView = (TextView) contentView.findViewById(R.id.insudtry_message_circle_text);
            cirleChangeTxtView.setOnClickListener(this);
            cirleShareTxtView.setOnClickListener(this);
            cirleMsgTxtView.setOnClickListener(this);
            // 设置window布局
            mPopupWindow = new PopupWindow(this.getActivity());
            mPopupWindow.setContentView(contentView);
            mPopupWindow.setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
            mPopupWindow.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
            // A color value of 0 gives a fully transparent background, so only the inflated layout
            // is visible.
            mPopupWindow.setBackgroundDrawable(new ColorDrawable(0));
            mPopupWindow.setOutsideTouchable(false);
            // Focusable lets the popup take input and be closed by touches or back while it is
            // open.
            mPopupWindow.setFocusable(true);
        }
        mPopupWindow.showAsDropDown(mMoreView);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Closes an open popup when the fragment pauses so it does not stay on screen after the
        // page leaves the foreground.
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventListRefresh(IndustryIdentityChangeEvent event) {
        // The event's identity is used without a null check, so the handler expects every change
        // event to carry an identity.
        this.mCurrentIdentity = event.identity;
        this.mCurrentIdentityId = "" + mCurrentIdentity.getIdentityId();
        // The update event is what the tab pages, such as IndustryTabServiceFragment, listen for
        // to reload their content for the new identity.
        HermesEventBus.getDefault().post(new IndustryIdentityUpdateEvent(mCurrentIdentity));
        // Saved so the guest path in setUserVisibleHint and the share action can restore this
        // identity later.
        Settings.setIndustryCircleIdentity(mCurrentIdentity);
    }

    @Override
    public void onClick(View view) {
        int i = view.getId();
        if (i == R.id.title_bar_right_iv) {
            showPopupWindow();
        } else if (i == R.id.insudtry_change_circle_text) {
            Intent intent = new Intent(mContext, UserIndustryCircleActivity.class);
            startActivity(intent);
        } else if (i == R.id.industry_circle_send_view) {
            Intent pubIntent = new Intent(mContext, IndustryCirclePubActivity.class);
            Bundle bundle = new Bundle();
            // The identity may be null here, for example when a logged-in user's identity request
            // has not returned yet.
            bundle.putSerializable("identity", mCurrentIdentity);
            // A guest is sent to the login bundle instead of the publish page.
            if (UserCache.getInstance().getUser() == null) {
                Bundle bd = new Bundle();
                bd.putInt("from", 1);
                ZbjContainer.getInstance().goBundle(mContext, "login", bundle);
            } else {
                pubIntent.putExtras(bundle);
                // Request code 1117 is matched in onActivityResult to refresh the tabs after
                // publishing.
                IndustryCircleListFragment.this.startActivityForResult(pubIntent, 1117);
            }
        } else if (i == R.id.insudtry_share_circle_text) {
            // Ignores the click when it follows the previous one too quickly, so the share sheet
            // does not open twice.
            if (!ZbjCommonUtils.isFastClick()) {
                if (mCurrentIdentity == null) {
                    // Falls back to the saved identity when none is held in memory; with neither,
                    // the share does nothing.
                    mCurrentIdentity = Settings.getIndustryCircleIdentity();
                }
                if (mCurrentIdentity != null) {
                    // Builds the topic link from the identity, for example id 3 and name "A B"
                    // gives INDUSTRY_URL + "/topic?identityId=3&identityName=A+B".
                    StringBuilder sb = new StringBuilder(com.alvatia.config.Config.INDUSTRY_URL + "/topic?identityId=" + mCurrentIdentity.getIdentityId() + "&identityName=");
                    String str = mCurrentIdentity.getIdentityName();
                    try {
                        // The name is URL-encoded so spaces and non-ASCII characters survive in
                        // the query. The encoding exception is swallowed, which would leave the
                        // link without a name.
                        sb.append(URLEncoder.encode(str, "utf-8"));
                    } catch (UnsupportedEncodingException e) {
                    }
                    mShareUrl = sb.toString();
                    // The title, content and URL are kept in fields because onShare reads them
                    // later, when the user picks a platform.
                    mShareTitle = ZbjIndustryUtils.getTitle(mContext, mCurrentIdentity.getIdentityName());
                    mShareContent = ZbjIndustryUtils.getContent(mContext, mCurrentIdentity.getIdentityName());
                    ZBJShareUtils.doCircleShare(mContext, this, mShareUrl, mShareTitle, mShareContent);
                }
            }
        } else if (i == R.id.insudtry_message_circle_text) {
            Bundle bundle = new Bundle();
            ZbjContainer.getInstance().goBundle(mContext, "user_message", bundle);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The tabs are refreshed whatever the result code, but only when an identity is known.
        if (requestCode == 1117) { //从发表话题页返回
            if(mCurrentIdentity!=null){
                HermesEventBus.getDefault().post(new IndustryIdentityUpdateEvent(mCurrentIdentity));
            }
        }
    }

    @Override
    public void onShare(Platform platform, Platform.ShareParams paramsToShare) {
        String name = platform.getName();
        // On SinaWeibo the link is left out of the text and a fixed image URL is used. Clearing
        // the image path makes the platform use that URL instead of a local file.
        if ("SinaWeibo".equals(name)) {
            paramsToShare.setText(mShareContent);
            paramsToShare.setImageUrl("http://share-images.example/ic_default_idustry_share.png");
            paramsToShare.setImagePath(null);
        } else {
            // Every other platform gets the content with the share URL appended directly, with no
            // separator.
            paramsToShare.setText(mShareContent + (mShareUrl));
        }
        // WechatMoments also replaces the title with the title in brackets followed by the
        // content; for title "T" and content "C" this gives "【T】C".
        if ("WechatMoments".equals(name)) {//微信朋友圈
            paramsToShare.setTitle("【" + mShareTitle + "】" + mShareContent);
        }

        // Both analytics calls record the chosen platform's name for every share, whether or not
        // the user is logged in.
        Map<String, String> data = new HashMap<String, String>();
        data.put("platform", platform.getName());
        TCAgent.onEvent(mContext, Settings.resources.getString(R.string.task_sharing), Settings.resources.getString(R.string.task_sharing), data);
        ZbjClickManager.getInstance().insertNormalLog(new ClickElement(platform.getName(), null));
        //分享请求跟踪
        if (UserCache.getInstance().getUser() != null) {
            ShareRequest request = new ShareRequest();
            request.setType("10");
            request.setPlatfrom(platform.getName());
            if (UserCache.getInstance().getUser() != null) {
                request.setUser_id(UserCache.getInstance().getUserId());
                request.setUser_name(UserCache.getInstance().getUser().getUsername());
            }
            shareLogic.doShare(request, new ZbjDataCallBack<ShareCallBackResponse>() {
                @Override
                public void onComplete(int code, ShareCallBackResponse data, String message) {
                    if (code == 0 && data.getData() != null) {
                        ShareCallBackResponse.Data shareData = data.getData();
                        // The server's message is shown as a toast only when the response code is
                        // 0, the state is 1 and the content is non-empty.
                        if (shareData.getState() == 1 && !TextUtils.isEmpty(shareData.getContent())) {
                            ZbjToast.show(mContext, shareData.getContent());
                        }
                    }
                }
            }, false);
        }
    }
}
