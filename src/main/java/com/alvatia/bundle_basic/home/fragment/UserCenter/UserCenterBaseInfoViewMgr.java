package com.alvatia.bundle_basic.home.fragment.UserCenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.alvatia.container.ZbjContainer;
import com.telnoren.platform.provider.usercache.UserCache;
import com.telnoren.platform.provider.usercache.UserInfo;
import com.telnoren.platform.widget.CircleImageView;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.cache.ZbjImageCache;
import com.alvatia.bundle_basic.home.fragment.UserCenter.widget.RotateTextView;
import com.alvatia.bundle_basic.user.UserCenterPersonActivityOrder;
import com.alvatia.bundle_basic.user.model.IndustryInfoResponse;
import com.alvatia.bundle_basic.version.cache.SkinCache;
import com.alvatia.client.R;
import com.alvatia.config.ClickElement;
import com.alvatia.config.Settings;

/**
 * 个人信息
 */

public class UserCenterBaseInfoViewMgr {

    private Context context;

    // 主体View
    RelativeLayout contentLayout;
    // 头像
    CircleImageView userCenterHeadFaceImageView;
    // 昵称
    TextView userCenterHeadNickNameTextView;
    // 行业
    TextView userCenterHeadIndustryTextView;
    // 设置
    ImageView settingImageView;
    // 消息
    ImageView messageImageView;
    // 消息计数
    ImageView messageCount;
    // 行业雷达
    ImageView industryRadar;
    FrameLayout industryRadarLayer;
    RotateTextView radarText0;
    RotateTextView radarText1;
    // 未读消息
    int unreadCount;
    // 行业数据
    IndustryInfoResponse.IndustryInfoData industryInfoData;

    /**
     * This only inflates and wires the header. Nickname, avatar and industry data appear after
     * updateUI and updateIndustryInfo are called.
     */
    public UserCenterBaseInfoViewMgr(Context context, final UserCenterNewFragment host) {
        this.context = context;
        initView(host);
    }

    /**
     * What the header's clicks ask of the page that holds it.
     */
    public interface Host {
        boolean checkUserLogin();

        void startActivityForResult(Intent intent, int requestCode);

        void updatePageState(int type);

        FragmentActivity getActivity();
    }

    // The older user-center page (user.fragment): reBaseViewFlashData reloads through its proxy.
    private com.alvatia.bundle_basic.user.fragment.UserCenterNewFragment olderHost;

    public UserCenterBaseInfoViewMgr(Context context, final com.alvatia.bundle_basic.user.fragment.UserCenterNewFragment host) {
        this.context = context;
        this.olderHost = host;
        initView(new Host() {
            @Override
            public boolean checkUserLogin() {
                return host.checkUserLogin();
            }

            @Override
            public void startActivityForResult(Intent intent, int requestCode) {
                host.startActivityForResult(intent, requestCode);
            }

            @Override
            public void updatePageState(int type) {
                // The older page keeps no page states to mark here.
            }

            @Override
            public FragmentActivity getActivity() {
                return host.getActivity();
            }
        });
    }

    /**
     * The header of a user centre that is a view, not a fragment (EmployerUserCenterBView): its
     * activity is the host; with no cached user the profile opens the login instead.
     */
    public UserCenterBaseInfoViewMgr(final Context context) {
        this.context = context;
        initView(new Host() {
            @Override
            public boolean checkUserLogin() {
                if (UserCache.getInstance().getUser() == null) {
                    ZbjContainer.getInstance().goBundle(context, "login", null);
                    return false;
                }
                return true;
            }

            @Override
            public void startActivityForResult(Intent intent, int requestCode) {
                ((Activity) context).startActivityForResult(intent, requestCode);
            }

            @Override
            public void updatePageState(int type) {
                // A view keeps no page states to mark here.
            }

            @Override
            public FragmentActivity getActivity() {
                return (FragmentActivity) context;
            }
        });
    }

    /**
     * Opens the user's profile, as a tap on the header does.
     */
    public void goUserInfo() {
        contentLayout.performClick();
    }

    /**
     * Shows the cached user and the user-centre skin on the header.
     */
    public void bindView() {
        updateUI();
        updateUserBackup();
    }

    /**
     * Pull-to-refresh of the older page: its proxy fetches the base user info again and binds it.
     */
    public void reBaseViewFlashData() {
        olderHost.userCenterProxy.getBaseUserInfo();
    }

    /**
     * 更新头像/昵称 from the cached user.
     */
    public void updateUI() {
        updateUI(null);
    }

    /**
     * The user-centre skin that SkinCache holds, on the header: type 1 an image url, type 3 a colour.
     */
    public void updateUserBackup() {
        if (SkinCache.getInstance().getUserCenterSkinType() == 1) {
            // 图片皮肤
            String url = SkinCache.getInstance().getUserCenterSkin();
            if (!TextUtils.isEmpty(url)) {
                ZbjImageCache.getInstance().loadBackground(contentLayout, url, R.drawable.user_center_top_bg);
            }
        } else if (SkinCache.getInstance().getUserCenterSkinType() == 3) {
            // 颜色皮肤
            String color = SkinCache.getInstance().getUserCenterSkin();
            if (!TextUtils.isEmpty(color)) {
                try {
                    contentLayout.setBackgroundColor(Color.parseColor(color));
                } catch (Exception e) {
                }
            }
        }
    }

    private void initView(final Host host) {
        contentLayout = (RelativeLayout) View.inflate(context, R.layout.layout_user_center_head, null);
        // 头像
        userCenterHeadFaceImageView = (CircleImageView) contentLayout.findViewById(R.id.user_center_head_face_image_view);
        // 昵称
        userCenterHeadNickNameTextView = (TextView) contentLayout.findViewById(R.id.user_center_head_nick_name_text_view);
        // 行业
        userCenterHeadIndustryTextView = (TextView) contentLayout.findViewById(R.id.user_center_head_industry_text_view);
        // 设置
        settingImageView = (ImageView) contentLayout.findViewById(R.id.user_center_head_setting);
        // 消息
        messageImageView = (ImageView) contentLayout.findViewById(R.id.user_center_head_message_ico);
        // 消息计数
        messageCount = (ImageView) contentLayout.findViewById(R.id.user_center_head_message_count);
        // 行业雷达
        industryRadar = (ImageView) contentLayout.findViewById(R.id.user_center_head_industry_radar);
        // 行业雷达父Layer
        industryRadarLayer = (FrameLayout) contentLayout.findViewById(R.id.user_center_head_industry_radar_layer);
        // 文字
        radarText0 = (RotateTextView) contentLayout.findViewById(R.id.user_center_head_radar_0);
        radarText1 = (RotateTextView) contentLayout.findViewById(R.id.user_center_head_radar_1);

        // 头像边框白色
        userCenterHeadFaceImageView.setBorderColor(Color.parseColor("#ffffff"));
        // 头像边框宽度
        userCenterHeadFaceImageView.setBorderWidth(4);

        // 昵称加粗
        userCenterHeadNickNameTextView.getPaint().setFakeBoldText(true);

        // The profile opens only when host.checkUserLogin() returns true. The industry extras are
        // null until updateIndustryInfo has supplied data, and companyName reflects any
        // updateCompanyName call.
        contentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (host.checkUserLogin()) {
                    // 统计
                    ZbjClickManager.getInstance().insertNormalLog(new ClickElement("banner", null));
                    // 需要登录
                    Bundle bundle = new Bundle();
                    bundle.putString("nickName", UserCache.getInstance().getUser().getBrandname());
                    bundle.putString("header", UserCache.getInstance().getUser().getFace());
                    bundle.putString("userType", industryInfoData == null ? null : industryInfoData.getUserType());
                    bundle.putString("companyName", industryInfoData == null ? null : industryInfoData.getComName());
                    bundle.putString("industryName", industryInfoData == null ? null : industryInfoData.getIndustryName());

                    Intent intent = new Intent(context, UserCenterPersonActivityOrder.class);
                    intent.putExtras(bundle);
                    // The result comes back to the host fragment under request code 1.
                    host.startActivityForResult(intent, 1);
                }
            }
        });

        settingImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 统计
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("navi_setting", null));
                Bundle bundle = new Bundle();
                ZbjContainer.getInstance().goBundle(context, "setting", bundle);
                host.updatePageState(2);
            }
        });

        messageImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 统计
                ZbjClickManager.getInstance().insertNormalLog(new ClickElement("im", null));
                // The badge is cleared locally before messages open. A later setUnreadCount call
                // with a positive count shows it again.
                unreadCount = 0;
                messageCount.setVisibility(View.GONE);
                Bundle bundle = new Bundle();
                ZbjContainer.getInstance().goBundle(host.getActivity(), "user_message", bundle);
            }
        });
    }

    /**
     * 获取主View
     */
    public View getView() {
        return contentLayout;
    }

    /**
     * 更新首页展示UI
     */
    public void updateLogoutUI() {
        // This hides all industry views. Only updateIndustryInfo makes them visible again.
        userCenterHeadFaceImageView.setImageResource(R.drawable.user_center_default_face);
        userCenterHeadNickNameTextView.setText("请先注册/登录");
        userCenterHeadIndustryTextView.setVisibility(View.GONE);
        industryRadar.setVisibility(View.GONE);
        industryRadarLayer.setVisibility(View.GONE);
    }

    /**
     * 更新头像/昵称
     */
    public void updateUI(UserInfo userInfo) {
        // A null argument falls back to the cached user. If that is null too, nothing on screen
        // changes.
        if (userInfo == null) {
            userInfo = UserCache.getInstance().getUser();
        }

        if (userInfo != null) {
            // Nickname order is brand name, then nickname. Only for third-party login is the
            // stored third-party nickname a last resort; otherwise an empty name can be shown.
            if (UserCache.getInstance().isThreeLogin()) {
                //如果是三方登录
                String nickName = userInfo.getBrandname();
                if (TextUtils.isEmpty(nickName)) {
                    nickName = userInfo.getNickname();
                }

                if (TextUtils.isEmpty(nickName)) {
                    nickName = Settings.getThreeLoginNick();
                }

                userCenterHeadNickNameTextView.setText(nickName);
            } else {
                String nickName = userInfo.getBrandname();
                if (TextUtils.isEmpty(nickName)) {
                    nickName = userInfo.getNickname();
                }
                userCenterHeadNickNameTextView.setText(nickName);
            }

            String headUrl = userInfo.getFace();
            // The default face drawable is passed as the fallback image for the avatar.
            ZbjImageCache.getInstance().downloadImage(userCenterHeadFaceImageView, headUrl, R.drawable.user_center_default_face);
        }
    }

    /**
     * 更新行业加载数据
     */
    public void updateIndustryInfo(IndustryInfoResponse.IndustryInfoData industryInfoData) {
        this.industryInfoData = industryInfoData;
        // Null data or an empty industry name shows the set-up prompt. The industry views are
        // still made visible below.
        if (this.industryInfoData == null || TextUtils.isEmpty(this.industryInfoData.getIndustryName())) {
            //只显示行业雷达
            userCenterHeadIndustryTextView.setText("你还没有设置行业哦");
            radarText0.setText("行业雷达助");
            radarText1.setText("你抢占先机");
        } else {
            //显示行业信息
            String ratio = "0";
            // An empty ratio shows as 0. A ratio of "35" renders "超过35%的同行".
            if (TextUtils.isEmpty(this.industryInfoData.getRatio())) {
                //默认为0
                ratio = "0";
            } else {
                //得到雷达竞争比
                ratio = this.industryInfoData.getRatio();
            }
            //显示雷达指标
            userCenterHeadIndustryTextView.setText(this.industryInfoData.getIndustryName());
            radarText0.setText("我的行业竞争力");
            radarText1.setText("超过" + ratio + "%的同行");
        }
        //激活雷达数据
        userCenterHeadIndustryTextView.setVisibility(View.VISIBLE);
        industryRadar.setVisibility(View.VISIBLE);
        industryRadarLayer.setVisibility(View.VISIBLE);
        // The click listener is set only for a non-empty url and is never removed, so a call
        // without a url keeps the previous one. Each listener opens the url of the data passed in
        // its own call.
        if (this.industryInfoData != null) {
            String url = this.industryInfoData.getUrl();
            if (!TextUtils.isEmpty(url)) {
                industryRadarLayer.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // 统计
                        ZbjClickManager.getInstance().insertNormalLog(new ClickElement("industry", null));
                        Bundle bundle = new Bundle();
                        bundle.putString("url", industryInfoData.getUrl());
                        ZbjContainer.getInstance().goBundle(context, "web", bundle);
                    }
                });
            }
        }
    }

    public void updateCompanyName(String companyName) {
        // Empty names are ignored. The name is kept only while industry data is loaded, and it
        // then feeds the companyName extra of the header click.
        if (TextUtils.isEmpty(companyName)) {
            return;
        }
        if (industryInfoData != null) {
            industryInfoData.setComName(companyName);
        }
    }


    /*************************************************************************
     ************************      Message 消息                  *************
     *************************************************************************/
    /**
     * 消息数量
     */
    public void setUnreadCount(int count) {
        this.unreadCount = count;
        refreshMsgButtonState();
    }

    /**
     * 刷新右上角的消息数量提示图标状态
     */
    private void refreshMsgButtonState() {
        // A negative count leaves the badge as it was.
        if (this.unreadCount > 0) {
            messageCount.setVisibility(View.VISIBLE);
        } else if (this.unreadCount == 0) {
            messageCount.setVisibility(View.GONE);
        }
    }
}
